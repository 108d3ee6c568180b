/*
 * Holds a wait condition created from a lane's state lock, plus flags for whether the wait was
 * signaled and whether it may be cancelled.
 */
package app.fight;

import java.util.concurrent.locks.Condition;

public final class ActionWaiter {
    public boolean signaled;
    public final boolean cancellable;
    public final Condition condition;

    public ActionWaiter(TaskLane taskLane, String str, boolean z) {
        this.cancellable = z;
        Condition condition = taskLane.stateLock.newCondition();
        this.condition = condition;
    }
}
