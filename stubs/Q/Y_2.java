// Stand-in for androidx.compose.runtime.MutableState under its minified name Q.Y_2 (also a Q.MutableState).
package Q;

public interface Y_2<T> extends O0_2<T>, runtime.State<T>, MutableState<T> {
}
