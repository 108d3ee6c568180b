/*
 * Serializes one account's requests. A thread takes the turn with acquireTurn, works, and returns
 * it with releaseTurn, while other threads wait in a first-in-first-out queue under one
 * ReentrantLock. A turn is granted only when no thread holds the active, fight or mutation role,
 * the mutation depth is zero, the waiter heads the queue and no cooldown remains. A thread already
 * holding a role gets a non-NORMAL holder at once. State changes are recorded under the lock and
 * posted afterwards by publishState; releaseLane closes a removed account's lane and frees its
 * waiters.
 */
package app.fight;

import android.os.Handler;
import android.os.Looper;

import app.auth.LaneStatus;
import app.card.ProxyHolder;
import cache.BoundedCache;
import app.dispatch.MultiKindHolder;
import com.caltavik.xiyou.MainActivity;
import app.bridge.DispatchTask;
import kotlin.jvm.internal.Intrinsics;
import app.task.LabelFormatter;
import com.caltavik.xiyou.account.UserData;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskLane {
    public static final ScheduledExecutorService scheduler;
    public static final Object monitor;
    public static volatile long cooldownMillis = 1800000L;
    /**
     * While null, publishState returns early without clearing stateChanged, so the pending change
     * is posted once a handler appears.
     */
    public static volatile MultiKindHolder sharedHandler;
    public final String laneKey;
    /**
     * Guards the lane's mutable fields. Public mutators take it and call publishState only after
     * unlocking.
     */
    public final ReentrantLock stateLock = new ReentrantLock();
    /**
     * Signalled on each release alongside the head waiter's own condition.
     */
    public final Condition queueCondition;
    /**
     * Holds ActionWaiter entries in arrival order. Only the head may take the turn, and a waiter
     * that finds itself removed gives up with an InterruptedException.
     */
    public final ArrayDeque waitQueue = new ArrayDeque();
    /**
     * Thread holding the NORMAL turn, or null when no one does.
     */
    public Thread activeThread;
    public Thread fightThread;
    public Thread mutationThread;
    /**
     * Nesting count for the mutation role. Any nonzero value blocks new turns, and leaveMutation
     * lowers it but never below zero.
     */
    public int mutationDepth;
    public ScheduledFuture cooldownFuture;
    /**
     * Wall-clock millis of the last release. Zero means never released, which makes
     * remainingCooldown return 0.
     */
    public long lastReleaseTime;
    /**
     * Copied from the active waiter's cancellable flag; buildLaneSnapshot reports running when it
     * is set.
     */
    public boolean activeFlag;
    public WatchdogStatus laneState = WatchdogStatus.IDLE;
    public String stateMessage = "";
    /**
     * Dirty bit set by setState and cleared by publishState, so several changes between publishes
     * post one snapshot.
     */
    public boolean stateChanged;
    public boolean notified;
    /** True once the lane is closed: SessionRecovery.runExclusive then skips its work. */
    public boolean closed;
    /**
     * Lanes keyed by account key, guarded by monitor rather than by any lane's stateLock.
     */
    public static final HashMap laneCache = new HashMap();
    public static volatile B3.k_2 sharedLimiter = new LabelFormatter(20);
    public static final RecoveryExecutor clock = new RecoveryExecutor();
    public static final BoundedCache concurrencyLimit = new BoundedCache(5);

    static {
        // Builds a single scheduler thread shared by every lane, with threads from
        // WatchdogThreadFactory.
        ScheduledExecutorService single = Executors.newSingleThreadScheduledExecutor(new WatchdogThreadFactory());
        Intrinsics.checkNotNullExpressionValue(single, "newSingleThreadScheduledExecutor(...)");
        scheduler = single;
        monitor = new Object();
    }

    {
        // The condition comes from stateLock, so awaiting and signalling it require holding that
        // lock.
        queueCondition = stateLock.newCondition();
    }

    public TaskLane(String key) {
        laneKey = key;
    }

    /**
     * Blocks until the calling thread may act for this account, then returns a holder naming the
     * kind of turn, which the caller later passes to releaseTurn. Throws InterruptedException
     * unchecked when the thread is interrupted or dropped from the queue.
     */
    public final ProxyHolder acquireTurn(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNull(currentThread);
        boolean onMainThread;
        // Any throwable from the Looper lookup counts as not being on the main thread.
        try {
            Looper mainLooper = Looper.getMainLooper();
            onMainThread = mainLooper != null && mainLooper.getThread() == currentThread;
        } catch (Throwable e) {
            onMainThread = false;
        }
        // A main-thread caller is only warned, not refused; it still blocks below like any other.
        if (onMainThread) {
            RunOutcome.logWarn("task.gate", "main-thread-call",
                    "action=" + action + " 主线程请求将阻塞等待执行权");
        }

        final ReentrantLock lock = stateLock;
        lock.lock();
        ProxyHolder proxyHolder;
        try {
            // A thread holding a role re-enters without queuing. Checks run fight, then active,
            // then mutation, and these kinds are ignored by releaseTurn.
            if (fightThread == currentThread) {
                proxyHolder = new ProxyHolder(CallKind.FIGHT_INTERNAL, action);
                return proxyHolder;
            }
            if (activeThread == currentThread) {
                proxyHolder = new ProxyHolder(CallKind.REENTRANT, action);
                return proxyHolder;
            }
            if (mutationThread == currentThread) {
                proxyHolder = new ProxyHolder(CallKind.MUTATION_INTERNAL, action);
                return proxyHolder;
            }
            // The third argument is true only when the value read from concurrencyLimit is not
            // positive; it becomes the waiter's cancellable flag.
            final ActionWaiter waiter = new ActionWaiter(this, action,
                    !(((Number) concurrencyLimit.get()).intValue() > 0));
            final Condition localCondition = waiter.condition;
            final ArrayDeque queue = waitQueue;
            queue.add(waiter);
            try {
                while (true) {
                    // Being cleared from the queue, as releaseLane does, ends the wait through the
                    // same path as a real interrupt.
                    if (!queue.contains(waiter)) {
                        throw new InterruptedException("账号请求队列已释放");
                    }
                    // wait while another holder owns the lane or this waiter is not at the head of the queue
                    if (activeThread != null || fightThread != null || mutationThread != null
                            || mutationDepth != 0 || queue.peekFirst() != waiter) {
                        // After each wake the loop rechecks everything, because a signal only
                        // means the state may have changed.
                        setState(WatchdogStatus.QUEUED, "");
                        while (!waiter.signaled) {
                            localCondition.await();
                        }
                        // Reset so the next wait blocks until a fresh signal; without the reset
                        // the inner loop would exit at once again.
                        waiter.signaled = false;
                        continue;
                    }
                    // Once the lane is free and this waiter leads, the cooldown decides: zero
                    // takes the turn, otherwise a timed wait follows and the loop rechecks.
                    long remaining = remainingCooldown();
                    if (remaining <= 0L) {
                        break;
                    }
                    setState(WatchdogStatus.COOLDOWN, "");
                    localCondition.awaitNanos(remaining);
                }
            } catch (final InterruptedException ie) {
                // The waiter leaves the queue and wakes the new head so the line does not stall.
                // It then restores the interrupt flag and rethrows the checked exception
                // unchecked.
                queue.remove(waiter);
                wakeNextWaiter();
                currentThread.interrupt();
                throw sneakyThrow(ie);
            }
            // Taking the turn means leaving the queue, recording the owner and its cancellable
            // flag, and marking SENDING.
            queue.remove(waiter);
            activeThread = currentThread;
            activeFlag = waiter.cancellable;
            setState(WatchdogStatus.SENDING, "");
            proxyHolder = new ProxyHolder(CallKind.NORMAL, action);
            return proxyHolder;
        } finally {
            // publishState runs after unlocking; it retakes the lock only briefly to copy the
            // dirty state.
            lock.unlock();
            publishState();
        }
    }

    /**
     * The account is removed: its lane leaves the cache and closes, its cooldown is cancelled and
     * every waiter is dropped from the queue, so each wakes and ends its wait.
     */
    public static void releaseLane(UserData userData) {
        TaskLane lane;
        // The lane is removed under monitor and locked only after monitor is released, so the two
        // locks are never held together here.
        synchronized (monitor) {
            lane = (TaskLane) laneCache.remove(SessionRecovery.buildAccountKey(userData));
        }
        if (lane == null) {
            return;
        }
        final ReentrantLock lock = lane.stateLock;
        lock.lock();
        try {
            lane.closed = true;
            ScheduledFuture future = lane.cooldownFuture;
            lane.cooldownFuture = null;
            if (future != null) {
                future.cancel(false);
            }
            for (Object item : lane.waitQueue) {
                ActionWaiter waiter = (ActionWaiter) item;
                // signaled is set before signal because the waiter's inner loop exits only when it
                // sees true. The cleared queue then fails the waiter's contains check, so it
                // throws and stops waiting.
                waiter.signaled = true;
                waiter.condition.signal();
            }
            lane.waitQueue.clear();
            lane.setState(WatchdogStatus.IDLE, "");
        } finally {
            lock.unlock();
            lane.publishState();
        }
    }

    /**
     * Hands back a NORMAL turn. Re-entrant kinds return at once, since they never took the turn,
     * and a call from a thread that is not the owner changes nothing.
     */
    public final void releaseTurn(ProxyHolder holder) {
        CallKind kind = (CallKind) holder.delegate;
        CallKind callKind = CallKind.NORMAL;
        if (kind != callKind) {
            return;
        }
        ReentrantLock locklock = stateLock;
        locklock.lock();
        try {
            if (activeThread != Thread.currentThread()) {
                return;
            }
            activeThread = null;
            activeFlag = false;
            clock.getClass();
            // This timestamp starts the cooldown that the next waiter checks through
            // remainingCooldown.
            lastReleaseTime = System.currentTimeMillis();
            queueCondition.signalAll();
            // The head waiter parks on its own condition, so it needs this direct signal to notice
            // the free lane.
            wakeNextWaiter();
            updateIdleState();
        } finally {
            locklock.unlock();
            publishState();
        }
    }

    /**
     * Marks the active NORMAL turn as WAITING_RESPONSE; calls of other kinds or from other threads
     * are ignored.
     */
    public final void markWaitingResponse(ProxyHolder holder) {
        CallKind kind = (CallKind) holder.delegate;
        CallKind callKind = CallKind.NORMAL;
        if (kind != callKind) {
            return;
        }
        ReentrantLock reentrantLock = stateLock;
        reentrantLock.lock();
        try {
            if (activeThread != Thread.currentThread())
                return;
            setState(WatchdogStatus.WAITING_RESPONSE, "");
        } finally {
            reentrantLock.unlock();
            publishState();
        }
    }

    /**
     * Ends the mutation role for the current thread and, like releaseTurn, stamps the release time
     * and passes the turn to the head waiter.
     */
    public final void leaveMutation() {
        ReentrantLock reentrantLock = stateLock;
        reentrantLock.lock();
        try {
            if (mutationThread != Thread.currentThread())
                return;
            mutationThread = null;
            int depth = mutationDepth - 1;
            // Clamped at zero: depth 1 becomes 0, and depth 0 stays 0.
            mutationDepth = depth < 0 ? 0 : depth;
            clock.getClass();
            lastReleaseTime = System.currentTimeMillis();
            queueCondition.signalAll();
            wakeNextWaiter();
            updateIdleState();
        } finally {
            reentrantLock.unlock();
            publishState();
        }
    }

    /**
     * Posts at most one snapshot per batch of changes. The dirty flag is checked and cleared, and
     * the snapshot built, under the lock; the post to the handler happens after unlocking.
     */
    public final void publishState() {
        final MultiKindHolder multiKindHolder = sharedHandler;
        if (multiKindHolder == null) {
            return;
        }
        final ReentrantLock stateLock = this.stateLock;
        stateLock.lock();
        LaneStatus snapshot;
        try {
            if (!stateChanged) {
                return;
            }
            stateChanged = false;
            snapshot = buildLaneSnapshot();
        } finally {
            stateLock.unlock();
        }
        try {
            // primary must be a Handler and secondary a MainActivity; a wrong type throws into the
            // catch below and is only logged.
            final DispatchTask task = new DispatchTask((MainActivity) multiKindHolder.secondary,
                    laneKey, snapshot, 1);
            ((Handler) multiKindHolder.primary).post(task);
        } catch (Throwable ex) {
            RunOutcome.logError("task.gate", "请求状态监听回调失败", ex);
        }
    }

    /**
     * Runs under stateLock in each caller here and only records the change, leaving the post to
     * publishState. For example, FAILED with an empty message keeps the earlier text, while IDLE
     * with an empty message clears it.
     */
    public final void setState(WatchdogStatus state, String messageHolder) {
        laneState = state;
        // an empty message keeps the previous one only for FAILED
        if (messageHolder.length() > 0 || state != WatchdogStatus.FAILED) {
            stateMessage = messageHolder;
        }
        stateChanged = true;
    }

    /**
     * Reports running when the active turn is cancellable or any queued waiter is. Callers hold
     * stateLock, so the queue does not change during the scan.
     */
    public final LaneStatus buildLaneSnapshot() {
        final Thread activeThread = this.activeThread;
        boolean isRunning = (activeThread != null) && this.activeFlag;
        if (!isRunning) {
            // 遍历等待队列检查是否有可取消的请求
            for (Object item : waitQueue) {
                if (((ActionWaiter) item).cancellable) {
                    isRunning = true;
                    break;
                }
            }
        }
        LaneStatus snapshot = new LaneStatus();
        snapshot.running = isRunning;
        return snapshot;
    }

    /**
     * Signals only the queue head, since only it may take the turn; an empty queue means nothing
     * happens.
     */
    public final void wakeNextWaiter() {
        final ActionWaiter nextWaiter = (ActionWaiter) this.waitQueue.peekFirst();
        if (nextWaiter != null) {
            nextWaiter.signaled = true;
            nextWaiter.condition.signal();
        }
    }

    /**
     * An empty queue with no remaining cooldown gives IDLE. A single queued waiter gives COOLDOWN
     * even with no cooldown left.
     */
    public final void updateIdleState() {
        final boolean isEmpty = this.waitQueue.isEmpty();
        final long remaining = remainingCooldown();
        final WatchdogStatus state;
        final String message = "";
        state = ((isEmpty && (remaining <= 0L)) ? WatchdogStatus.IDLE : WatchdogStatus.COOLDOWN);
        setState(state, message);
    }

    /**
     * Never negative: the elapsed time since the last release is subtracted from zero and the
     * result is clamped, so any value below zero returns as 0.
     */
    public final long remainingCooldown() {
        final long lastReleaseTime = this.lastReleaseTime;
        if (lastReleaseTime <= 0L) {
            return 0L; // 首次执行无需冷却
        }
        clock.getClass();
        final long elapsed = System.currentTimeMillis() - this.lastReleaseTime;
        final long remaining = 0L - elapsed;
        return (remaining > 0L) ? remaining : 0L;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
