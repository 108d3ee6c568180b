// Stand-in for androidx.compose.runtime.MutableIntState under the readable name runtime.Callback.
package runtime;

public interface Callback<T> extends Q.e0_2<T> {
}
