/*
 * Runnable with two modes over a factory's runner. Mode 0 runs the maintenance loop on the calling
 * thread with a BackgroundTaskFinisher as its sink. Any other mode hands a TaskCallbackAdapter to
 * the background executor and returns at once.
 */
package app.fight;

import concurrent.BackgroundExecutor;

public final class TaskStarter implements Runnable {
    public final int mode;
    public final TaskRunnerFactory factory;

    public TaskStarter(TaskRunnerFactory taskRunnerFactory, int mode) {
        this.factory = taskRunnerFactory;
        this.mode = mode;
    }

    @Override
    public void run() {
        int i = this.mode;
        TaskRunnerFactory taskRunnerFactory = this.factory;
        switch (i) {
            case 0: {
                BackgroundTaskFinisher callback = new BackgroundTaskFinisher(taskRunnerFactory.context);
                boolean failed = false;
                // finishBackground runs only when the loop throws an Exception, and that exception
                // is then swallowed. A normal return skips the cleanup, and an Error propagates
                // without it.
                try {
                    AssistantRoutine.runMaintenanceLoop(callback);
                    return;
                } catch (Exception e) {
                    failed = true;
                } finally {
                    if (failed) {
                        callback.finishBackground();
                    }
                }
                return;
            }
            default: {
                AssistantTaskRunner runner = taskRunnerFactory.context;
                BackgroundExecutor.submit(new TaskCallbackAdapter(runner, 4));
                return;
            }
        }
    }
}
