/*
 * Implements one Function1 whose body is picked by an integer kind fixed at construction. payload
 * and context hold that body's two captured values and are cast per kind, so whoever builds it
 * must pass the pair the chosen kind expects, or invoke fails with ClassCastException. Several
 * kinds fill a lazy list with a row count read from an array or list at call time. Others answer a
 * predicate about a task scope or an NPC, look up a fighter's name, keep a selection set or
 * checkbox state in step, or route an item chosen from one account's menu to a dialog, page or
 * background task. Kinds 8, 9 and 14 and the default branch each remove a bulletin handle before
 * or after acting.
 */
package app.bridge;

import app.account.AccountViewModel;
import app.account.ItemSelectLambda;
import app.account.ui.AccountScreen;
import app.account.ui.AlertDialogContent3;
import app.account.ui.DialogContent2;
import app.account.ui.OpenState;
import app.account.ui.SearchState;
import app.account.ui.SessionHolder;
import app.account.ui.StateUpdater;
import app.api.ApiClient;
import app.assistant.AssistantUtils;
import app.bulletin.BulletinHandle;
import app.bulletin.BulletinRegistry;
import app.ui.actions.ActionListener;
import app.dialog2.DialogContent;
import app.dialog2.StateHolder;
import app.fairy.BankBalances;
import app.fairy.FairyItem;
import app.fairy.FunctionKind;
import app.fairy.IdLabel;
import app.fairy.NamedEntry;
import app.fight.AccountFightSupport;
import app.fight.BattleCapture;
import app.fight.TaskContext;
import app.fight.TaskScope;
import app.keepalive.AppHelpers;
import app.session.GameRequestHandler;
import app.state.EntryListHolder;
import app.task.AccountManager;
import app.task.AccountManager2;
import app.task.RoleManager;
import app.task.AccountSkillStore;
import app.task.DraftLoader;
import app.task.DraftProvider;
import app.task.GoodsManager;
import app.task.MarketPageService;
import app.task.BankPanel;
import app.task.PageType;
import app.task.SettingsComponents;
import app.task.TabListBuilder;
import app.task.TaskRunnable3;

