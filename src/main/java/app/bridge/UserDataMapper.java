/*
 * Turns a UserData into the account key for the captured manager through
 * GameNetworkUtils.buildAccountKey. All three variants take the same path, and a null UserData
 * fails the not-null check before any key is built.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;

import app.assistant.AssistantUtils;
import app.task.AccountManager;
import app.game.util.GameNetworkUtils;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a {@link UserData} to its account key for the owning {@link AccountManager}.
 */
public final class UserDataMapper implements Function1, app.runtime.TaskObserver {


    public final int variant;
    /**
     * The manager passed to buildAccountKey together with each user.
     */
    public final AccountManager owner;

    public UserDataMapper(AccountManager accountManager, int variant) {
        this.variant = variant;
        this.owner = accountManager;
    }

    /**
     * Since the branches are identical, the variant changes nothing about the result; a
     * non-UserData argument throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AccountManager accountManager = this.owner;
        int variant = this.variant;
        UserData userData = (UserData) obj;
        switch (variant) {
            case 0:
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                Intrinsics.checkNotNullParameter(userData, "userData");
                return GameNetworkUtils.buildAccountKey(accountManager, userData);
            case 1:
                AssistantUtils assistantUtils2 = MainActivity.sharedCallbacks;
                Intrinsics.checkNotNullParameter(userData, "userData");
                return GameNetworkUtils.buildAccountKey(accountManager, userData);
            default:
                AssistantUtils assistantUtils3 = MainActivity.sharedCallbacks;
                Intrinsics.checkNotNullParameter(userData, "userData");
                return GameNetworkUtils.buildAccountKey(accountManager, userData);
        }
    }

}
