// Stand-in for androidx.compose.runtime.MutableState under the readable name state.MutableValue.
package state;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
