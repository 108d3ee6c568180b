// Stand-in for androidx.compose.runtime.State under the readable alias Q.State.
package Q;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
