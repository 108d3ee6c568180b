/*
 * Runs one of two account jobs, chosen by which constructor built the task. Kind 0 sends request
 * 1203 with value and key, using an empty string for a null key. Any returned message is posted
 * through the manager to the target status panel. Kind 1 runs role creation, a
 * RoleCreateSwitchTask of kind 0, exclusively for the target account through SessionRecovery. It
 * then always releases the account's use and removes key from manager.pendingAccountKeys.
 */
package app.task;

import app.fight.SessionRecovery;
import app.api.ApiClient;
import app.ui.StatusPanel;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

// kind 0：发送 1203 请求并显示返回消息；kind 1：独占执行角色创建，结束后释放
public final class UserSessionTask implements Runnable {
    public final int kind;
    public final ApiClient apiClient;
    public final int value;
    public final String key;
    public final RoleManager manager;
    /**
     * Holds a StatusPanel for kind 0 and a UserData for kind 1. run casts it to match the kind.
     */
    public final Object target;

    public UserSessionTask(ApiClient apiClient, int value, String key, RoleManager manager, StatusPanel target) {
        this.kind = 0;
        this.apiClient = apiClient;
        this.value = value;
        this.key = key;
        this.manager = manager;
        this.target = target;
    }

    @Override
    public final void run() {
        Object userData = this.target;
        switch (this.kind) {
            case 0:
                ApiClient apiClient = this.apiClient;
                UnpackBean r1 = apiClient.request(
                        1203, this.value, 0, 0, 0, 0,
                        this.key != null ? this.key : "", "", ""
                );
                // A message is posted only when the response and its message are both non-null;
                // otherwise the request stays silent.
                if (r1 != null) {
                    String msg = r1.message;
                    if (msg != null) {
                        this.manager.postStatusMessage((StatusSink) userData, msg);
                    }
                }
                return;
            default:
                RoleManager manager = this.manager;
                UserData user = (UserData) userData;

                try {
                    SessionRecovery.runExclusive(user, new RoleCreateSwitchTask(manager, this.apiClient, user, this.value, 0));
                    return;
                } finally {
                    SessionRecovery.releaseUse(user);
                    manager.pendingAccountKeys.remove(this.key);
                }
        }

    }

    public UserSessionTask(UserData target, RoleManager manager, String key, ApiClient apiClient, int value) {
        this.kind = 1;
        this.target = target;
        this.manager = manager;
        this.key = key;
        this.apiClient = apiClient;
        this.value = value;
    }
}
