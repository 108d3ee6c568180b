/*
 * Task sink bound to one runner. Reports go straight to the runner's message channel. Finishing
 * background work clears the shared worker state for the runner's lane. That clear happens under
 * the shared lock, and only when the calling thread is the recorded callback thread; waiters on
 * that lock are then woken and the finished operation is logged.
 */
package app.fight;

import kotlin.jvm.internal.Intrinsics;
import text.Pattern2;

public final class BackgroundTaskFinisher implements TaskSink {
    public final AssistantTaskRunner runner;

    static {
        Pattern2 pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public BackgroundTaskFinisher(AssistantTaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void report(String message) {
        runner.sendMessage(message);
    }

    @Override
    public void finishBackground() {
        Object lock = SharedState.lock;
        AccountLane lane = runner.getLane();
        synchronized (lock) {
            WorkerState workerState = (WorkerState) SharedState.cache.get(AccountFightSupport.laneKey(lane));
            // Another thread's call, or a lane with no cached worker state, leaves everything
            // untouched.
            if (workerState != null && Intrinsics.areEqual(
                    workerState.callbackThread, Thread.currentThread())) {
                String operation = workerState.lastMessage;
                workerState.callbackThread = null;
                workerState.lastMessage = "";
                lock.notifyAll();
                SharedState.defaultMode.info(
                        "task.background",
                        "finished",
                        "lane=" + workerState.id + " operation=" + AccountFightSupport.operationLabel(operation));
            }

        }
    }
}
