/*
 * Forwards a Runnable to TaskRunner5.post when run. All four branches post the same task; kind 1
 * alone checks it for null first, throwing NullPointerException before anything is posted.
 */
package app.bridge;

import app.fight.TaskLane;
import app.fight.TaskRunner5;
import app.lane.LaneQueue;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Runnable task;

    public MainThreadTask(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable task = this.task;
        // Any kind other than 0, 1 or 2 uses the default branch, which behaves like kinds 0 and 2.
        switch (this.kind) {
            case 0:
                LaneQueue laneQueue = TaskLane.queue;
                TaskRunner5.post(task);
                return;
            case 1:
                LaneQueue laneQueue2 = TaskLane.queue;
                Intrinsics.checkNotNull(task);
                TaskRunner5.post(task);
                return;
            case 2:
                LaneQueue laneQueue3 = TaskLane.queue;
                TaskRunner5.post(task);
                return;
            default:
                LaneQueue laneQueue4 = TaskLane.queue;
                TaskRunner5.post(task);
                return;
        }
    }
}
