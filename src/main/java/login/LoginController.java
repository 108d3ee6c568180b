/*
 * Holds the collaborators and shared login state (user data, roles, pending action, session token,
 * account name) for a login flow. startLogin runs a TaskRunnable3 built from the current
 * TaskScope, this controller and the login type on a new named thread, then waits for that thread
 * unless the caller is the main looper's thread. failLogin reports an error to the listener,
 * clears userData and calls e on the pending action when one is set.
 */
package login;

import android.os.Looper;

import app.task.AccountServiceLocator;
import app.task.TaskRunnable3;

import app.fight.TaskScope;
import app.fight.RunOutcome;

import app.ui.actions.ProxyAction;
import app.assistant.AssistantUtils;
import app.game.util.GameNetworkUtils;
import app.task.DeferredAction;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class LoginController {
    public final ProxyAction proxy;
    public final LoginListener listener;
    public final AccountServiceLocator context;
    public final AccountServiceLocator host;
    public final AssistantUtils store;
    public final GameNetworkUtils network;
    public final LoginSuccessListener successListener;

    public volatile boolean loggingIn;
    public volatile UserData userData;

    public volatile List roles;
    public volatile DeferredAction pendingTask;

    /**
     * setSessionToken maps null to an empty string, so the token stays non-null when set through
     * it.
     */
    public volatile String sessionToken = "";
    public volatile String accountName = "";

    public LoginController(ProxyAction proxy, LoginListener loginListener, AccountServiceLocator accountServiceLocator, AccountServiceLocator accountServiceLocator2, AssistantUtils assistantUtils, GameNetworkUtils gameNetworkUtils, LoginSuccessListener loginSuccessListener) {
        this.proxy = proxy;
        this.listener = loginListener;
        this.context = accountServiceLocator;
        this.host = accountServiceLocator2;
        this.store = assistantUtils;
        this.network = gameNetworkUtils;
        this.successListener = loginSuccessListener;
    }

    public final void setSessionToken(String str) {
        this.sessionToken = str == null ? "" : str;
    }

    public final void startLogin(LoginType loginType) {
        try {
            AtomicLong atomicLong = TaskScope.SEQUENCE;
            TaskScope taskScope = RunOutcome.currentScope();
            TaskRunnable3 taskRunnable3 = new TaskRunnable3(taskScope, this, loginType, 18);
            Thread thread = new Thread(taskRunnable3, "assistant-login-" + loginType.label);
            thread.start();

            // The main looper is reached through the host's gateway manager owner, which must be a
            // MainActivity or the cast throws; that exception lands in the catch below and fails
            // the login.
            Looper mainLooper = ((MainActivity) this.host.gateway.manager.owner).getMainLooper();
            Thread mainLooperThread = mainLooper.getThread();
            Thread currentThread = Thread.currentThread();
            // 在主线程上不等待登录线程结束
            if (mainLooperThread == currentThread) {
                return;
            }
            // Off the main thread the caller blocks until the login thread ends; an interruption
            // also goes to the catch.
            thread.join();
        }
        catch(java.lang.Exception e) {
            // Any exception from starting the thread, casting or joining ends here with one fixed
            // message.
            failLogin("添加失败！");
        }
    }

    public final void failLogin(String str) {
        listener.onError(str);
        userData = null;
        DeferredAction clickAction = pendingTask;
        if(clickAction != null) {
            clickAction.e();
        }
    }
}
