// Stand-in for kotlinx.coroutines.internal.ContextScope under the readable name Y4.Scope (a CoroutineScope).
package Y4;

public interface Scope extends T4.CoroutineScope {
}
