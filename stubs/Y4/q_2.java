// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its minified name Y4.q_2 (V = makeCompletingOnce).
package Y4;

public class q_2 implements s3.Continuation, u3.d_2, T4.w_2 {
    public final s3.i_2 context;
    public final s3.d_2 uCont;
    private volatile Object state;
    private volatile boolean completed;

    public q_2(s3.i_2 context, s3.d_2 uCont) {
        this.context = context;
        this.uCont = uCont;
    }

    /** makeCompletingOnce: records the proposed final state and returns it (already complete: the old one). */
    public final synchronized Object V(Object proposedUpdate) {
        if (completed) {
            return state;
        }
        completed = true;
        state = proposedUpdate;
        return proposedUpdate;
    }

    @Override
    public s3.i_2 i() {
        return context;
    }

    @Override
    public s3.i_2 p() {
        return context;
    }

    @Override
    public void s(Object result) {
        Throwable exception = o3.k_2.a(result);
        V(exception == null ? result : new T4.n_2(exception, false));
        if (uCont != null) {
            uCont.s(result);
        }
    }

    @Override
    public u3.d_2 h() {
        return uCont instanceof u3.d_2 ? (u3.d_2) uCont : null;
    }
}
