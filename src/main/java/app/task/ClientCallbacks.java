/*
 * Adapts one RoleManager and one UserData to the ReportCallback and SessionListener interfaces,
 * sending each callback through the manager's messenger (an AppContext) for that user. Reports and
 * errors both become messages posted for the user. Toasts are queued on the context's handler
 * against its activity, and login state is read from the UserData itself.
 */
package app.task;

import android.os.Handler;
import app.bridge.AppContext;
import app.bridge.ToastTask;
import app.fight.ReportCallback;
import app.fight.TaskRunner5;
import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;
import session.SessionListener;

public final class ClientCallbacks implements ReportCallback, SessionListener {
    public final RoleManager manager;
    public final UserData userData;

    public ClientCallbacks(RoleManager accountSessionManager, UserData userData) {
        this.manager = accountSessionManager;
        this.userData = userData;
    }

    @Override
    public final void report(String name, boolean isFinish) {
        manager.messenger.postMessage(userData, name);
    }

    @Override
    public final UserData getUserData() {
        return userData;
    }

    @Override
    public final void showToast(String text) {
        AppContext app = manager.messenger;
        // The toast is built against the context's activity and posted to its handler instead of
        // being shown in place; the 3 is passed through to ToastTask as is.
        ToastTask toastTask = new ToastTask((MainActivity) app.activity, text, 3);
        ((Handler) app.handler).post(toastTask);
    }

    @Override
    public final void saveUserData() {
        AppContext app = manager.messenger;
        UserData user = userData;
        ((TaskRunner5) app.taskRunner).stop(user);
    }

    @Override
    public final void logout() {
        manager.messenger.logout(userData);
    }

    @Override
    public final boolean isLoggedIn() {
        UserData user = userData;
        return user.isStatus();
    }

    @Override
    public final void showError(String text) {
        manager.messenger.postMessage(userData, text);
    }

    /**
     * Same as the first constructor, with the arguments in the other order.
     */
    public ClientCallbacks(UserData userData, RoleManager accountSessionManager) {
        this.userData = userData;
        this.manager = accountSessionManager;
    }
}
