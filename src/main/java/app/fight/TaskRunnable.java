/*
 * Runnable whose mode picks the work: mode 0 runs the treasure dig through a
 * TreasureResponseHandler, and any other mode runs the page task through a BasePage. Both read the
 * stop flag from the TaskRunner5 in holder slot 0. The factory fills that slot right after
 * building the runner that wraps this runnable, so run must not start before that assignment.
 */
package app.fight;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import pages.BasePage;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final TaskRunnerFactory factory;
    public final TaskRunner5[] holder;

    public TaskRunnable(TaskRunnerFactory factory, TaskRunner5[] holder, int mode) {
        this.factory = factory;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskRunner5[] tasks = this.holder;
        TaskRunnerFactory factory = this.factory;
        switch (i) {
            case 0: {
                AssistantTaskRunner context = factory.context;
                TaskRunner5 task = tasks[0];
                Intrinsics.checkNotNull(task);
                // The runner's host is cast to AtomicBoolean, so a host of another type fails here
                // with a ClassCastException.
                AtomicBoolean stopFlag = (AtomicBoolean) task.host;
                TreasureDigTask.run(new TreasureResponseHandler(context, stopFlag));
                return;
            }
            default: {
                Pattern pattern = TaskPatterns.PATTERN;
                AssistantTaskRunner context = factory.context;
                TaskRunner5 task = tasks[0];
                Intrinsics.checkNotNull(task);
                AtomicBoolean stopFlag = (AtomicBoolean) task.host;
                PageTaskRunner.run(new BasePage(context, stopFlag));
                return;
            }
        }
    }
}
