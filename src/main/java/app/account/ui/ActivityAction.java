/*
 * Click action that, when run, passes the MainActivity, title and RoleManager captured at
 * construction to AccountScreens.showSelectionDialog and returns o3.p_2.a.
 */
package app.account.ui;

import android.content.Context;
import com.caltavik.xiyou.MainActivity;
import data.ClickAction;
import app.task.RoleManager;

public final class ActivityAction implements ClickAction {
    public final int variant;
    /**
     * Typed as Context, but the constructor only ever assigns a MainActivity, so the cast in run()
     * cannot fail.
     */
    public final Context activity;
    public final RoleManager listener;
    public final String title;

    public ActivityAction(MainActivity mainActivity, String str, RoleManager accountSessionManager, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.title = str;
        // Stored under the RoleManager type but always an RoleManager, which
        // run() casts back to.
        this.listener = accountSessionManager;
    }

    @Override // data.ClickAction
    public final Object run() {
        // Both branches make the identical call, so the value of variant has no effect on what
        // run() does.
        switch (this.variant) {
            case 0:
                AccountScreens.showSelectionDialog((MainActivity) this.activity, this.title, (RoleManager) this.listener);
                return o3.p_2.a;
            default:
                AccountScreens.showSelectionDialog((MainActivity) this.activity, this.title, (RoleManager) this.listener);
                return o3.p_2.a;
        }
    }
}
