// Stand-in for kotlinx.coroutines.internal.LockFreeTaskQueueCore under its minified name Y4.l_2: one ring segment of
// a queue (a = addLast, b = close, c = next, d = removeFirstOrNull; f = state updater, g = REMOVE_FROZEN).
// State layout as in kotlinx: head in bits 0-29, tail in bits 30-59, frozen bit 60, closed bit 61.
package Y4;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class l_2 {
    public static final AtomicLongFieldUpdater f = AtomicLongFieldUpdater.newUpdater(l_2.class, "_state");
    public static final Object g = new Object() {
        @Override
        public String toString() { return "REMOVE_FROZEN"; }
    };

    private static final long HEAD_MASK = 0x3fffffffL;
    private static final long TAIL_MASK = 0xfffffffc0000000L;
    private static final int TAIL_SHIFT = 30;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    private final int capacity;
    private final int mask;
    private final boolean singleConsumer;
    private final Object[] array;
    private volatile long _state;
    private l_2 next;

    public l_2(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.array = new Object[capacity];
    }

    private static int head(long state) { return (int) (state & HEAD_MASK); }

    private static int tail(long state) { return (int) ((state & TAIL_MASK) >> TAIL_SHIFT); }

    private static long with(long state, int head, int tail) {
        return (state & ~(HEAD_MASK | TAIL_MASK)) | (head & HEAD_MASK) | (((long) tail << TAIL_SHIFT) & TAIL_MASK);
    }

    /** addLast: 0 added, 1 frozen (move to next), 2 closed. */
    public synchronized int a(Object element) {
        long state = f.get(this);
        if ((state & CLOSED) != 0) {
            return 2;
        }
        if ((state & FROZEN) != 0) {
            return 1;
        }
        int head = head(state);
        int tail = tail(state);
        if (((tail + 2) & mask) == (head & mask)) {
            f.set(this, state | FROZEN);
            return 1;
        }
        array[tail & mask] = element;
        f.set(this, with(state, head, (tail + 1) & (int) HEAD_MASK));
        return 0;
    }

    /** close: false when already frozen. */
    public synchronized boolean b() {
        long state = f.get(this);
        if ((state & CLOSED) != 0) {
            return true;
        }
        if ((state & FROZEN) != 0) {
            return false;
        }
        f.set(this, state | CLOSED);
        return true;
    }

    /** next: freezes this segment and returns the segment holding its remaining elements. */
    public synchronized l_2 c() {
        long state = f.get(this) | FROZEN;
        f.set(this, state);
        if (next == null) {
            l_2 copy = new l_2(capacity * 2, singleConsumer);
            int head = head(state);
            int tail = tail(state);
            int count = 0;
            for (int index = head; (index & mask) != (tail & mask); index++) {
                copy.array[count++] = array[index & mask];
            }
            copy._state = with(state & ~FROZEN, 0, count);
            next = copy;
        }
        return next;
    }

    /** removeFirstOrNull: null when empty, g when frozen. */
    public synchronized Object d() {
        long state = f.get(this);
        if ((state & FROZEN) != 0) {
            return g;
        }
        int head = head(state);
        int tail = tail(state);
        if ((tail & mask) == (head & mask)) {
            return null;
        }
        Object element = array[head & mask];
        array[head & mask] = null;
        f.set(this, with(state, (head + 1) & (int) HEAD_MASK, tail));
        return element;
    }
}
