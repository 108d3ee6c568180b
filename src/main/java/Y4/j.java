/*
 * Unbounded queue built from chained l_2 segments, starting with one made as new l_2(8, false),
 * with _cur pointing at the segment in use. a adds, d removes and b repeats l_2.b, each working on
 * the current segment and, when that segment cannot serve the call, moving _cur to the segment
 * returned by c and retrying. c reports the size of the current segment only.
 */
package Y4;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class j {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "_cur");
    private volatile Object _cur = new l_2(8, false);

    public final boolean a(Object obj) {
        while (true) {
            AtomicReferenceFieldUpdater updater = j.a;
            l_2 current = (l_2) updater.get(this);
            int result = current.a(obj);
            // 0 means stored and 2 means refused, giving false; 1 advances to the next segment and
            // any other code retries on the same one.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            // The current segment is full: move on to the next one and retry.
            l_2 next = current.c();
            // The CAS spins only while _cur still holds the old segment, so a thread beaten by
            // another advancing thread stops and retries on the new segment.
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
            }
        }
    }

    public final void b() {
        while (true) {
            AtomicReferenceFieldUpdater updater = j.a;
            l_2 current = (l_2) updater.get(this);
            if (current.b()) {
                return;
            }
            l_2 next = current.c();
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
            }
        }
    }

    // Number of queued elements, taken from the packed head and tail indices.
    public final int c() {
        l_2 current = (l_2) a.get(this);
        current.getClass();
        long state = l_2.f.get(current);
        // Bits 0 to 29 hold one index and bits 30 to 59 the other; with low part 5 and upper part
        // 12 the size is (12 - 5) & 0x3fffffff = 7, and the mask keeps the result non-negative
        // when the indices wrap.
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object d() {
        while (true) {
            AtomicReferenceFieldUpdater updater = j.a;
            l_2 current = (l_2) updater.get(this);
            Object element = current.d();
            // l_2.g signals moving to the next segment; any other value, null included, is the
            // result.
            if (element != l_2.g) {
                return element;
            }
            l_2 next = current.c();
            while (!updater.compareAndSet(this, current, next) && updater.get(this) == current) {
            }
        }
    }
}
