/*
 * Runs a click action in one of two modes, chosen by kind. Kind 0 starts an account task on the
 * runner's lane and waits on a latch that is handed to that task. The wait ends when the latch is
 * released or when the lane's thread is found dead. It then turns any error recorded in a shared
 * one-slot array into a logged stop or a rethrow, and returns a Cancelled or empty marker. Any
 * other kind runs the context's callback and returns a fixed value.
 */
package app.fight;

import app.security.SecurityHelper;
import app.task.TaskRunnable3;
import data.ClickAction;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class LaneTask implements ClickAction {
    /**
     * Selects the branch in invoke: 0 runs the account task, and any other value runs the
     * callback.
     */
    public final int kind;
    /**
     * Supplies the lock, cast to AssistantTaskRunner; the host reference read for the result; and
     * the callback for the default branch.
     */
    public final TaskRunner5 context;

    public LaneTask(TaskRunner5 taskSlot, int i) {
        this.kind = i;
        this.context = taskSlot;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                TaskRunner5 taskSlot = this.context;
                // The latch and the error slot are given to the started task, so the wait and the
                // error check below can see its outcome.
                CountDownLatch testLatch = new CountDownLatch(1);
                Throwable[] taskError = new Throwable[1];

                // If the lane refuses a new task, the refusal is audited and the caller gets an
                // exception asking them to stop the running task first.
                if (!AccountFightSupport.tryStartTask(((AssistantTaskRunner) taskSlot.lock).getLane(), "账号任务",
                        new TaskRunnable3(taskSlot, taskError, testLatch, 13), true)) {
                    SecurityHelper.audit("task.lifecycle", "start-reject reason=coordinator-busy function=" + ((AssistantTaskRunner) taskSlot.lock).userData.getFunction());
                    throw new H0.e_2("当前账号正在执行其他任务，请停止后再试。");
                }
                try {
                    // Waits for the task; stops waiting once the lane's owner is gone.
                    while (!testLatch.await(30, TimeUnit.SECONDS)) {
                        // This check runs only after each 30-second timeout, so a dead owner can
                        // delay the return by up to that long.
                        if (AccountFightSupport.isLaneThreadDead(((AssistantTaskRunner) taskSlot.lock).getLane())) {
                            SecurityHelper.audit("task.lifecycle", "lane-owner-dead-abort function=" + ((AssistantTaskRunner) taskSlot.lock).userData.getFunction());
                            break;
                        }
                    }
                } catch (InterruptedException e){
                    // Restores the interrupt flag so that the stop check below still sees the
                    // interrupt.
                    Thread.currentThread().interrupt();
                }

                if (taskError[0] != null) {
                    TaskSink taskLane = ((AssistantTaskRunner) taskSlot.lock).getLane();
                    boolean isControlException = false;

                    Throwable current = taskError[0];
                    int depth = 0;
                    // Walks at most 8 levels of the cause chain looking for an
                    // InterruptedException. It stops early at a null cause or when the check on
                    // cause against current passes, and the depth cap bounds the walk for cyclic
                    // chains.
                    while (current != null && depth < 8) {
                        if (current instanceof InterruptedException) {
                            isControlException = true;
                            break;
                        }
                        Throwable cause = current.getCause();
                        if (C3.k_2.a(cause, current)) {
                            break;
                        }
                        current = cause;
                        depth++;
                    }

                    // An interrupt in the chain or on this thread counts as a stop: it is logged
                    // with the lane's id and reported instead of rethrown.
                    if (isControlException || Thread.currentThread().isInterrupted()) {
                        // Stays 0 when no WorkerState is cached for the lane.
                        int laneId = 0;
                        synchronized (SharedState.lock) {
                            WorkerState state = (WorkerState) SharedState.cache.get(AccountFightSupport.laneKey(taskLane));
                            if (state != null) {
                                laneId = state.id;
                            }
                        }
                        String message = "lane=" + laneId + " reason=interrupted";
                        SharedState.logger.record("task.account", "stop-observed", message);
                        try {
                            ((TaskCallbackAdapter) taskLane).report("任务已安全停止，请按当前提示决定是否重新启动。");
                        } catch (Throwable throwable){
                            // A failing report does not change the outcome of the stop.
                        }
                    } else if (taskError[0] instanceof RuntimeException) {
                        // Unchecked errors are rethrown unchanged, and a checked Throwable is
                        // wrapped so that invoke needs no throws clause.
                        throw (RuntimeException) taskError[0];
                    } else if (taskError[0] instanceof java.lang.Error) {
                        throw (java.lang.Error) taskError[0];
                    } else {
                        throw new RuntimeException(taskError[0]);
                    }
                }

                // A cancelled run scope wins and returns its stop reason. Otherwise a Cancelled
                // marker in the host reference is returned, and anything else, including a null
                // reference or value, becomes EmptyResult.
                if (((AssistantTaskRunner) taskSlot.lock).taskRunScope.cancelled.get()) {
                    return new Cancelled(((AssistantTaskRunner) taskSlot.lock).taskRunScope.stopReason());
                } else {
                    AtomicReference atomicReference = (AtomicReference) taskSlot.host;
                    Marker cancelled = atomicReference != null ? (Marker) atomicReference.get() : null;
                    if (!(cancelled instanceof Cancelled)) {
                        cancelled = EmptyResult.INSTANCE;
                    }
                    return cancelled;
                }
            default:
                ((Runnable) this.context.callback).run();
                return o3.p_2.a;
        }
    }
}
