/*
 * Runs one of several actions on a shared CacheManagerScreen, picked by the kind given at
 * construction. Kind 0 sets expandedState to true and kind 1 sets it to false. Any other kind
 * builds a fresh Index and submits a DispatchTask with code 5 for the account key through
 * OwnedTaskRunner. Every path returns Unit.
 */
package app.account.ui;

import app.account.AccountViewModel;
import app.bridge.AccountActions;
import app.bridge.DispatchTask;
import app.cache.Cache;
import app.cache2.CacheManagerScreen;
import app.task.OwnedTaskRunner;
import app.fairy.Index;
import app.task.AccountManager;
import app.task.TaskIds;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler2 implements Function0 {
    public final int kind;
    public final CacheManagerScreen state;

    public ActionHandler2(CacheManagerScreen state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CacheManagerScreen cacheManagerScreen = this.state;
        switch (this.kind) {
            case 0:
                ((Q.h0_2) cacheManagerScreen.expandedState).setValue(true);
                return unit;
            case 1:
                ((Q.h0_2) cacheManagerScreen.expandedState).setValue(false);
                return unit;
            default:
                Index index = (Index) cacheManagerScreen.state;
                AccountActions accountActions = (AccountActions) cacheManagerScreen.executor;
                // Both the executor and the current index must be present; if either is null, the
                // default kind does nothing and just returns Unit.
                if (accountActions != null && index != null) {
                    LinkedHashMap map = (LinkedHashMap) cacheManagerScreen.selectedItems;
                    List list = index.names;
                    Cache cache = (Cache) cacheManagerScreen.indexMap;
                    // Only the names list is taken from the current index; the cache and the
                    // selected-items map come from the screen's fields as they are at the moment
                    // of the call.
                    Index index2 = new Index(list, cache, map);
                    AccountViewModel accountViewModel = accountActions.activity.accountViewModel;
                    // A missing view model stops the dispatch: Intrinsics.i is called with
                    // "viewModel", and should it return, throw null raises a NullPointerException.
                    if (accountViewModel == null) {
                        Intrinsics.i("viewModel");
                        throw null;
                    }
                    String str = accountActions.accountKey;
                    Intrinsics.e(str, "accountKey");
                    AccountManager accountManager = (AccountManager) accountViewModel.manager;
                    accountManager.getClass();
                    AtomicInteger counter = TaskIds.counter;
                    // The manager goes to submit as its first argument and also into the task,
                    // together with the account key, the new index and code 5.
                    OwnedTaskRunner.get().submit(accountManager, new DispatchTask(accountManager, str, index2, 5));
                }
                return unit;
        }
    }
}
