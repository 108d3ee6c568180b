// Stand-in for kotlinx.coroutines.android.HandlerContext under its minified name U4.c_2: dispatches on an Android Handler.
package U4;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs coroutine tasks on an Android Handler; unlike kotlinx, a delayed resume here is not removed
 * when its continuation is cancelled, and a postDelayed that the handler rejects is ignored.
 */
public final class c_2 extends T4.s_2 implements T4.A_2 {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;

    public c_2(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public void R(s3.i_2 context, Runnable block) {
        if (!handler.post(block)) {
            T4.x_2.k(new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"), context);
        }
    }

    @Override
    public boolean S() {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void G(long timeMillis, T4.f continuation) {
        handler.postDelayed(() -> {
            if (continuation instanceof T4.e_2) {
                ((T4.e_2) continuation).w(this);
            } else {
                continuation.s(kotlin.Unit.INSTANCE);
            }
        }, Math.min(timeMillis, 4611686018427387903L));
    }

    @Override
    public String toString() {
        String base = name != null ? name : handler.toString();
        return invokeImmediately ? base + ".immediate" : base;
    }
}
