// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name coroutinescope.CoroutineScope.
package coroutinescope;

public interface CoroutineScope extends T4.CoroutineScope {
}
