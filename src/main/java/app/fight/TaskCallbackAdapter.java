package app.fight;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * A task's callbacks into its AssistantTaskRunner, by kind. Kind 0 is the account's lane
 * (AssistantTaskRunner.getLane): keyed by the account, its reports go to the account's page.
 * Kind 3 is the task's account gateway for SessionRecovery: logins go through the account's slot,
 * notices to the task's own lines. Kind 4 runs the maintenance loop in the background, as
 * TaskStarter mode 0 runs it in place.
 */
public final class TaskCallbackAdapter implements AccountLane, TaskSink, Runnable, AccountGateway {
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

    private app.transport.AccountGateway account() {
        return new app.transport.AccountGateway(runner.channels.bridges[0], runner.userData);
    }

    @Override
    public boolean checkCredentials(UserData userData, String areaName) {
        return account().checkCredentials(userData, areaName);
    }

    @Override
    public UnpackBean findUnpackBean(int userId) {
        return account().findUnpackBean(userId);
    }

    @Override
    public void refreshAccount(UserData userData) {
        account().refreshAccount(userData);
    }

    @Override
    public void showError(String message) {
        runner.sendMessage(message);
    }

    @Override
    public void showNotice(String message) {
        runner.sendMessage(message);
    }
}
