/*
 * Identifies one registered bulletin by id, so rendered content can remove itself from the
 * registry.
 */
package app.bulletin;

import java.util.Iterator;

public final class BulletinHandle {
    public final long id;

    public BulletinHandle(long j) {
        this.id = j;
    }

    public final void remove() {
        BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
        b0.q_2 entries = BulletinRegistry.entries;
        Iterator iterator = entries.iterator();
        int i = 0;
        while (true) {
            C0.r_2 entryIterator = (C0.r_2) iterator;
            if (!entryIterator.hasNext()) {
                // -1 marks no match, so a repeated remove or an unknown id leaves the list
                // unchanged.
                i = -1;
                break;
            }
            if (((BulletinEntry) entryIterator.next()).entryId == this.id) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            // Only the first entry with this id is removed.
            entries.remove(i);
        }
    }
}
