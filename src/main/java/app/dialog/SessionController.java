package app.dialog;

import app.bridge.AccountManager;
import app.card.ProxyHolder;
import app.character.ui.MessageCallback;
import app.character.ui.SheetCallback;

import com.caltavik.xiyou.account.UserData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * Holds one target; the kind says what it is. Kind 3 forwards proxy data to another controller,
 * 4 wraps an input content, 6 a sheet callback, 7 a message callback, 8 an api client, 10 the
 * proxy file holder, 24 the devlog cipher. The no-arg form is a navigation stack. As a task
 * host, notices and results go to the account manager it holds.
 */
public final class SessionController {
    public final Object target;
    public final Object delegate;
    public final int kind;

    public SessionController() {
        this(new ArrayDeque(), 0);
    }

    public SessionController(Object target, int kind) {
        this.target = target;
        this.delegate = target;
        this.kind = kind;
    }

    public final Object getTarget() {
        return this.target;
    }

    /** A status line for the account; error marks it as a failure. */
    public final void notifyTask(UserData userData, String message, boolean error) {
        if (this.target instanceof AccountManager) {
            ((AccountManager) this.target).postMessage(userData, message, error);
        }
    }

    /** The run ended with a throwable: reported as a failed result with its message. */
    public final void reportError(UserData userData, Throwable error) {
        String message = error.getMessage();
        if (message == null || message.length() == 0) {
            message = error.getClass().getSimpleName();
        }
        notifyTask(userData, message, true);
    }

    /** The run ended: the reason is shown, as a failure when it did not succeed or needs attention. */
    public final void reportResult(UserData userData, boolean success, boolean stopped, String reason, boolean needAttention) {
        notifyTask(userData, reason, needAttention || !(success || stopped));
    }

    /** A request stopped with a reason: passed to the sheet or message callback held. */
    public final void reportStopReason(String reason) {
        switch (this.kind) {
            case 6:
                ((SheetCallback) this.target).showReason(reason);
                return;
            case 7:
                ((MessageCallback) this.target).onMessage(reason);
                return;
            default:
                if (this.target instanceof SessionController) {
                    ((SessionController) this.target).reportStopReason(reason);
                }
        }
    }

    /** The proxy list file under the data directory held by the proxy holder (kind 10). */
    private File proxyFile() {
        ProxyHolder holder = (ProxyHolder) this.target;
        Object inner = holder.delegate;
        if (inner instanceof ProxyHolder) {
            inner = ((ProxyHolder) inner).delegate;
        }
        return new File((File) inner, "proxy_pool");
    }

    /** The saved proxy list, empty when none was saved. */
    public final String readProxyData() {
        if (this.kind == 3) {
            return ((SessionController) this.delegate).readProxyData();
        }
        File file = proxyFile();
        if (!file.isFile()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public final void writeProxyData(String data) {
        if (this.kind == 3) {
            ((SessionController) this.delegate).writeProxyData(data);
            return;
        }
        File file = proxyFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The list is kept in memory; the next write tries again.
        }
    }
}
