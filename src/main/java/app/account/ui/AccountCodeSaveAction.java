/*
 * Runs one of two account actions picked by mode, and each one reads the current value from
 * valueState and resolves accountKey through the RoleManager. Mode 0 treats the value as a code.
 * If AppHelpers.isUserReady accepts the account's client, it hands a SubmitCodeTask to
 * TaskRunner.runForAccount; otherwise it posts a notice to the account through the messenger. Any
 * other mode stores the value in the messenger's cache map, under the key that its AccountManager
 * finds for the account. Both paths return the constant o3.p_2.a, and because the fields are
 * final, repeated calls act on the latest state value.
 */
package app.account.ui;

import app.bridge.AppContext;
import app.api.ApiClient;
import app.keepalive.AppHelpers;
import app.task.AccountManager;
import app.task.RoleManager;
import app.task.SubmitCodeTask;
import app.task.TaskRunner;
import com.caltavik.xiyou.account.UserData;

import java.util.concurrent.ConcurrentHashMap;

public final class AccountCodeSaveAction implements B3.a_2 {
    public final RoleManager repository;
    public final String accountKey;
    /**
     * Chooses the branch in e(): 0 submits a code and every other value caches the value. It is
     * fixed at construction.
     */
    public final int mode;
    public final Q.Y_2 valueState;

    public AccountCodeSaveAction(RoleManager repository_ref, String accountKey_ref, Q.h0_2 valueState_ref, int mode) {
        this.mode = mode;
        this.repository = repository_ref;
        this.accountKey = accountKey_ref;
        this.valueState = valueState_ref;
    }

    @Override
    public final Object e() {
        o3.p_2 unit = o3.p_2.a;
        String key = this.accountKey;
        RoleManager repo = this.repository;
        Q.O0_2 state = this.valueState;
        switch (mode) {
            case 0: {
                // The value is read on each call, not at construction, so the code submitted is
                // whatever the state holds at that moment. A non-String value makes the cast throw
                // ClassCastException.
                String code = (String) state.getValue();
                RoleManager manager = (RoleManager) repo;
                C3.k_2.e(key, "accountKey");
                C3.k_2.e(code, "code");

                // 检查账号会话是否已建立
                ApiClient userClient = manager.proxyView.getClient(key);
                boolean isSessionReady = AppHelpers.isUserReady(userClient);

                if (!isSessionReady) {
                    // 会话未建立时提示用户
                    UserData userData = manager.findUserData(key);
                    // An unknown account gets no notice and no task, and the call still returns
                    // normally.
                    if (userData != null) {
                        manager.messenger.postMessage(userData, "账号会话未建立，请先启动任务");
                    }
                } else {
                    // When the session is ready, the task takes its user data from the client, so
                    // findUserData is only consulted on the not-ready path.
                    UserData userData = userClient.getUserData();
                    // 读取静态字段，结果未使用
                    int marker = RoleManager.marker;
                    // 按账号提交验证码任务
                    TaskRunner.runForAccount(key, new SubmitCodeTask(userClient, code, manager, userData));
                }
                // The result is the same whether a task was queued, a notice was posted or nothing
                // happened, so callers cannot tell the outcomes apart from it.
                return unit;
            }
            default: {
                String value = (String) state.getValue();
                RoleManager manager = (RoleManager) repo;
                C3.k_2.e(key, "accountKey");
                // If no user data is found for the key, nothing is written.
                UserData targetAccount = manager.findUserData(key);
                if (targetAccount != null) {
                    // ConcurrentHashMap rejects null values with a NullPointerException, so a null
                    // state value is stored as an empty string instead.
                    if (value == null) {
                        value = "";
                    }
                    AppContext messenger = manager.messenger;
                    messenger.getClass();
                    String cacheKey = ((AccountManager) messenger.accountManager).findKey(targetAccount);
                    // ConcurrentHashMap also rejects null keys, so an account the AccountManager
                    // cannot map is skipped silently. An existing entry for the same key is
                    // overwritten.
                    if (cacheKey != null) {
                        ((ConcurrentHashMap) messenger.cache).put(cacheKey, value);
                    }
                }
                return unit;
            }
        }
    }
}
