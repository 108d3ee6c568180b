// Stand-in for kotlinx.coroutines.CancellableContinuation (resumeUndispatched(dispatcher, Unit) as w) under the minified name T4.e_2.
package T4;

public interface e_2<T> extends f<T> {
    /** Resumes with Unit on the calling thread; the dispatcher names who resumes. */
    default void w(s_2 dispatcher) {
        s(kotlin.Unit.INSTANCE);
    }
}
