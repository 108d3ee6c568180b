/*
 * Groups the activity, screen state, user data and account manager into one holder; the
 * constructor stores each argument as given, with no null checks, and the fields are never
 * reassigned.
 */
package app.bridge;

import app.fight.ScreenState;
import app.task.AccountManager;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

public final class AccountScreenParams {
    public final MainActivity activity;
    public final ScreenState screenState;
    public final UserData userData;
    public final AccountManager accountManager;

    public AccountScreenParams(MainActivity mainActivity, ScreenState screenState, UserData userData, AccountManager accountManager) {
        this.activity = mainActivity;
        this.screenState = screenState;
        this.userData = userData;
        this.accountManager = accountManager;
    }
}
