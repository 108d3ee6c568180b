/*
 * Runs one of three account jobs for a single account, chosen by which constructor built the task,
 * since each constructor fixes kind through its argument order alone. Kind 0 reads unread mail
 * through MailReader and shows any runtime failure. Kind 1 logs in through the manager's guarded
 * login and then restores the team id. Any other kind checks role selection and shows the returned
 * error. Kinds 0 and 1 both end by calling scheduleRefresh on the manager, and the default kind
 * never does.
 */
package app.task;

import app.fight.MailReader;
import app.api.ApiClient;
import com.caltavik.xiyou.account.UserData;

// 按 kind 执行：0 接取邮包，1 登录并保留队伍编号，2 检查角色选择
public final class MailFetchTask implements Runnable {
    public final int kind;
    public final RoleManager manager;
    public final ApiClient apiClient;
    public final UserData userData;

    /**
     * The argument order (manager, apiClient, userData) selects kind 2, the role-selection check.
     */
    public MailFetchTask(RoleManager manager, ApiClient apiClient, UserData userData) {
        kind = 2;
        this.manager = manager;
        this.apiClient = apiClient;
        this.userData = userData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    MailReader.readUnreadMail(this.apiClient, new ClientCallbacks(this.manager, this.userData));
                } catch (RuntimeException e) {
                    this.manager.messenger.showMessage(this.userData, "接取邮包失败！" + e);
                }
                this.manager.scheduleRefresh();
                return;
            case 1:
                UserData userData2 = this.userData;
                if (userData2 != null) {
                    // The team id is saved before login. The finally block writes a positive saved
                    // id back even if login throws. A saved id of 0 or less leaves whatever login
                    // set.
                    int previousRolesId = userData2.getRanksId();
                    RoleManager accountSessionManager = this.manager;
                    try {
                        accountSessionManager.loginWithGuard(this.apiClient, userData2);
                    } finally {
                        if (previousRolesId > 0) {
                            userData2.setRanksId(previousRolesId);
                        }
                    }
                }
                this.manager.scheduleRefresh();
                return;
            default:
                RoleManager accountSessionManager = this.manager;
                String error = accountSessionManager.ensureRoleSelected(this.apiClient, this.userData);
                // A null result means a role is already selected, so nothing is shown.
                if (error != null) {
                    this.manager.messenger.showMessage(this.userData, error);
                    return;
                }
                return;
        }
    }

    /**
     * The argument order (apiClient, manager, userData) selects kind 0, mail reading.
     */
    public MailFetchTask(ApiClient apiClient, RoleManager manager, UserData userData) {
        kind = 0;
        this.apiClient = apiClient;
        this.manager = manager;
        this.userData = userData;
    }

    /**
     * The argument order (userData, manager, apiClient) selects kind 1, guarded login.
     */
    public MailFetchTask(UserData userData, RoleManager manager, ApiClient apiClient) {
        kind = 1;
        this.userData = userData;
        this.manager = manager;
        this.apiClient = apiClient;
    }
}
