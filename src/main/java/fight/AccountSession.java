/*
 * Holds one account's session state: a LaneSnapshot whose state, epoch and end time are written
 * and read only inside this object's monitor, plus counters, flags and locks kept beside it. The
 * mark methods and reset move the snapshot between IDLE, ESTABLISHING, FAILED and FRESH. isBlocked
 * reads the FAILED deadline that markFailed sets. A static concurrent map makes sessions reachable
 * by string key from any thread.
 */
package fight;

import app.fight.LaneSnapshot;
import app.fight.PhysicianAction;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class AccountSession {
    /**
     * Shared by all threads; the concurrent map allows lookup and insertion without outside
     * locking.
     */
    public static final ConcurrentHashMap<String, AccountSession> sessions = new ConcurrentHashMap<>();
    public volatile boolean active;
    public volatile boolean closed;
    public final ReentrantLock stateLock = new ReentrantLock();
    public final ReentrantLock attemptLock = new ReentrantLock();
    public final AtomicInteger failureCount = new AtomicInteger(0);
    public volatile boolean pending;
    /**
     * -1 means no timestamp yet; hasTimestamp treats any value from 0 upward as set.
     */
    public volatile long timestamp = -1L;
    public final LaneSnapshot sessionState;

    public AccountSession() {
        LaneSnapshot rs = new LaneSnapshot();
        rs.state = PhysicianAction.IDLE;
        this.sessionState = rs;
    }

    public final void reset() {
        synchronized (this) {
            LaneSnapshot rs = this.sessionState;

            rs.state = PhysicianAction.IDLE;
        }

    }

    public final void markEstablishing(String string) {
        synchronized (this) {
            LaneSnapshot rs = this.sessionState;

            rs.state = PhysicianAction.ESTABLISHING;
        }

    }

    public final boolean hasTimestamp() {
        return this.timestamp >= 0L;
    }

    public final AtomicInteger retryCount = new AtomicInteger(0);

    public final boolean isBlocked(long now) {
        // Synchronized on this rather than stateLock, so the check sees the state and endedAt pair
        // written together by the mark methods.
        synchronized (this) {
            if (sessionState.state == PhysicianAction.FAILED) {
                // With markFailed at 1000 ms, endedAt is 31000, so isBlocked(30999) is true and
                // isBlocked(31000) is false.
                return now < sessionState.endedAt;
            } else {
                return false;
            }
        }

    }

    // Blocks further attempts for 30 seconds after a failure.
    public final void markFailed() {
        synchronized (this) {
            LaneSnapshot rs = this.sessionState;

            rs.state = PhysicianAction.FAILED;
            rs.endedAt = System.currentTimeMillis() + 30000L;
        }

    }

    /**
     * Raises the epoch (startedAt) and zeroes retryCount while holding the same monitor that the other
     * state changes use.
     */
    public final void markFresh(String string) {
        synchronized (this) {
            LaneSnapshot rs = this.sessionState;

            // Each fresh start yields a new startedAt value, one higher than the last.
            rs.startedAt += 1L;
            rs.state = PhysicianAction.FRESH;
            this.retryCount.set(0);
        }
    }
}
