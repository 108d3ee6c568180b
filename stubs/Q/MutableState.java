// Stand-in for androidx.compose.runtime.MutableState under the readable alias Q.MutableState.
package Q;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
