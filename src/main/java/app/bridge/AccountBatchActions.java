/*
 * Fans one dialog result out to a list of account keys. Each callback reads the activity's
 * account-admin bridge and fails fast if it is unset, then repeats the same action for every key
 * in list order. The three value callbacks give the chosen pet loadout, request or click event to
 * the bridge's notifier by running a FormatFn through the StringResources singleton, using a
 * separate tag for each value kind (8, 9 or 7). The completion callback clears copy progress for
 * each key instead.
 */
package app.bridge;

import app.account.ui.ActionListener;
import app.account.ui.Callback;
import app.account.ui.EventListener;
import app.account.ui.Listener;
import app.fairy.ClickEvent;
import app.fairy.ItemLoadout;
import app.fairy.Request;
import app.resources.StringResources;
import app.task.AccountManager;
import app.task.AccountManager2;
import app.task.OwnedTaskRunner;

import com.caltavik.xiyou.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Applies a dialog's choice to every account of the batch. */
public final class AccountBatchActions implements
        ActionListener, Listener, Callback, EventListener {

    /**
     * The accountAdminBridge is read from the activity on every callback rather than cached, so a
     * bridge assigned after construction is still picked up.
     */
    public final MainActivity activity;
    /**
     * Stored as passed and cast to String elements while iterating, so a non-String element fails
     * with ClassCastException partway through a batch; an empty list makes each callback a no-op
     * after the bridge check.
     */
    public final List accountKeys;

    public AccountBatchActions(MainActivity activity, ArrayList accountKeys) {
        this.activity = activity;
        this.accountKeys = accountKeys;
    }

    @Override
    public void onComplete() {
        AccountManager2 mgr = activity.accountAdminBridge;
        // An unset bridge throws UninitializedPropertyAccessException before any key is processed,
        // so this check never leaves a batch half done.
        if (mgr == null) { Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge"); throw null; }
        List keys = this.accountKeys;
        Intrinsics.checkNotNullParameter(keys, "accountKeys");
        // Runs once per list entry, so a duplicated key is cleared twice.
        for (String k : (List<String>) keys)
            mgr.notifier.clearCopyProgress(k);
    }

    @Override
    public void accept(ItemLoadout pet) {
        AccountManager2 mgr = activity.accountAdminBridge;
        if (mgr == null) { Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge"); throw null; }
        List keys = this.accountKeys;
        Intrinsics.checkNotNullParameter(keys, "accountKeys");
        for (String k : (List<String>) keys) {
            AccountManager manager = mgr.notifier;
            // getClass() dereferences the notifier, so a null notifier fails here with
            // NullPointerException before any task is created.
            manager.getClass();
            Intrinsics.checkNotNullParameter(k, "accountKey");
            AtomicInteger sequence = OwnedTaskRunner.sequence;
            // Each key gets its own FormatFn carrying the loadout and tag 8; for example, three
            // keys queue three separate runs against the same manager.
            StringResources.getInstance().run(manager, new FormatFn(manager, k, pet, 8));
        }
    }

    @Override
    public void onChange(Request bp) {
        AccountManager2 mgr = activity.accountAdminBridge;
        if (mgr == null) { Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge"); throw null; }
        List keys = this.accountKeys;
        Intrinsics.checkNotNullParameter(keys, "accountKeys");
        for (String k : (List<String>) keys) {
            AccountManager manager = mgr.notifier;
            manager.getClass();
            Intrinsics.checkNotNullParameter(k, "accountKey");
            AtomicInteger sequence = OwnedTaskRunner.sequence;
            // Same per-key flow as the loadout callback, but the request is carried with tag 9.
            StringResources.getInstance().run(manager, new FormatFn(manager, k, bp, 9));
        }
    }

    @Override
    public void accept(ClickEvent skill) {
        AccountManager2 mgr = activity.accountAdminBridge;
        if (mgr == null) { Intrinsics.throwUninitializedPropertyAccessException("accountAdminBridge"); throw null; }
        List keys = this.accountKeys;
        Intrinsics.checkNotNullParameter(keys, "accountKeys");
        for (String k : (List<String>) keys) {
            AccountManager manager = mgr.notifier;
            manager.getClass();
            Intrinsics.checkNotNullParameter(k, "accountKey");
            AtomicInteger sequence = OwnedTaskRunner.sequence;
            // Same per-key flow, with the click event carried under tag 7.
            StringResources.getInstance().run(manager, new FormatFn(manager, k, skill, 7));
        }
    }
}
