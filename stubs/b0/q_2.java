// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its minified name b0.q_2.
package b0;

/** A list whose reads take part in composition and whose changes recompose the readers. */
public class q_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess, z_2 {
    /**
     * One shared list, unlike Compose's per-snapshot records: changes made in a snapshot show
     * everywhere at once and are never rolled back.
     */
    private final java.util.ArrayList<E> items = new java.util.ArrayList<>();

    public q_2() {
    }

    @Override
    public E get(int index) {
        Q.q_2.stateRead(this);
        return items.get(index);
    }

    @Override
    public int size() {
        Q.q_2.stateRead(this);
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, element);
        if (!java.util.Objects.equals(old, element)) {
            Q.q_2.stateChanged(this);
        }
        return old;
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
        Q.q_2.stateChanged(this);
    }

    @Override
    public E remove(int index) {
        E old = items.remove(index);
        modCount++;
        Q.q_2.stateChanged(this);
        return old;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            Q.q_2.stateChanged(this);
        }
    }
}
