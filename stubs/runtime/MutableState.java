// Stand-in for androidx.compose.runtime.MutableState under the readable name runtime.MutableState.
package runtime;

public interface MutableState<T> extends State<T>, Q.h0_2<T>, Q.MutableState<T> {
}
