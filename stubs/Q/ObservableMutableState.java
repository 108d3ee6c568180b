// Stand-in for androidx.compose.runtime.SnapshotMutableState under the readable alias Q.ObservableMutableState.
package Q;

public interface ObservableMutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
