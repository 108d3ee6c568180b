package app.task;

import android.os.Handler;

import app.assistant.AssistantUtils;
import app.auth.ActionTask;
import app.auth.AuthClient;
import app.bridge.AppBridge;
import app.card.SecureCardStore;
import app.fairy.ResultEvent;
import app.fight.RunOutcome;
import app.json.JsonUtils;
import app.security.SecurityHelper;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The licence dialogs' bridge to the assistant server: the card store, the worker (the auth
 * executor in state, the main handler in holder, the context in extra), one request at a time,
 * and the closed flag MainActivity sets when it goes.
 */
public final class RequestRunner {
    public final SecureCardStore store;
    public final AppBridge worker;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicBoolean busy = new AtomicBoolean();
    /** When the unbind dialog last accepted a click (UnbindAction's 800 ms window). */
    public long lastRequestTime;

    public RequestRunner(SecureCardStore store, AppBridge worker) {
        this.store = store;
        this.worker = worker;
    }

    public SecureCardStore getStore() {
        return store;
    }

    /** Runs task on the main thread, unless the bridge is closed by the time it comes up. */
    public static void post(RequestRunner runner, Runnable task) {
        ((Handler) runner.worker.holder).post(new ActionTask(runner, 13, task));
    }

    /**
     * Sends one licence request on the auth executor (the stored card when key is null) and hands
     * the card status to listener on the main thread. False while another request runs or once
     * the bridge is closed. The flag the dialogs pass (true for unbind) is not read here.
     */
    public boolean request(String path, int operation, String key, boolean flag, Object listener) {
        if (closed.get() || !busy.compareAndSet(false, true)) {
            return false;
        }
        ((ExecutorService) worker.state).execute(() -> {
            ResultEvent event;
            try {
                String card = key != null ? key : store.refreshCard();
                String response = AuthClient.requestAuthorization(worker.extra, path, operation, card, null, new LinkedHashMap(),
                        "/api/v1/assistant/auth/challenge");
                event = AssistantUtils.parseCardStatus(JsonUtils.parseJsonMap(response));
            } catch (Exception e) {
                SecurityHelper.logError("auth.request", "授权请求失败 path=" + path, e);
                event = new ResultEvent(false, false, null, RunOutcome.describeError(e), false, false, false, null, null);
            }
            post(this, new TaskRunnable3(this, listener, event, 2));
        });
        return true;
    }

    /** Closes the bridge: nothing queued or posted runs afterwards. */
    public void close() {
        closed.set(true);
        ((ExecutorService) worker.state).shutdownNow();
    }
}
