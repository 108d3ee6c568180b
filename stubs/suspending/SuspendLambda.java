// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the readable name suspending.SuspendLambda
// (a u3.SuspendLambda whose create takes and returns continuation.Continuation).
package suspending;

public abstract class SuspendLambda extends u3.SuspendLambda implements continuation.Continuation {
    public SuspendLambda(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
