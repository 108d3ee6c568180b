// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem under its minified name B.A_2
// (c index, d pinsCount, e pinnedHandle, f parent container; b = pin, c() = release).
package B;

public final class A_2 {
    public final Object key;
    public final B_2 pinnedItemList;
    public final androidx.compose.runtime.SnapshotMutableStateImpl c = Q.d_2.M(-1);
    public final androidx.compose.runtime.SnapshotMutableStateImpl d = Q.d_2.M(0);
    public final androidx.compose.runtime.SnapshotMutableStateImpl e = Q.d_2.N(null, Q.T_2.f);
    public final androidx.compose.runtime.SnapshotMutableStateImpl f = Q.d_2.N(null, Q.T_2.f);

    public A_2(Object key, B_2 pinnedItemList) {
        this.key = key;
        this.pinnedItemList = pinnedItemList;
    }

    /** pin: the first pin adds the item to the pinned list and pins the parent. */
    public A_2 b() {
        int pins = d.e();
        if (pins == 0) {
            pinnedItemList.add(this);
            A_2 parent = (A_2) f.getValue();
            e.setValue(parent == null ? null : parent.b());
        }
        d.h(pins + 1);
        return this;
    }

    /** release: the last release takes the item off the pinned list and releases the parent. */
    public void c() {
        int pins = d.e();
        if (pins <= 0) return;
        d.h(pins - 1);
        if (pins == 1) {
            pinnedItemList.remove(this);
            A_2 handle = (A_2) e.getValue();
            if (handle != null) handle.c();
            e.setValue(null);
        }
    }

    /** onDisposed: releases every pin. */
    public void dispose() {
        while (d.e() > 0) c();
    }
}
