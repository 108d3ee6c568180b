package app.account.ui;

import android.content.Context;
import com.caltavik.xiyou.MainActivity;
import data.ClickAction;
import app.task.AccountServiceHolder;
import app.task.AccountSessionManager;

/**
 * Every variant makes the same call, opening the selection dialog for title with the given session
 * manager.
 */
public final class ActivityAction implements ClickAction {
    public final int variant;
    public final Context activity;
    public final AccountServiceHolder listener;
    public final String title;

    public ActivityAction(MainActivity mainActivity, String str, AccountSessionManager accountSessionManager, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.title = str;
        // Stored under the AccountServiceHolder type but always an AccountSessionManager, which
        // run() casts back to.
        this.listener = accountSessionManager;
    }

    @Override // data.ClickAction
    public final Object run() {
        switch (this.variant) {
            case 0:
                AccountScreens.showSelectionDialog((MainActivity) this.activity, this.title, (AccountSessionManager) this.listener);
                return o3.p_2.a;
            default:
                AccountScreens.showSelectionDialog((MainActivity) this.activity, this.title, (AccountSessionManager) this.listener);
                return o3.p_2.a;
        }
    }
}
