// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its minified name u3.c_2: runs the body l and
// hands its outcome to the completion (i = context, s = resumeWith).
package u3;

public abstract class c_2 implements s3.Continuation, d_2 {
    public final s3.d_2 completion;

    public c_2(s3.d_2 completion) {
        this.completion = completion;
    }

    /** invokeSuspend: the body; returns its result or the suspension marker. */
    public abstract Object l(Object result);

    @Override
    public s3.i_2 i() {
        return completion != null ? completion.i() : s3.j.a;
    }

    @Override
    public d_2 h() {
        return completion instanceof d_2 ? (d_2) completion : null;
    }

    @Override
    public void s(Object result) {
        Object outcome;
        try {
            outcome = l(result);
            if (t3.a_2.isSuspended(outcome)) {
                return;
            }
        } catch (Throwable exception) {
            outcome = kotlin.ResultKt.createFailure(exception);
        }
        if (completion != null) {
            completion.s(outcome);
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
