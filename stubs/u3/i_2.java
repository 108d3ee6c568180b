// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name u3.i_2 (d = create, l = invokeSuspend).
package u3;

public abstract class i_2 extends c_2 {
    public final int arity;

    public i_2(int arity, s3.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    /** create(receiver, completion); lambdas that take arguments override it. */
    public s3.d_2 d(Object value, s3.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return "SuspendLambda/" + arity + " " + getClass().getName();
    }
}