import android.os.Handler;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.game.model.FightUserInfo;
import com.caltavik.xiyou.game.model.NpcInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Single-argument callbacks of the main screen; {@code kind} selects the body. */
public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 14 falls through to the default branch,
     * which treats payload as a BulletinHandle and context as AccountActions.
     */
    public final int kind;
    public final Object payload;
    public final Object context;

    /**
     * Parameters come in the order payload, kind, context, which differs from the field order.
     */
    public ActionDispatcher(Object payload, int kind, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Always builds kind 11, with the account key as payload and the RoleManager that the dialog
     * in that branch receives as context.
     */
    public ActionDispatcher(MainActivity mainActivity, String accountKey, RoleManager roleManager) {
        this.kind = 11;
        this.payload = accountKey;
        this.context = roleManager;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Kind 0: wraps the integer in a UiTask bound to the activity and posts it to the
                // Handler held in payload, so the work runs on that handler's thread, not the
                // caller's.
                int value = (Integer) arg;
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                MainActivity mainActivity = (MainActivity) this.context;
                UiTask uiTask = new UiTask(value, 0, mainActivity);
                ((Handler) this.payload).post(uiTask);
                return Unit.INSTANCE;
            }
            // Payload is the entry list and context the ActionListener (MainActivity). The item count is taken from
            // the list size at the moment this runs.
            case 1: {
                A.i_2 lazyListScope = (A.i_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List entries = (List) this.payload;
                int size = entries.size();
                ListItemKey listItemKey = new ListItemKey(0, entries);
                ActionListener taskCallback = (ActionListener) this.context;
                MessageUtils messageUtils = new MessageUtils(entries, 0, taskCallback);
                // The row count is the size read just above, so rows added to the list afterwards
                // are not counted until this runs again.
                A.w_2.q(lazyListScope, size, listItemKey, new Y.b_2(-1297933048, messageUtils, true), 4);
                return Unit.INSTANCE;
            }
            case 2: {
                TaskScope scope = (TaskScope) arg;
                Intrinsics.checkNotNullParameter(scope, "scope");
                // Kind 2: true only when the task context stored under the account key in context
                // still holds this exact scope. For example, once a newer session is stored for
                // the key, the older scope gets false. A missing context also gives false.
                TaskContext taskContext = (TaskContext) ((ConcurrentHashMap) ((GameRequestHandler) this.payload).primaryState).get((String) this.context);
                return Boolean.valueOf((taskContext != null ? taskContext.session : null) == scope);
            }
            case 3: {
                int userId = (Integer) arg;
                ((BattleCapture) this.payload).getClass();
                // Kind 3: an id of 0 returns an empty string without scanning the map.
                if (userId == 0) {
                    return "";
                }
                Iterator iterator = ((ConcurrentHashMap) this.context).values().iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    FightUserInfo fightUserInfo = (FightUserInfo) next;
                    // Linear scan of the map's values; the first fighter with a matching id
                    // supplies the name, and both a null name and no match give an empty string.
                    if (fightUserInfo.id == userId) {
                        String name = fightUserInfo.name;
                        return name == null ? "" : name;
                    }
                }
                return "";
            }
            case 4: {
                NpcInfo npcInfo = (NpcInfo) arg;
                Intrinsics.checkNotNullParameter(npcInfo, "npc");
                // Kind 4: tests one NPC name against the text in payload and ORs the result into
                // the shared BooleanRef. For example, results false, true, false over three NPCs
                // leave the ref true, and once it is true no later call clears it.
                boolean matched = AccountFightSupport.isMatchAccepted(npcInfo.name, (String) this.payload);
                Ref.BooleanRef anyMatched = (Ref.BooleanRef) this.context;
                anyMatched.element = anyMatched.element || matched;
                return Boolean.valueOf(matched);
            }
            case 5: {
                boolean selected = ((Boolean) arg).booleanValue();
                Set set = (Set) this.payload;
                NamedEntry namedEntry = (NamedEntry) this.context;
                // Kind 5: keeps the set of selected entry indexes in step with a checkbox; adding
                // an index already present or removing an absent one leaves the set unchanged.
                if (selected) {
                    set.add(namedEntry.index);
                } else {
                    set.remove(namedEntry.index);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Kind 6: unboxing throws NullPointerException on a null argument before any state
                // is written. The state in payload is updated first, then the listener in context
                // is called with the same value.
                Boolean checked = (Boolean) arg;
                checked.booleanValue();
                ((Q.Y_2) this.payload).setValue(checked);
                ((Function1) this.context).invoke(checked);
                return Unit.INSTANCE;
            }
            case 7: {
                A.i_2 lazyListScope = (A.i_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Kind 7: the row count is the label array length, and null is passed where kinds
                // 1 and 12 pass a key object.
                String[] labels = (String[]) this.payload;
                int length = labels.length;
                Function2 function2 = (Function2) this.context;
                MessageUtils messageUtils = new MessageUtils(labels, 1, function2);
                A.w_2.q(lazyListScope, length, null, new Y.b_2(616781403, messageUtils, true), 6);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8: the bulletin in payload is removed before the choice is applied,
                // whichever function is picked.
                FunctionKind functionKind = (FunctionKind) arg;
                Intrinsics.checkNotNullParameter(functionKind, "function");
                ((BulletinHandle) this.payload).remove();
                AccountActions accountActions = (AccountActions) this.context;
                accountActions.getClass();
                FunctionKind autoCooked = FunctionKind.AUTO_COOKED;
                String accountKey = accountActions.accountKey;
                MainActivity mainActivity = accountActions.activity;
                // AUTO_COOKED goes through updateAccount with an AutoCookedCallback for the key;
                // any other function is switched directly on the view model's AccountManager. Both
                // paths throw if the view model is not yet initialized.
                if (functionKind == autoCooked) {
                    AccountViewModel accountViewModel = mainActivity.viewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    accountViewModel.updateAccount(accountKey, new AutoCookedCallback(mainActivity, accountKey));
                } else {
                    AccountViewModel accountViewModel = mainActivity.viewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                    ((AccountManager) accountViewModel.manager).switchFunction(accountKey, functionKind);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9: offer does not block, so when the bounded queue is full it returns false
                // and the value is not queued, yet the bulletin in context is still removed.
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                ((ArrayBlockingQueue) this.payload).offer(value);
                ((BulletinHandle) this.context).remove();
                return Unit.INSTANCE;
            }
            case 10: {
                String draft = (String) arg;
                Intrinsics.checkNotNullParameter(draft, "draft");
                SearchState searchState = (SearchState) this.payload;
                // Kind 10: the filter state is set to the draft before loading starts, then the
                // draft goes to the DraftLoader with a StateUpdater for the same search state.
                searchState.filter.setValue(draft);
                StateUpdater stateUpdater = new StateUpdater(searchState, 0);
                ((DraftLoader) (DraftProvider) this.context).load(draft, stateUpdater);
                return Unit.INSTANCE;
            }
            case 11: {
                IdLabel idLabel = (IdLabel) arg;
                Intrinsics.checkNotNullParameter(idLabel, "item");
                // Kind 11: each chosen item gets a new text state starting at "1", which is
                // handed, along with the item, role manager and account key, to a DialogContent
                // registered as a bulletin.
                Q.h0_2 textState = Q.d_2.N(new R0.B_2(u0.c_2.c(1, 1), 4, "1"), Q.T_2.f);
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                String accountKey = (String) this.payload;
                RoleManager roleManager = (RoleManager) ((RoleManager) this.context);
                DialogContent dialogContent = new DialogContent(idLabel, roleManager, accountKey, textState, 12);
                BulletinRegistry.register(new Y.b_2(2065072853, dialogContent, true));
                return Unit.INSTANCE;
            }
            case 12: {
                A.i_2 lazyListScope = (A.i_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                EntryListHolder entryListHolder = (EntryListHolder) this.payload;
                // Kind 12: the row count is read from the holder's entries at call time;
                // ItemSelectLambda over the same holder supplies item keys, and the row content is
                // built from MessageUtils over the manager and the holder.
                int size = ((b0.q_2) entryListHolder.entries).size();
                ItemSelectLambda itemKey = new ItemSelectLambda(entryListHolder, 0);
                AccountManager2 accountManager2 = (AccountManager2) this.context;
                MessageUtils messageUtils = new MessageUtils(accountManager2, 2, entryListHolder);
                A.w_2.q(lazyListScope, size, itemKey, new Y.b_2(96751720, messageUtils, true), 4);
                return Unit.INSTANCE;
            }
            case 13: {
                A.i_2 lazyListScope = (A.i_2) arg;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                String[] labels = (String[]) this.payload;
                int length = labels.length;
                // Kind 13: same shape as kind 7, but MessageUtils receives the callback first and
                // the labels second.
                Q.e0_2 callback = (Q.e0_2) this.context;
                MessageUtils messageUtils = new MessageUtils(callback, 3, labels);
                A.w_2.q(lazyListScope, length, null, new Y.b_2(-153200059, messageUtils, true), 6);
                return Unit.INSTANCE;
            }
            case 14: {
                BulletinHandle bulletinHandle = (BulletinHandle) this.payload;
                AccountActions accountActions = (AccountActions) this.context;
                FairyItem fairyItem = (FairyItem) arg;
                Intrinsics.checkNotNullParameter(fairyItem, "item");
                // Kind 14: the menu bulletin closes first. Ids 1001 to 1004 and 1006 to 1008 are
                // handled here, and every other id, including 1005, goes to dispatchAction.
                bulletinHandle.remove();
                accountActions.getClass();
                switch (fairyItem.id) {
                    case 1001: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        AtomicReference pendingRef = mainActivity.pendingRef;
                        AccountSkillStore accountSkillStore = mainActivity.homePorts;
                        if (accountSkillStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("homePorts");
                            throw null;
                        }
                        // 1001: stores the account's UserData, looked up in copyAccounts() by key,
                        // in pendingRef before the dialog opens; HomeActions.getCurrentUser reads
                        // this same reference.
                        pendingRef.set(accountSkillStore.copyAccounts().get(accountKey));
                        SettingsComponents petSkillLoader = mainActivity.characterBridge;
                        if (petSkillLoader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("characterBridge");
                            throw null;
                        }
                        BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                        PlannedAction plannedAction = new PlannedAction(mainActivity, petSkillLoader);
                        bulletinRegistry.register(new Y.b_2(-1454022752, plannedAction, true));
                        break;
                    }
                    case 1002: {
                        MainActivity mainActivity = accountActions.activity;
                        MarketPageService marketPageService = mainActivity.glnPageBridge;
                        if (marketPageService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("glnPageBridge");
                            throw null;
                        }
                        String accountKey = accountActions.accountKey;
                        // 1002 and 1003 differ only in the PageType given to the same dialog:
                        // MARKET here, THREE_REALMS below.
                        PageType pageType = PageType.MARKET;
                        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                        BulletinRegistry.instance.register(new Y.b_2(133293834, new DialogContent(mainActivity, marketPageService, accountKey, pageType), true));
                        break;
                    }
                    case 1003: {
                        MainActivity mainActivity = accountActions.activity;
                        MarketPageService marketPageService = mainActivity.glnPageBridge;
                        if (marketPageService == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("glnPageBridge");
                            throw null;
                        }
                        String accountKey = accountActions.accountKey;
                        PageType pageType = PageType.THREE_REALMS;
                        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                        BulletinRegistry.instance.register(new Y.b_2(133293834, new DialogContent(mainActivity, marketPageService, accountKey, pageType), true));
                        break;
                    }
                    case 1004: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        GoodsManager goodsManager = mainActivity.goodsBridge;
                        if (goodsManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("goodsBridge");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                        // 1004: the holder is filled in and marked not loading, then registered as
                        // a dialog. Only after that is its counter reset and the list reloaded, so
                        // the reload updates the holder that the dialog already shows.
                        SessionHolder sessionHolder = new SessionHolder();
                        sessionHolder.context = mainActivity;
                        sessionHolder.accountKey = accountKey;
                        sessionHolder.bridge = goodsManager;
                        sessionHolder.loading.setValue(Boolean.FALSE);
                        sessionHolder.state = new OpenState(0);
                        BulletinRegistry.instance.register(new Y.b_2(-2078096932, new DialogContent2(sessionHolder, 1), true));
                        sessionHolder.counter.h(0);
                        AccountScreen.reloadList(sessionHolder);
                        break;
                    }
                    case 1006: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                        mainActivity.getClass();
                        // 1006 and 1007 build a list of (id, int value) pairs and register a
                        // PlannedAction for the account; LaneRegistry is created with 0 here and
                        // with 1 for 1007.
                        List options = p3.p_2.S(new Pair[]{new Pair(Integer.valueOf(2131755452), 18), new Pair(Integer.valueOf(2131755449), 24), new Pair(Integer.valueOf(2131755443), 25)});
                        BulletinRegistry.register(new Y.b_2(-1240833480, new PlannedAction(2131755325, options, new LaneRegistry(mainActivity, accountKey, 0)), true));
                        break;
                    }
                    case 1007: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                        mainActivity.getClass();
                        List options = p3.p_2.S(new Pair[]{new Pair(Integer.valueOf(2131755439), 2), new Pair(Integer.valueOf(2131755448), 3)});
                        BulletinRegistry.register(new Y.b_2(-1240833480, new PlannedAction(2131755322, options, new LaneRegistry(mainActivity, accountKey, 1)), true));
                        break;
                    }
                    case 1008: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        BankPanel npcDialogFlow = mainActivity.itemActionBridge;
                        if (npcDialogFlow == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemActionBridge");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                        R0.B_2 emptyText = new R0.B_2(0L, 6, "");
                        Q.T_2 policy = Q.T_2.f;
                        Q.h0_2 firstText = Q.d_2.N(emptyText, policy);
                        Q.h0_2 secondText = Q.d_2.N(new R0.B_2(0L, 6, ""), policy);
                        List defaultEntries = BankBalances.defaultEntries;
                        Q.h0_2 listState = Q.d_2.N(u0.c_2.M(), policy);
                        BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                        AlertDialogContent3 dialogContent = new AlertDialogContent3(listState, firstText, secondText, accountKey, npcDialogFlow, 1);
                        BulletinRegistry.register(new Y.b_2(-565424895, dialogContent, true));
                        // 1008: the list state is reset again after the dialog is registered, so
                        // the dialog starts from an empty list before either branch below fills
                        // it.
                        listState.setValue(u0.c_2.M());
                        StateHolder stateHolder = new StateHolder(listState);
                        ApiClient apiClient = npcDialogFlow.gateways.findAccountSession(accountKey);
                        // When the account's session is not ready, the first task is posted at
                        // once with a BankBalances carrying a fixed message; otherwise a
                        // TaskRunnable3 using the found ApiClient is queued under the account key.
                        if (!AppHelpers.isUserReady(apiClient)) {
                            npcDialogFlow.postFirstTask(stateHolder, new BankBalances(null, null, null, null, false, "账号未上线", 31));
                            break;
                        } else {
                            TabListBuilder.postTask(accountKey, new TaskRunnable3(npcDialogFlow, stateHolder, apiClient, 6));
                            break;
                        }
                    }
                    default: {
                        MainActivity mainActivity = accountActions.activity;
                        String accountKey = accountActions.accountKey;
                        AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                        mainActivity.dispatchAction(fairyItem.id, accountKey);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Any other kind removes the bulletin and forwards the item id straight to
            // dispatchAction, skipping the id-specific handling of kind 14.
            default: {
                FairyItem fairyItem = (FairyItem) arg;
                Intrinsics.checkNotNullParameter(fairyItem, "item");
                ((BulletinHandle) this.payload).remove();
                AccountActions accountActions = (AccountActions) this.context;
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                accountActions.activity.dispatchAction(fairyItem.id, accountActions.accountKey);
                return Unit.INSTANCE;
            }
        }
    }
}
