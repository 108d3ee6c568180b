/*
 * Gives the home screen access to activity state and UI prompts. The current user is read from the
 * activity's pendingRef, a lane key is resolved by scanning the skill store's accounts, and both
 * prompts are posted with runOnUiThread, so a caller on another thread never builds UI directly.
 */
package app.bridge;

import app.fight.AccountFightSupport;
import app.task.AccountSkillStore;

import android.app.Activity;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActions {
    public final MainActivity activity;

    public HomeActions(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns whatever pendingRef last held, for example the account stored by menu item 1001.
     */
    public UserData getCurrentUser() {
        return (UserData) activity.pendingRef.get();
    }

    /**
     * Linear scan that returns the first account whose stable key equals laneKey, or null when
     * none matches or there are no accounts.
     */
    public UserData findUserByLane(String laneKey) {
        Intrinsics.checkNotNullParameter(laneKey, "laneKey");
        AccountSkillStore accountSkillStore = activity.homePorts;
        if (accountSkillStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homePorts");
            throw null;
        }
        for (Object account : accountSkillStore.copyAccounts().values()) {
            Intrinsics.checkNotNullExpressionValue(account, "next(...)");
            UserData userData = (UserData) account;
            if (Intrinsics.areEqual(AccountFightSupport.accountStableKey(userData), laneKey))
                return userData;
        }
        return null;
    }

    public void showDialog(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Activity hostActivity = activity;
        // The dialog is built by a FormatFn with tag 2 on the UI thread, and this method returns
        // without waiting for it.
        hostActivity.runOnUiThread(new FormatFn(hostActivity, title, content, 2));
    }

    public void showDownloadPrompt(String version, String downloadUrl, boolean mandatory) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        MainActivity mainActivity = activity;
        // Only downloadUrl is null-checked, so version is passed on to DeferredPostTask exactly as
        // given.
        mainActivity.runOnUiThread(new DeferredPostTask(mainActivity, version, downloadUrl, mandatory));
    }
}
