package fight;

import app.fight.SessionState;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class AccountSession {
    public static final ConcurrentHashMap<Integer, AccountSession> sessions = new ConcurrentHashMap<>();
    public volatile boolean active;
    public volatile boolean closed;
    public final ReentrantLock stateLock = new ReentrantLock();
    public final ReentrantLock attemptLock = new ReentrantLock();
    public final AtomicInteger failureCount = new AtomicInteger(0);
    public volatile boolean pending;
    public volatile long timestamp = -1L;
    public final RetryState state;

    public AccountSession() {
        RetryState rs = new RetryState();
        rs.state = SessionState.IDLE;
        this.state = rs;
    }

    public final void reset() {
        synchronized (this) {
            RetryState rs = this.state;

            rs.state = SessionState.IDLE;
        }

    }

    public final void markEstablishing(String string) {
        synchronized (this) {
            RetryState rs = this.state;

            rs.state = SessionState.ESTABLISHING;
        }

    }

    /**
     * -1 marks an unset timestamp, and zero counts as set.
     */
    public final boolean hasTimestamp() {
        return this.timestamp >= 0L;
    }

    public final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Only a FAILED state blocks, and only while now, in the same milliseconds as
     * System.currentTimeMillis, is before endedAt. Any other state returns false at once.
     */
    public final boolean isBlocked(long now) {
        synchronized (this) {
            if (state.state == SessionState.FAILED) {
                return now < state.endedAt;
            } else {
                return false;
            }
        }

    }

    // Blocks further attempts for 30 seconds after a failure.
    public final void markFailed() {
        synchronized (this) {
            RetryState rs = this.state;

            rs.state = SessionState.FAILED;
            rs.endedAt = System.currentTimeMillis() + 30000L;
        }

    }

    /**
     * Raises refreshCount and zeroes retryCount while holding the same monitor that the other
     * state changes use.
     */
    public final void markFresh(String string) {
        synchronized (this) {
            RetryState rs = this.state;

            rs.refreshCount += 1L;
            rs.state = SessionState.FRESH;
            this.retryCount.set(0);
        }
    }
}
