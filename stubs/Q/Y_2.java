// Stand-in for androidx.compose.runtime.MutableState (State view) under its minified name Q.Y_2.
package Q;

public interface Y_2<T> extends O0_2<T>, runtime.State<T> {
}
