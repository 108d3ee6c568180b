// Stand-in for kotlinx.coroutines.DispatchedTask under its minified name T4.C_2 (c = resumeMode, c() = delegate,
// g() = takeState, f = handleFatalException); running it resumes the delegate's continuation with the taken state.
package T4;

import java.util.concurrent.CancellationException;

public abstract class C_2 implements Runnable {
    public int c;

    public C_2(int resumeMode) {
        this.c = resumeMode;
    }

    /** cancelCompletedResult */
    public void b(Object takenState, CancellationException cause) {
    }

    public abstract s3.d_2 c();

    public abstract Object g();

    @Override
    public final void run() {
        // Unlike kotlinx.coroutines, no check of the Job for cancellation before resuming.
        s3.d_2 delegate = c();
        s3.d_2 continuation = delegate instanceof Y4.g_2 ? ((Y4.g_2) delegate).e : delegate;
        try {
            Object state = g();
            if (state instanceof n_2) {
                continuation.s(kotlin.ResultKt.createFailure(((n_2) state).a));
            } else if (state instanceof o_2) {
                continuation.s(((o_2) state).a);
            } else {
                continuation.s(state);
            }
        } catch (Throwable exception) {
            f(exception, null);
        }
    }

    /** handleFatalException */
    public final void f(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        Throwable cause = exception != null ? exception : finallyException;
        // kotlinx.coroutines wraps the cause in an internal Error, not an IllegalStateException.
        x_2.k(new IllegalStateException("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause),
                c().i());
    }
}
