/*
 * Runs one relogin for a user while holding a cache lease, posts a success or failure message,
 * calls stop on the task runner for that user, and writes into result[0] whether the session came
 * back usable. The lease is closed in finally even when a step throws, but result[0] is then left
 * unwritten because the exception leaves run before that assignment.
 */
package app.task;

import app.bridge.AppContext;
import app.cache.CacheLease;
import app.fight.IdCounter;
import app.fight.SessionRecovery;
import app.fight.TaskRunner5;
import app.keepalive.AppHelpers;
import app.api.ApiClient;
import com.caltavik.xiyou.account.UserData;

import java.util.concurrent.atomic.AtomicInteger;

public final class LoginTask implements Runnable {
    public final Boolean[] result;
    public final RoleManager accounts;
    public final ApiClient session;
    public final UserData user;
    public final boolean notify;

    public LoginTask(Boolean[] result, RoleManager accounts, ApiClient session, UserData user) {
        this.result = result;
        this.accounts = accounts;
        this.session = session;
        this.user = user;
        this.notify = true;
    }


    @Override
    public void run() {
        ApiClient currentSession = session;
        RoleManager accountsManager = accounts;
        AppContext appContext = accountsManager.appContext;
        final UserData data = user;
        CacheLease lease = data.getRuntime().acquireLease();
        boolean ready;

        try {
            appContext.refreshUser(data);
            boolean logged = accountsManager.performRelogin(currentSession, data);
            final boolean showLog = notify;
            if (showLog) {
                appContext.postMessage(data, logged ? "游戏登录成功！" : "登录失败！");
            }
            ((TaskRunner5) appContext.taskRunner).stop(data);
            appContext.refreshUser(data);
            ready = true;

            boolean sessionValid = false;

            // A session counts as valid only when relogin succeeded, the session is non-null, its
            // user data has a positive user id and the local user's sid is non-empty.
            if (logged && currentSession != null) {
                UserData bundle = currentSession.getUserData();
                if (bundle != null && bundle.getUserId() > 0 && data.getSid().length() > 0) {
                    sessionValid = true;
                }
            }

            if (sessionValid) {
                AtomicInteger loginOk = IdCounter.counter;
                SessionRecovery.markEstablished(data, "desktop");
            }
            // ready, set true above, drops to false when either the session check or
            // AppHelpers.isUserReady fails.
            if (!sessionValid || !AppHelpers.isUserReady(currentSession)) {
                ready = false;
            }
        } finally {
            lease.close();
        }
        result[0] = ready;
    }
}
