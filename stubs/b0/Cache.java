// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under the readable alias b0.Cache.
package b0;

public class Cache<K, V> extends t_2<K, V> {
    public Cache() {
    }
}
