package app.update;

import app.fight.RunnableTask;
import app.fight.TaskScope;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The body of a task's child thread (AssistantTaskRunner.runChildTask): runs the child inside the
 * task's scope and hands anything it throws to the waiting parent through failure.
 */
public final class TimerTask implements Runnable {
    public final TaskScope scope;
    public final AtomicReference<Throwable> failure;
    public final String name;
    public final Runnable task;

    public TimerTask(TaskScope scope, AtomicReference<Throwable> failure, String name, Runnable task) {
        this.scope = scope;
        this.failure = failure;
        this.name = name;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            scope.runInScope(new RunnableTask(task, 2));
        } catch (Throwable t) {
            failure.set(t);
        }
    }
}
