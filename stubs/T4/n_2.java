// Stand-in for kotlinx.coroutines.CompletedExceptionally under its minified name T4.n_2 (a = cause).
package T4;

import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 {
    public final Throwable a;
    private final AtomicBoolean handled;

    public n_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = new AtomicBoolean(handled);
    }

    public final boolean isHandled() {
        return handled.get();
    }

    public final boolean makeHandled() {
        return handled.compareAndSet(false, true);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + a + "]";
    }
}
