// Stand-in for kotlinx.coroutines.EventLoop under its minified name T4.L (W/T = increment/decrementUseCount,
// X = isUnconfinedLoopActive, U = dispatchUnconfined, Z = processUnconfinedEvent).
package T4;

import java.util.ArrayDeque;

public class L {
    private static final long UNCONFINED = 1L << 32;
    private long useCount;
    private final ArrayDeque<C_2> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? UNCONFINED : 1L;
    }

    public final void T(boolean unconfined) {
        // kotlinx.coroutines also shuts a shared loop down once the count drops to zero.
        useCount -= delta(unconfined);
    }

    public final void U(C_2 task) {
        unconfinedQueue.addLast(task);
    }

    public final void W(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public final boolean X() {
        return useCount >= delta(true);
    }

    public final boolean Z() {
        C_2 task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
