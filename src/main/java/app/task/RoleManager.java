package app.task;

import app.auth.ActionTask;
import app.bridge.AppContext;
import app.bridge.HandlerHolder;
import app.bridge.HomeActions;
import app.dialog2.StateHolder;
import app.transport.AccountBridge;

import com.caltavik.xiyou.account.UserData;

import java.util.ArrayList;

import kotlin.Pair;
import proxy.util.ProxyPoolUtil;
import runtime.AppRuntime;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The desktop actions of an account (MainActivity's desktopActionBridge): its sessions through
 * gateways, its host hooks (read as host, appContext and messenger), the main-thread executor,
 * the role thread and state of each account, and the agree callbacks of each account.
 */
public final class RoleManager {
    public final AccountBridge gateways;
    public final HomeActions homeActions;
    public final AppContext host;
    public final AppContext appContext;
    public final AppContext messenger;
    public final HandlerHolder handler;
    public final ConcurrentHashMap threadsByAccount = new ConcurrentHashMap();
    public final ConcurrentHashMap stateByAccount = new ConcurrentHashMap();
    public final ConcurrentHashMap agreeCallbacks = new ConcurrentHashMap();

    public RoleManager(AccountBridge gateways, HomeActions homeActions, AppContext hooks, HandlerHolder handler) {
        this.gateways = gateways;
        this.homeActions = homeActions;
        this.host = hooks;
        this.appContext = hooks;
        this.messenger = hooks;
        this.handler = handler;
    }

    /** The stored account whose stable key is accountKey, or null. */
    public UserData findUser(String accountKey) {
        return homeActions.findUserByLane(accountKey);
    }

    /** The code entered for the account (AccountCodeSaveAction keeps it in the hooks' cache), "" when none. */
    public String cardCode(String accountKey) {
        UserData user = findUser(accountKey);
        if (user == null) {
            return "";
        }
        String key = ((AccountManager) messenger.accountManager).findKey(user);
        Object code = key == null ? null : messenger.cache.get(key);
        return code == null ? "" : (String) code;
    }

    /** Hands message to callback on the main thread. */
    public void postStatusMessage(MessageCallback callback, String message) {
        handler.handler.post(() -> callback.onMessage(message));
    }

    /** Hands the finished list to holder on the main thread (ActionTask kind 15). */
    public void postListResult(StateHolder holder, ArrayList items) {
        handler.handler.postDelayed(new ActionTask(holder, 15, items), 0L);
    }

    /** The account's user and its proxy text (host:port while its proxy is on, else ""). */
    public Pair proxyInfo(String accountKey) {
        UserData user = findUser(accountKey);
        String text = user != null && user.isProxy() && user.getProxyItem() != null ? ProxyPoolUtil.proxyKey(user.getProxyItem()) : "";
        return new Pair(user, text);
    }

    /** Tells that the account's session is not set up yet. */
    public void showNoSession() {
        host.showToast(null, "账号会话未建立，请先启动任务");
    }

    /** True when the account's session is active. */
    public boolean isReady(String accountKey) {
        return AppRuntime.isActive(gateways.clientFor(accountKey));
    }
}
