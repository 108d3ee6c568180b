/*
 * Receives an Index result for one account and, while the activity is alive, registers a dialog
 * bulletin whose content gets a new AccountActions, the result itself and a copied map of its
 * values.
 */
package app.bridge;

import app.bulletin.BulletinRegistry;
import app.fairy.Index;
import app.task.ResultCallback2;

import com.caltavik.xiyou.MainActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AccountSettingsLoader implements ResultCallback2 {
    public final MainActivity activity;
    public final String accountKey;

    public AccountSettingsLoader(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.accountKey = str;
    }

    @Override // app.task.ResultCallback2
    public final void onResult(Index result) {
        MainActivity mainActivity = this.activity;
        // Results arriving after the activity is finishing or destroyed are dropped and no dialog
        // appears.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
            AccountActions actionListener = new AccountActions(mainActivity, this.accountKey);
            Map copy = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) result.values.entrySet()) {
                // Each value collection is copied into a new HashSet inside a LinkedHashMap, so
                // edits to the copy leave result.values unchanged, key order is kept and duplicate
                // elements collapse.
                copy.put(entry.getKey(), new HashSet((Collection) entry.getValue()));
            }
            BulletinRegistry registry = BulletinRegistry.instance;
            ComposeDialogLambda composeDialogLambda = new ComposeDialogLambda(actionListener, result, copy, 4);
            BulletinRegistry.register(new Y.b_2(1978294649, composeDialogLambda, true));
        }
    }
}
