// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name u3.SuspendLambda (same type as u3.i_2).
package u3;

/**
 * Maps the minified hooks d and l onto create and invokeSuspend.
 */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, s3.Continuation completion) {
        super(arity, completion);
    }

    public s3.Continuation create(Object value, s3.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public final s3.d_2 d(Object value, s3.d_2 completion) {
        return create(value, (s3.Continuation) completion);
    }

    @Override
    public final Object l(Object result) {
        return invokeSuspend(result);
    }
}
