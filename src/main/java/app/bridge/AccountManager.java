package app.bridge;

import android.os.Handler;
import android.util.Log;

import app.protocol.parse.StateSnapshot;
import app.transport.GameRequestSender;
import app.transport.RequestRoute;

import com.caltavik.xiyou.account.UserData;

/**
 * Multi-role holder; the roles differ by what the four fields hold.
 * The host form (kind 0, the activity's gateway callback): owner the MainActivity, store the
 * account scheduler (app.task.AccountManager: keys, logs, refresh), delegate the task runner
 * (TaskRunner5), subject the main-thread Handler.
 * The account form (kind 1, built by AccountBridge for each account): owner the account's
 * AccountBridge, store its GameRequestSender, delegate its TaskSlot array, subject the UserData.
 * The server challenge form (kind 26, SessionStore's bridge.ServerChallenge from a verified
 * auth challenge, read by ComposeUtils.buildEncryptedPayload): owner the key id, store the
 * challenge id, delegate the nonce (the HKDF salt), subject the server's ephemeral X25519 key.
 * The config form (kind 2, MainActivity's ConfigConverter owner): owner the AccountBridge slot array,
 * store the scheduler slot array, delegate the MainActivity, subject the main-thread Handler.
 */
public final class AccountManager {
    public final Object owner;
    public final Object store;
    public final Object delegate;
    public final Object subject;
    public final int kind;

    public AccountManager(Object owner, Object store, Object delegate, Object subject, int kind) {
        this.owner = owner;
        this.store = store;
        this.delegate = delegate;
        this.subject = subject;
        this.kind = kind;
    }

    /** Account form: sends the request on the route and returns the raw reply. */
    public byte[] request(UserData user, StateSnapshot snapshot, RequestRoute route) {
        return ((GameRequestSender) store).resend(user, snapshot, route);
    }

    /** Host form: appends the message to the account's log on the main thread and refreshes its row. */
    public void postMessage(UserData user, String message, boolean error) {
        Log.println(error ? Log.WARN : Log.INFO, "account.message", String.valueOf(message));
        ((Handler) subject).post(() -> {
            // The config form (kind 2) holds the scheduler in a one-slot array.
            app.task.AccountManager scheduler = (app.task.AccountManager) (store instanceof Object[] ? ((Object[]) store)[0] : store);
            String key = scheduler.findKey(user);
            if (scheduler.appendLog(key, message) != null) {
                scheduler.scheduleRefresh(key);
            }
        });
    }

    /** Config form (kind 2, delegate the MainActivity): shows the message as a toast, on the main thread. */
    public void showMessage(String message) {
        ((Handler) subject).post(new ToastTask((com.caltavik.xiyou.MainActivity) delegate, message, 0));
    }

    /** Host form: refreshes the account's row on the main thread. */
    public void refreshAccount(UserData user) {
        ((Handler) subject).post(() -> {
            app.task.AccountManager scheduler = (app.task.AccountManager) store;
            scheduler.scheduleRefresh(scheduler.findKey(user));
        });
    }
}
