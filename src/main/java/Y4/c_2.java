/*
 * Node of a lock-free doubly linked list whose next and prev links live in volatile fields changed
 * through field updaters. Subclasses report through c whether a node counts as removed, and b
 * reads the next link, giving null when it holds the a_2.b end marker. d unlinks a node by
 * bridging its nearest neighbours that c does not report removed, while a clears the prev link
 * with a lazy write.
 */
package Y4;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class c_2 {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater b = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public c_2(c_2 prev) {
        this._prev = prev;
    }

    public final void a() {
        b.lazySet(this, null);
    }

    public abstract boolean c();

    public final c_2 b() {
        Object obj = a.get(this);
        if (obj == a_2.b) {
            return null;
        }
        return (c_2) obj;
    }

    // Unlinks this node: joins the nearest live neighbours and retries while they get removed meanwhile.
    public final void d() {
        if (b() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = c_2.b;
            c_2 prev;
            // Walks back past predecessors that c reports removed; prev can end as null when the
            // chain runs out.
            for (prev = (c_2) prevUpdater.get(this); prev != null && prev.c(); prev = (c_2) prevUpdater.get(prev)) {
            }
            c_2 next = b();
            Intrinsics.checkNotNull(next);
            c_2 following;
            // Skips forward over removed successors but stops at the last node even if it is
            // removed, so next is never null here.
            for (; next.c(); next = following) {
                following = next.b();
                if (following == null) {
                    break;
                }
            }
            while (true) {
                Object oldPrev = prevUpdater.get(next);
                // A null prev link on next stays null; otherwise next is pointed back at the live
                // predecessor found above.
                c_2 newPrev = (c_2) oldPrev == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            a.set(prev, next);
                        }
                        // If either neighbour was removed while linking, the bridge may touch a
                        // dead node, so the whole search starts over.
                        if (next.c() && next.b() != null || prev != null && prev.c()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == oldPrev);
            }
        }
    }
}
