/*
 * Runs one of two background jobs, chosen by the constructor used: a batch login that signs in
 * each drafted account in turn, or a single request whose reply becomes a status message. The
 * batch job builds a UserData for each Draft and starts a login through the manager's login chain.
 * It then blocks on a one-count latch, shared with the callback and bridge objects, until the
 * login reports in or 60 seconds pass. After each account it publishes a progress task, and after
 * the last one a LoginResultTask with the counts and the first error, both through the manager's
 * homePorts.
 */
package app.task;

import app.api.ApiClient;
import app.bridge.AppBridge;
import app.bridge.AppContext;
import app.dispatch.MultiKindHolder;
import app.fairy.Draft;
import com.caltavik.xiyou.account.ClientVersion;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.jvm.internal.Intrinsics;
import login.LoginController;
import login.LoginType;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BatchTask implements Runnable {
    /**
     * 0 selects the batch login branch and any other value the single request. Each constructor
     * fixes it, so the casts in run match the objects that constructor stored.
     */
    public final int mode;
    public final Object data;
    public final boolean proxy;
    public final Object handler;
    public final Object target;

    /**
     * Single-request form: data holds the session, handler the RoleManager that posts the result,
     * and target the MessageHandler, which run casts to MessageCallback.
     */
    public BatchTask(ApiClient session, boolean proxy, RoleManager sessionManager, MessageHandler messageHandler) {
        mode = 1;
        data = session;
        this.proxy = proxy;
        handler = sessionManager;
        target = messageHandler;
    }

    @Override
    public final void run() {
        String message;
        switch(mode) {
            case 0:
                // size and count are both the list length: count bounds the loop, and size is
                // reported as the progress total.
                int size = ((ArrayList)data).size();
                int count = ((ArrayList)data).size();
                String firstError = null;
                int i = 0;
                int successCount = 0;
                int failCount = 0;
                while (i < count) {
                    AccountManager2 manager = (AccountManager2)handler;
                    Object entry = ((ArrayList)data).get(i);
                    Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                    Draft draft = (Draft)entry;
                    boolean proxy = this.proxy;
                    manager.getClass();
                    UserData userData = new UserData();
                    userData.setAccount(draft.account);
                    userData.setPassword(draft.password);
                    userData.setVersion(ClientVersion.OFFICIAL);
                    userData.setProxy(proxy);
                    // A fresh latch and one-slot error array per account. Whatever writes
                    // errorHolder[0] before the countdown decides this account's outcome, and a
                    // slot left null means success.
                    CountDownLatch latch = new CountDownLatch(1);
                    String[] errorHolder = new String[1];
                    MultiKindHolder callback = new MultiKindHolder(errorHolder, 13, latch);
                    AppBridge bridge = new AppBridge(manager, errorHolder, latch);
                    // A throw while creating the controller or starting the login records its
                    // message, or "添加失败！" when it has none. It also counts the latch down, so the
                    // wait below returns at once instead of after 60 seconds.
                    try {
                        LoginController controller = manager.loginChain.createController(userData, callback, bridge);
                        controller.loggingIn = true;
                        String areaKeyword = draft.areaKeyword;
                        // A missing area keyword becomes an empty string before being stored as
                        // the controller's sessionToken.
                        if (areaKeyword == null) {
                            areaKeyword = "";
                        }
                        controller.sessionToken = areaKeyword;
                        controller.startLogin(LoginType.ACCOUNT_LOGIN);
                    } catch (Throwable error) {
                        String msg = error.getMessage();
                        errorHolder[0] = (msg != null && msg.length() != 0) ? error.getMessage() : "添加失败！";
                        latch.countDown();
                    }
                    boolean await;
                    // On interrupt the flag is set again here, so each later await throws at once.
                    // Every remaining account whose slot is still empty is then counted as a
                    // timeout.
                    try {
                        await = latch.await(60L, TimeUnit.SECONDS);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        await = false;
                    }
                    // Only a wait that ended with no recorded error becomes a timeout; a login
                    // that failed just before the deadline keeps its own message.
                    if (!await && errorHolder[0] == null) {
                        errorHolder[0] = "登录超时";
                    }
                    String result = errorHolder[0];
                    if (result == null) {
                        successCount++;
                    } else {
                        failCount++;
                        // Only the first failure's text is kept for the final report. E.g. three
                        // accounts with results null, "A" and "B" give successCount 1, failCount 2
                        // and firstError "A".
                        if (firstError == null) {
                            firstError = result;
                        }
                    }
                    i++;
                    AccountManager2 progressManager = (AccountManager2)handler;
                    // i is already incremented, so progress runs from 1 of size up to size of
                    // size, with one publish per account.
                    ValueUpdateTask valueTask = new ValueUpdateTask((AppContext)target, i, size, 0);
                    progressManager.homePorts.publish(valueTask);
                }
                AccountManager2 manager = (AccountManager2)handler;
                // Published once after the loop, so the UI learns the totals only after every
                // account has finished or timed out.
                LoginResultTask resultTask = new LoginResultTask((AppContext)target, successCount, failCount, firstError);
                manager.homePorts.publish(resultTask);
                return;
            default:
                ApiClient session = (ApiClient)data;
                Intrinsics.checkNotNull(session);
                // The proxy flag is sent as 1 or 0 in the second argument; the other arguments are
                // fixed.
                UnpackBean bean = session.send(1348, proxy ? 1 : 0, 9, 0, 0, 0, "111", "", "");
                if (bean != null) {
                    message = bean.message;
                } else {
                    message = null;
                }
                MessageCallback callback = (MessageCallback)target;
                RoleManager sessionManager = (RoleManager)handler;
                // A reply text, when present, is shown as is. Otherwise a reply with tabInfo
                // counts as success, and anything else, including a null reply, as failure.
                if (bean != null && message != null) {
                    sessionManager.postStatusMessage(callback, message);
                } else {
                    sessionManager.postStatusMessage(callback, (bean != null && bean.tabInfo != null) ? "发师成功！" : "发师失败！");
                }
                return;
        }
    }

    /**
     * Batch form: accounts must hold Draft entries, handler the AccountManager2 whose login chain
     * and homePorts are used, and target the AppContext handed to the progress and result tasks.
     */
    public BatchTask(ArrayList accounts,
                      AccountManager2 manager,
                      boolean proxy,
                      AppContext context) {
        mode = 0;
        data = accounts;
        handler = manager;
        this.proxy = proxy;
        target = context;
    }
}
