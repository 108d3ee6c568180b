// Stand-in for kotlinx.coroutines.CoroutineScope under the readable name T4.CoroutineScope (same type as T4.w_2).
package T4;

public interface CoroutineScope extends w_2 {
}
