/*
 * Hands out the process-wide OwnedTaskRunner, read from its lazyInstance holder on each call.
 */
package runtime;

import app.task.OwnedTaskRunner;

/** Access to the process-wide OwnedTaskRunner. */
public final class TaskRunners {
    private TaskRunners() {
    }

    public static OwnedTaskRunner shared() {
        return (OwnedTaskRunner) OwnedTaskRunner.lazyInstance.getValue();
    }
}
