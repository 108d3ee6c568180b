// Stand-in for androidx.compose.runtime.MutableState under the readable name runtime.State.
package runtime;

public interface State<T> extends androidx.compose.runtime.MutableState<T>, Q.State<T>, ReadableState<T> {
}
