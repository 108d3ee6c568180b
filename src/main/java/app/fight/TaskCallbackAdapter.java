package app.fight;

/**
 * A task's callbacks into its AssistantTaskRunner, by kind. Kind 0 is the account's lane
 * (AssistantTaskRunner.getLane): keyed by the account, its reports go to the account's page.
 * Kind 4 runs the maintenance loop in the background, as TaskStarter mode 0 runs it in place.
 */
public final class TaskCallbackAdapter implements AccountLane, TaskSink, Runnable {
    public final AssistantTaskRunner runner;
    public final int kind;

    public TaskCallbackAdapter(AssistantTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public String key() {
        return SessionRecovery.buildAccountKey(runner.userData);
    }

    @Override
    public void update(String value) {
        runner.sendMessage(value);
    }

    @Override
    public void report(String message) {
        runner.sendMessage(message);
    }

    @Override
    public void finishBackground() {
        new BackgroundTaskFinisher(runner).finishBackground();
    }

    @Override
    public void run() {
        BackgroundTaskFinisher callback = new BackgroundTaskFinisher(runner);
        boolean failed = false;
        try {
            AssistantRoutine.runMaintenanceLoop(callback);
        } catch (Exception e) {
            failed = true;
        } finally {
            if (failed) {
                callback.finishBackground();
            }
        }
    }
}
