// Stand-in for androidx.compose.runtime.State (derivedStateOf result) under its minified name Q.D_2.
package Q;

public interface D_2<T> extends androidx.compose.runtime.State<T> {
}
