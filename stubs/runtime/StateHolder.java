// Stand-in for androidx.compose.runtime.MutableState under the readable name runtime.StateHolder.
package runtime;

public interface StateHolder<T> extends MutableState<T> {
}
