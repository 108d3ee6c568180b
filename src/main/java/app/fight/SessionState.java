package app.fight;

import java.util.concurrent.locks.ReentrantLock;

/**
 * An account's request-side view of its game session (AccountFightSupport.sessionOf): the session
 * epoch requests are stamped with (the gate's own record, so a login moves it), the epoch a
 * recovery is working on (-1 when none), and the lock recoveries take.
 */
public final class SessionState {
    public final LaneSnapshot epoch;
    public volatile long reusedEpoch = -1L;
    public final ReentrantLock lock = new ReentrantLock();

    public SessionState(LaneSnapshot epoch) {
        this.epoch = epoch;
    }
}
