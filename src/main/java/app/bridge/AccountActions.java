/*
 * Routes UI callbacks for one account, named by accountKey, into the activity's view model and its
 * AccountManager. onAction selects the account directly, while onResult, onRequest and onClick
 * each wrap their argument in a DispatchTask and submit it to the shared scheduler with the
 * manager as first argument. applyRequest reads the account's stored options and posts them
 * through the manager's MainBridge. The two show methods build dialog content and register it with
 * BulletinRegistry. All paths except the dialog builders read activity.viewModel at call time, so
 * they must run after the activity has set it.
 */
package app.bridge;

import app.account.AccountViewModel;
import app.account.ui.ActionListener;
import app.account.ui.Callback;
import app.account.ui.DrugRecoveryState;
import app.account.ui.EventListener;
import app.account.ui.Listener;
import app.auth.ActionTask;
import app.bulletin.BulletinRegistry;
import app.dialog.ProgressDialogContent;
import app.fairy.ActionResult;
import app.fairy.ClickEvent;
import app.fairy.Progress;
import app.fairy.Request;
import app.level.LevelTable;
import app.task.AccountManager;
import app.task.AccountOptions;
import app.task.ConfigConverter;
import app.task.MainBridge;
import app.task.OwnedTaskRunner;
import app.util.StringResources;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActions implements ActionListener, Listener, Callback, EventListener {
    /**
     * Read on each call rather than captured, so the view model may be assigned after this
     * listener is created.
     */
    public final MainActivity activity;
    public final String accountKey;

    public AccountActions(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.accountKey = str;
    }

    @Override // app.account.ui.ActionListener
    public final void onAction() {
        // An unset viewModel throws UninitializedPropertyAccessException here; the same guard
        // opens onResult, onRequest, onClick and applyRequest.
        AccountViewModel accountViewModel = this.activity.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String accountKey = this.accountKey;
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        ((AccountManager) accountViewModel.manager).selectAccount(accountKey);
    }

    @Override // app.account.ui.EventListener
    public final void onResult(ActionResult actionResult) {
        AccountViewModel accountViewModel = this.activity.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String accountKey = this.accountKey;
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        AccountManager manager = (AccountManager) accountViewModel.manager;
        manager.getClass();
        AtomicInteger atomicInteger = OwnedTaskRunner.counter;
        // The trailing 8 is the DispatchTask kind; onClick passes 7 and onRequest 9 for otherwise
        // identical submissions on the same manager.
        StringResources.scheduler().submit(manager, new DispatchTask(manager, accountKey, actionResult, 8));
    }

    @Override // app.account.ui.Callback
    public final void onRequest(Request request) {
        AccountViewModel accountViewModel = this.activity.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String accountKey = this.accountKey;
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        AccountManager manager = (AccountManager) accountViewModel.manager;
        manager.getClass();
        AtomicInteger atomicInteger = OwnedTaskRunner.counter;
        StringResources.scheduler().submit(manager, new DispatchTask(manager, accountKey, request, 9));
    }

    @Override // app.account.ui.Listener
    public final void onClick(ClickEvent clickEvent) {
        AccountViewModel accountViewModel = this.activity.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String accountKey = this.accountKey;
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        AccountManager manager = (AccountManager) accountViewModel.manager;
        manager.getClass();
        AtomicInteger atomicInteger = OwnedTaskRunner.counter;
        StringResources.scheduler().submit(manager, new DispatchTask(manager, accountKey, clickEvent, 7));
    }

    public final void showClickDialog(ClickEvent clickEvent) {
        MainActivity mainActivity = this.activity;
        // A fresh listener with the same activity and key becomes the dialog's callback target.
        AccountActions accountActions = new AccountActions(mainActivity, this.accountKey);
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        DrugRecoveryState state = new DrugRecoveryState(clickEvent);
        BulletinRegistry registry = BulletinRegistry.instance;
        ComposeDialogLambda composeDialogLambda = new ComposeDialogLambda(accountActions, state, clickEvent, 5);
        // The dialog is not shown here but queued as a bulletin whose content lambda (kind 5)
        // receives the listener, the recovery state and the event.
        BulletinRegistry.register(new Y.b_2(766134700, composeDialogLambda, true));
    }

    public final void applyRequest(Request request) {
        MainActivity mainActivity = this.activity;
        AccountViewModel accountViewModel = mainActivity.viewModel;
        if (accountViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String accountKey = this.accountKey;
        // The AppBridge carries activity, key and request into the ActionTask posted below.
        AppBridge task = new AppBridge(mainActivity, accountKey, request);
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        AccountManager manager = (AccountManager) accountViewModel.manager;
        manager.getClass();
        MainBridge mainBridge = manager.bridge;
        mainBridge.getClass();
        UserData user = mainBridge.getUser(accountKey);
        ((ConfigConverter) mainBridge.config).getClass();
        List list = ConfigConverter.drugNames;
        // The user's stored options are read and converted into an ActionResult, which travels
        // with the posted task as its kind-29 payload.
        ActionResult result = AccountOptions.toResult(AccountOptions.readOptions(user));
        mainBridge.postToDispatcher(new ActionTask(task, 29, result));
    }

    public final void showProgressDialog(Progress age) {
        MainActivity mainActivity = this.activity;
        AccountActions accountActions = new AccountActions(mainActivity, this.accountKey);
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        // The loop walks the values this (1, 16, 1) range yields, and coerceIn below keeps each
        // within 1 to 16.
        H3.b_2 range = new H3.d_2(1, 16, 1);
        ArrayList arrayList = new ArrayList(p3.q_2.Y(range));
        Iterator it = range.iterator();
        while (((H3.c_2) it).c) {
            // Clamping to 1..16 keeps i in 0..15; level 3, for example, reads LevelTable.left[2]
            // and LevelTable.right[2].
            int level = StringResources.coerceIn(((H3.c_2) it).b(), 1, 16);
            int i = level - 1;
            // Each label is the level, a fixed text, then the left and right table values joined
            // by '/', closed by one more character.
            arrayList.add(level + "档及以下（" + LevelTable.left[i] + '/' + LevelTable.right[i] + (char) 65289);
        }
        ArrayList arrayList2 = new ArrayList();
        // The second label list takes each entry of a string-array resource in order and appends a
        // fixed suffix.
        for (String str : mainActivity.getResources().getStringArray(2130903045)) {
            Intrinsics.checkNotNull(str);
            arrayList2.add(str.concat("及以下"));
        }
        BulletinRegistry registry = BulletinRegistry.instance;
        // The two lists are built independently, so their lengths need not match when they reach
        // the dialog alongside age.
        ProgressDialogContent content = new ProgressDialogContent(mainActivity, accountActions, age, arrayList, arrayList2);
        BulletinRegistry.register(new Y.b_2(-383310397, content, true));
    }
}
