package app.bridge;

import android.os.Handler;

import app.fight.TaskLog;
import app.fight.TaskRunner5;
import app.task.AccountManager;
import app.transport.AccountBridge;

import com.caltavik.xiyou.account.UserData;

/**
 * The account ports a task's AssistantTaskRunner talks through (kind 0, built by MainActivity with
 * slots it fills later): the game gateways, the account manager, the task runner and the main
 * thread's handler. Task lines go to the account's task log and status line.
 */
public final class AccountChannels {
    public final AccountBridge[] bridges;
    public final AccountManager[] managers;
    public final Object host;
    public final TaskRunner5[] runners;
    public final Handler mainHandler;
    public final int kind;

    public AccountChannels(AccountBridge[] bridges, AccountManager[] managers, Object host, TaskRunner5[] runners, Handler mainHandler, int kind) {
        this.bridges = bridges;
        this.managers = managers;
        this.host = host;
        this.runners = runners;
        this.mainHandler = mainHandler;
        this.kind = kind;
    }

    /**
     * A task line for the account: kept in its task log and shown as its status; highlighted
     * lines are shown as active. Dropped while the account is unknown to the manager.
     */
    public void send(UserData user, String message, boolean highlighted) {
        AccountManager manager = managers[0];
        String key = manager == null ? null : manager.findKey(user);
        if (key == null) return;
        TaskLog.appendLog(manager.getSession(key), message);
        manager.setMessage(key, message, highlighted);
    }

    public void publish(UserData user, String message, boolean highlighted) {
        send(user, message, highlighted);
    }

    public void broadcast(UserData user, String message, boolean highlighted) {
        send(user, message, highlighted);
    }

    /** The task let go of the account: its login state is released and the account redrawn. */
    public void release(UserData user) {
        user.setStatus(false);
        refresh(user);
    }

    public void refresh(UserData user) {
        AccountManager manager = managers[0];
        if (manager != null) manager.scheduleRefresh(manager.findKey(user));
    }

    /** Writes the accounts, with this one's changes, to the account store. */
    public void persist(UserData user) {
        AccountManager manager = managers[0];
        if (manager != null) manager.bridge.saveAccounts(user);
    }

    public void save(UserData user) {
        persist(user);
    }
}
