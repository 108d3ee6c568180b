// Stand-in for androidx.compose.runtime.MutableState under the readable name state.ValueState.
package state;

public interface ValueState<T> extends androidx.compose.runtime.MutableState<T> {
}
