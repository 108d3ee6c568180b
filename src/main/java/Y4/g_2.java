/*
 * Wraps continuation e with dispatcher d so that resuming it runs where d decides. s turns the
 * result into a state, wrapping a failure in T4.n_2, and when d.S() is true it parks the state in
 * f and hands itself to d.R. Otherwise it queues itself on the current event loop when X is true,
 * or resumes e inline on this thread. g returns the parked state once and resets f to the a_2.c
 * marker, so a later g sees the marker rather than a stale result.
 */
package Y4;

import T4.C_2;
import T4.L;
import T4.m0_2;
import T4.x_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class g_2 extends C_2 implements u3.d_2, s3.d_2 {
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "_reusableCancellableContinuation");
    public final s3.d_2 e;
    public final Object g;
    public final T4.s_2 d;
    private volatile Object _reusableCancellableContinuation = null;
    public Object f;

    public g_2(T4.s_2 dispatcher, u3.c_2 continuation) {
        super(-1);
        this.d = dispatcher;
        this.e = continuation;
        this.f = a_2.c;
        this.g = a_2.k(continuation.i());
    }

    @Override
    public final void b(Object state, CancellationException cancellationException) {
        if (state instanceof T4.o_2) {
            ((T4.o_2) state).b.A(cancellationException);
        }
    }

    @Override
    public final s3.d_2 c() {
        return this;
    }

    @Override
    public final Object g() {
        Object state = this.f;
        this.f = a_2.c;
        return state;
    }

    @Override
    public final u3.d_2 h() {
        s3.d_2 continuation = this.e;
        if (continuation instanceof u3.d_2) {
            return (u3.d_2) continuation;
        }
        return null;
    }

    @Override
    public final s3.i_2 i() {
        return this.e.i();
    }

    @Override
    public final void s(Object result) {
        s3.d_2 continuation = this.e;
        s3.i_2 context = continuation.i();
        Throwable exception = o3.k_2.a(result);
        Object state = exception == null ? result : new T4.n_2(exception, false);
        if (this.d.S()) {
            this.f = state;
            this.c = 0;
            this.d.R(context, this);
            return;
        }
        L eventLoop = m0_2.a();
        if (eventLoop.X()) {
            this.f = state;
            this.c = 0;
            eventLoop.U(this);
            return;
        }
        // Resume directly on the current thread's event loop.
        eventLoop.W(true);
        try {
            s3.i_2 resumeContext = this.e.i();
            // Swaps in the value kept in g for this context while e runs; the finally puts back
            // the old value even if e throws.
            Object oldValue = a_2.l(resumeContext, this.g);
            try {
                this.e.s(result);
            } finally {
                a_2.g(resumeContext, oldValue);
            }
            while (eventLoop.Z()) {
            }
        } catch (Throwable th) {
            try {
                // A failure from e or the loop is passed to f with no cause instead of
                // propagating.
                f(th, null);
            } catch (Throwable th2) {
                // T(true) runs on both the failure path and the normal path, so every W(true)
                // above is paired with one T(true).
                eventLoop.T(true);
                throw th2;
            }
        }
        eventLoop.T(true);
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.d + ", " + x_2.t(this.e) + "]";
    }
}
