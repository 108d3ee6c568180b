// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its minified name b0.t_2.
package b0;

/** A map whose reads take part in composition and whose changes recompose the readers. */
public class t_2<K, V> extends java.util.AbstractMap<K, V> implements z_2 {
    /**
     * One shared map, unlike Compose's per-snapshot records: changes made in a snapshot show
     * everywhere at once and are never rolled back.
     */
    private final java.util.LinkedHashMap<K, V> map = new java.util.LinkedHashMap<>();

    public t_2() {
    }

    @Override
    public java.util.Set<Entry<K, V>> entrySet() {
        Q.q_2.stateRead(this);
        return java.util.Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public V get(Object key) {
        Q.q_2.stateRead(this);
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        Q.q_2.stateRead(this);
        return map.containsKey(key);
    }

    @Override
    public int size() {
        Q.q_2.stateRead(this);
        return map.size();
    }

    @Override
    public V put(K key, V value) {
        boolean had = map.containsKey(key);
        V old = map.put(key, value);
        if (!had || !java.util.Objects.equals(old, value)) {
            Q.q_2.stateChanged(this);
        }
        return old;
    }

    @Override
    public V remove(Object key) {
        boolean had = map.containsKey(key);
        V old = map.remove(key);
        if (had) {
            Q.q_2.stateChanged(this);
        }
        return old;
    }

    @Override
    public void clear() {
        if (!map.isEmpty()) {
            map.clear();
            Q.q_2.stateChanged(this);
        }
    }
}
