/*
 * Runs one of two account-login steps, chosen by id. With id 0 it builds a LoginController through
 * the manager's loginChain from the request's user data. Unless the request was cancelled, it
 * stores that controller as the request's listener while holding the manager lock, then starts it
 * on its own thread. Any other id takes that stored listener, sets a DeferredAction on it, picks
 * the role whose name matches, falling back to index 0, and starts a role-list login. The second
 * step does nothing until an id-0 task has stored a listener.
 */
package app.task;

import app.bridge.TaskDispatcher;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.Area;
import login.LoginController;
import login.LoginType;
import login.NativeLoginHelper;

import java.util.List;

public final class AccountTask implements Runnable {
    /**
     * Selects the branch in run: 0 creates and starts the controller, and any other value
     * continues with role selection on the stored controller.
     */
    public final int id;
    public final AccountManager2 accountManager;
    public final AddAccountRequest request;
    /**
     * Account name in branch 0 and role name to match in the other branch; it may be null in both.
     */
    public final String name;

    public AccountTask(AccountManager2 accountManager2, AddAccountRequest addAccountRequest, String str, int i) {
        this.id = i;
        this.accountManager = accountManager2;
        this.request = addAccountRequest;
        this.name = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                AccountManager2 accountManager2 = this.accountManager;
                AddAccountRequest addAccountRequest = this.request;
                String str = this.name;
                // Two separate AccountAddCallback instances, built from the same manager and
                // request, fill the two callback parameters of create.
                LoginController loginControllerB = accountManager2.loginChain.create(addAccountRequest.userData, new AccountAddCallback(accountManager2, addAccountRequest), new AccountAddCallback(accountManager2, addAccountRequest));
                // A null name becomes an empty string, so the controller never holds null here.
                loginControllerB.accountName = str == null ? "" : str;
                loginControllerB.loggingIn = false;
                // The cancelled check and the listener assignment happen together under the
                // manager lock, so a cancelled request returns here without publishing a listener
                // or starting a thread.
                synchronized (accountManager2.lock) {
                    if (addAccountRequest.cancelled) {
                        return;
                    }
                    addAccountRequest.listener = loginControllerB;
                }
                // The login runs on its own named thread, so run returns at once.
                new Thread(new TaskDispatcher(loginControllerB, 6), "assistant-account-login").start();
                return;
            default:
                AccountManager2 accountManager22 = this.accountManager;
                AddAccountRequest addAccountRequest2 = this.request;
                String str2 = this.name;
                // getClass() serves only as a null check on the manager and throws
                // NullPointerException if it is null.
                accountManager22.getClass();
                LoginController loginController = addAccountRequest2.listener;
                // With no listener stored, for example after a cancelled id-0 step, nothing is
                // done.
                if (loginController != null) {
                    loginController.pendingTask = new DeferredAction(addAccountRequest2.userData.getRanksId(), addAccountRequest2);
                    List<Area> list = loginController.roles;
                    // Index of the chosen role. It stays 0 when the roles or the name are null or
                    // no name matches: with roles [A, B, C], "B" gives 1 and "Z" gives 0.
                    int i = 0;
                    if (list != null && str2 != null) {
                        int size = list.size();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= size) {
                                break;
                            }
                            Area area = list.get(i2);
                            if (area != null && str2.equals(area.name)) {
                                i = i2;
                                break;
                            }
                            i2++;
                        }
                    }
                    List<Area> list2 = loginController.roles;
                    UserData userData = loginController.userData;
                    // The bounds check covers an empty role list, where the default index 0 does
                    // not exist.
                    if (list2 != null && userData != null && i >= 0 && i < list2.size()) {
                        Area area2 = list2.get(i);
                        // The chosen role's name is replaced with the result of fetchAreaName
                        // before the role is set on the user data.
                        area2.name = NativeLoginHelper.fetchAreaName(area2.name);
                        userData.setArea(area2);
                    }
                    // The login starts even when no role could be set, for example with an empty
                    // or null role list.
                    loginController.startLogin(LoginType.ROLE_LIST);
                    return;
                }
                return;
        }
    }
}
