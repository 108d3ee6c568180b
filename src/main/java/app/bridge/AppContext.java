package app.bridge;

import android.os.Handler;

import app.task.AccountManager;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The desktop hooks as the role manager's readers hold them (its host, appContext and messenger):
 * the transport's task runner, the activity, the scheduler, the main handler, and the codes
 * entered per account, keyed as the scheduler keys accounts.
 */
public class AppContext {
    public final Object taskRunner;
    public final Object activity;
    public final Object accountManager;
    public final Handler handler;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public AppContext(Object taskRunner, Object activity, Object accountManager, Handler handler) {
        this.taskRunner = taskRunner;
        this.activity = activity;
        this.accountManager = accountManager;
        this.handler = handler;
    }

    /** Appends message to the account's log on the main thread and refreshes its row. */
    public void postMessage(UserData user, String message) {
        handler.post(() -> {
            AccountManager scheduler = (AccountManager) accountManager;
            String key = scheduler.findKey(user);
            if (scheduler.appendLog(key, message) != null) {
                scheduler.scheduleRefresh(key);
            }
        });
    }

    /** Refreshes the account's row on the main thread. */
    public void refreshUser(UserData user) {
        handler.post(() -> {
            AccountManager scheduler = (AccountManager) accountManager;
            scheduler.scheduleRefresh(scheduler.findKey(user));
        });
    }

    /** Shows text as a toast, queued on the main handler. */
    public void showToast(UserData user, String text) {
        handler.post(new ToastTask((MainActivity) activity, text, 3));
    }
}
