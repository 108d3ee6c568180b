/*
 * Runs one of thirteen click or dialog actions, chosen by kind, on three untyped values captured
 * at construction. context, arg and callback mean different things in each case and are cast to
 * that case's types, so a mismatch fails with ClassCastException. Several kinds hand their work
 * elsewhere instead of doing it inline: a Handler post, a StringResources submit,
 * TabListBuilder.postTask, ThreadUtils.executeNamed or a new thread. Dialog kinds either register
 * content with BulletinRegistry or track a TimePickerDialog in the shared dialog registry. Every
 * kind returns o3.p_2.a.
 */
package app.bridge;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import Q.e0_2;
import Q.h0_2;

import app.account.AccountViewModel;
import app.account.ListApplyCallback;
import app.account.ui.AccountScreen;
import app.account.ui.DrugRecoveryState;
import app.account.ui.TimeSetListener;
import app.assistant.AssistantUtils;
import app.assistant2.StringResources;
import app.bulletin.ActiveDialogRegistry;
import app.bulletin.BulletinDialogs;
import app.bulletin.BulletinRegistry;
import app.bulletin.DialogDismissTracker;
import app.bulletin.DialogHolder;
import app.dialog.SessionController;
import app.dialog2.DialogContent;
import app.dialog2.DialogContent2;
import app.dialog2.StateHolder;
import app.fairy.BankBalances;
import app.fairy.ClickEvent;
import app.fairy.FairyConfig;
import app.fairy.GameFunction;
import app.fairy.Index;
import app.fairy.RecordInfo;
import app.fight.IdCounter;
import app.fight.SessionRecovery;
import app.fight.TaskRunner5;
import app.game.util.GameNetworkUtils;
import app.keepalive.AppHelpers;
import app.api.ApiClient;
import app.selection.RecordSelection;
import app.task.AccountManager;
import app.task.AccountManager2;
import app.task.RoleManager;
import app.task.AccountTask;
import app.task.AddAccountRequest;
import app.task.DialogLauncher;
import app.task.ItemHolder;
import app.task.BankPanel;
import app.task.OwnedTaskRunner;
import app.task.TabListBuilder;
import app.task.TaskRunnable3;
import app.task.ThreadUtils;
import app.task.UserSessionTask;
import app.ui.actions.ActionListener;
import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import proxy.util.ProxyPoolUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiActionTask implements B3.a_2 {
    public final int kind;
    public final Object context;
    public final Object arg;
    public final Object callback;

    public MultiActionTask(Object context, Object arg, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0: {
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                TaskRunner5 runner = (TaskRunner5) arg;
                AccountManager[] sessionHolder = (AccountManager[]) callback;
                // The runnable carries the runner and the session holder array. It runs later on
                // the Handler's thread, not during e().
                TaskDispatcher2 runnable = new TaskDispatcher2(runner, 0, sessionHolder);
                ((Handler) context).post(runnable);
                return o3.p_2.a;
            }
            case 1: {
                ((s0.b_2) (s0.a_2) context).a();
                // The callback's value is read after context.a() runs and is passed unchanged to
                // the arg function.
                X0.i_2 job = (X0.i_2) ((Q.Y_2) callback).getValue();
                ((B3.k_2) arg).A(job);
                return o3.p_2.a;
            }
            case 2: {
                ((s0.b_2) (s0.a_2) context).a();
                String key = ((FairyConfig) callback).accountKey;
                MainActivity activity = (MainActivity) (ActionListener) arg;
                activity.getClass();
                C3.k_2.e(key, "accountKey");
                // The activity's taskLogBridge must be assigned before this action fires; when it
                // is null the branch throws and no session is opened.
                SessionController bridge = activity.taskLogBridge;
                if (bridge == null) {
                    C3.k_2.i("taskLogBridge");
                    throw null;
                }
                AccountScreen.openAccountSession(activity, bridge, key);
                return o3.p_2.a;
            }
            case 3: {
                DialogLauncher self = (DialogLauncher) context;
                self.getClass();
                long now = System.currentTimeMillis();
                // Ignore repeated taps within 800 ms.
                if (now - self.lastClickTime >= 800) {
                    // lastClickTime moves only on accepted taps. With taps at 0, 500 and 900 ms,
                    // the 500 ms tap is dropped and the 900 ms tap passes, since 900 - 0 >= 800.
                    self.lastClickTime = now;
                    // Each accepted tap creates a new text state holding the empty string, so the
                    // registered dialog starts without earlier input.
                    h0_2 input = Q.d_2.N("", Q.T_2.f);
                    BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                    h0_2 state = (h0_2) (Q.Y_2) callback;
                    Context context = (Context) arg;
                    DialogContent content = new DialogContent(self, input, context, state);
                    BulletinRegistry.register(new Y.b_2(-988765675, content, true));
                }
                return o3.p_2.a;
            }
            case 4: {
                AccountBinding self = (AccountBinding) context;
                // When self is null nothing happens. Otherwise the new Index keeps the names and
                // values of arg but takes its tab map from callback.
                if (self != null) {
                    Index fields = (Index) arg;
                    List list = fields.names;
                    LinkedHashMap tabs = (LinkedHashMap) (Map) callback;
                    Map map = fields.values;
                    Index index = new Index(list, map, tabs);
                    AccountViewModel accountViewModel = self.activity.viewModel;
                    if (accountViewModel == null) {
                        C3.k_2.i("viewModel");
                        throw null;
                    }
                    String account = self.accountKey;
                    C3.k_2.e(account, "accountKey");
                    AccountManager accountManager = (AccountManager) accountViewModel.manager;
                    accountManager.getClass();
                    AtomicInteger atomicInteger = OwnedTaskRunner.taskCount;
                    // The FormatFn with kind 5 goes to StringResources.submit first, and only then
                    // is the account switched to GameFunction.AUTO_COOKED.
                    StringResources.getInstance().submit(accountManager, new FormatFn(accountManager, account, index, 5));
                    accountManager.switchFunction(account, GameFunction.AUTO_COOKED);
                }
                return o3.p_2.a;
            }
            case 5: {
                List terms = BankBalances.bodyTerms;
                BankBalances empty = ProxyPoolUtil.emptyQuotaInfo();
                Q.Y_2 result = (Q.Y_2) callback;
                // The result state is set to the empty quota info first, so it does not keep the
                // previous values while this request is pending.
                result.setValue(empty);
                h0_2 state = (h0_2) result;
                StateHolder func = new StateHolder(state);
                BankPanel self = (BankPanel) (ItemHolder) arg;
                self.getClass();
                String account = (String) context;
                C3.k_2.e(account, "accountKey");
                ApiClient client = self.gateways.findAccountSession(account);
                // An account without a ready client gets a BankBalances built from nulls, false
                // and the message "账号未上线", posted through postFirstTask. Only a ready client
                // starts TaskRunnable3 kind 6 through TabListBuilder.postTask, keyed by the
                // account.
                if (!AppHelpers.isUserReady(client)) {
                    self.postFirstTask(func, new BankBalances(null, null, null, null, false, "账号未上线", 31));
                } else {
                    TabListBuilder.postTask(account, new TaskRunnable3(self, func, client, 6));
                }
                return o3.p_2.a;
            }
            case 6: {
                app.account.ui.ActionListener activity = (app.account.ui.ActionListener) context;
                if (activity != null) {
                    DrugRecoveryState state = (DrugRecoveryState) arg;
                    DrugOption.RecoveryMode newValue = state.getRecoveryMode();
                    boolean newIncrementCooking = ((Boolean) state.useOption.getValue()).booleanValue();
                    boolean newIncrementCookedInstant = ((Boolean) state.targetOption.getValue()).booleanValue();
                    String newRecoveryHpPercent = (String) state.intervalText.getValue();
                    String newBattleCountUseDoctor = (String) state.reserveText.getValue();
                    boolean thresholdValue = ((Boolean) state.scopeOption.getValue()).booleanValue();
                    boolean countValue = ((Boolean) state.limitOption.getValue()).booleanValue();
                    boolean messageValue = ((Boolean) state.filterOption.getValue()).booleanValue();
                    boolean canRun = state.isDrugEnabled();
                    boolean newBuyFormula = ((Boolean) state.autoRecover.getValue()).booleanValue();
                    boolean newUseFormulaWhenMpZero = ((Boolean) state.repeatEnabled.getValue()).booleanValue();
                    int newItemsJson = state.selectedIndex.e();
                    String bloodJoinNum = (String) state.thresholdText.getValue();
                    String bloodBuyNum = (String) state.amountText.getValue();
                    boolean fastModeEnabled = state.isFastMode();
                    boolean fastModeValue = ((Boolean) state.fastAutoRecover.getValue()).booleanValue();
                    boolean enabled = ((Boolean) state.fastEnabled.getValue()).booleanValue();
                    int newOptionsJson = state.fastSelectedIndex.e();
                    String lawJoinNum = (String) state.fastThresholdText.getValue();
                    String lawBuyNum = (String) state.fastAmountText.getValue();
                    C3.k_2.e(newValue, "recoveryMode");
                    C3.k_2.e(newRecoveryHpPercent, "recoveryHpPercent");
                    C3.k_2.e(newBattleCountUseDoctor, "battleCountUseDoctor");
                    C3.k_2.e(bloodJoinNum, "bloodJoinNum");
                    C3.k_2.e(bloodBuyNum, "bloodBuyNum");
                    C3.k_2.e(lawJoinNum, "lawJoinNum");
                    C3.k_2.e(lawBuyNum, "lawBuyNum");
                    ClickEvent base = (ClickEvent) callback;
                    C3.k_2.e(base, "base");
                    // newIncrementUsed is true for every recovery mode except LEGACY, and it fills
                    // two argument positions of the new ClickEvent.
                    boolean newIncrementUsed = newValue != DrugOption.RecoveryMode.LEGACY;
                    // Only lawNames, bloodNames and sort carry over from the base config; every
                    // other field comes from the current form state.
                    List baseOptions = base.lawNames;
                    int newSort = base.sort;
                    List baseItems = base.bloodNames;
                    ClickEvent cfg = new ClickEvent(newIncrementCooking, newIncrementCookedInstant, thresholdValue, countValue, canRun, newBuyFormula, newUseFormulaWhenMpZero, newIncrementUsed, newItemsJson, bloodJoinNum, bloodBuyNum, fastModeEnabled, fastModeValue, enabled, newIncrementUsed, newOptionsJson, lawJoinNum, lawBuyNum, baseItems, baseOptions, newSort, messageValue, newRecoveryHpPercent, newValue, newBattleCountUseDoctor);
                    activity.accept(cfg);
                }
                return o3.p_2.a;
            }
            case 7: {
                Context pickerContext = (Context) context;
                String initial = (String) arg;
                B3.k_2 out = (B3.k_2) callback;
                int hour = 0;
                int minute = 0;
                // Parsing runs only when colon is above 0, so text with nothing before the colon
                // opens at 00:00. For "7:30" with colon 1, the substrings "7" and "30" give hour 7
                // and minute 30.
                int colon = S4.i_2.r0(initial, ':', 0, false, 6);
                if (colon > 0) {
                    try {
                        String substring = initial.substring(0, colon);
                        C3.k_2.d(substring, "substring(...)");
                        hour = Integer.parseInt(substring);
                        String minutePart = initial.substring(colon + 1);
                        C3.k_2.d(minutePart, "substring(...)");
                        minute = Integer.parseInt(minutePart);
                    } catch (NumberFormatException ignored) {
                        hour = 0;
                    }
                }
                // The final true asks TimePickerDialog for a 24-hour view.
                TimePickerDialog dialog = new TimePickerDialog(pickerContext, new TimeSetListener(out), hour, minute, true);
                ActiveDialogRegistry registry = BulletinDialogs.registry;
                // The window is adjusted and the holder lookup and add happen while the shared
                // registry's lock is held, so the check and the registration act as one step.
                synchronized (registry) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.clearFlags(131080);
                    }
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            // WindowAction kind 20 is posted to the decor view, so it runs on a
                            // later pass of the UI thread rather than inline here.
                            decorView.post(new WindowAction(window, 20));
                        }
                    }
                    // Track the dialog only once, until it is dismissed.
                    DialogHolder holder = null;
                    Iterator iterator = BulletinDialogs.holders.iterator();
                    while (iterator.hasNext()) {
                        DialogHolder candidate = (DialogHolder) iterator.next();
                        if (candidate != null && candidate.dialog == dialog) {
                            holder = candidate;
                            break;
                        }
                    }
                    if (holder == null) {
                        DialogHolder newHolder = new DialogHolder(dialog);
                        registry.add(newHolder);
                        // Only a newly created holder gets a dismiss listener. A dialog already
                        // found in holders keeps its earlier listener and is not added again.
                        dialog.setOnDismissListener(new DialogDismissTracker(newHolder));
                    }
                }
                // show() is called after the registry lock is released.
                dialog.show();
                return o3.p_2.a;
            }
            case 8: {
                Q.Y_2 state = (Q.Y_2) context;
                boolean isSelected = (Boolean) state.getValue();
                // The flag is flipped and the set is updated to match the new value: turning on
                // adds the item and turning off removes it. Afterwards item is in the set exactly
                // when its flag reads true.
                state.setValue(!isSelected);
                Set selectedKeys = (Set) arg;
                String item = (String) callback;
                if (!isSelected) {
                    selectedKeys.add(item);
                } else {
                    selectedKeys.remove(item);
                }
                return o3.p_2.a;
            }
            case 9: {
                int index = ((e0_2) callback).getValue();
                RoleManager sessionHolder = (RoleManager) context;
                RoleManager self = (RoleManager) sessionHolder;
                self.getClass();
                String key = (String) arg;
                C3.k_2.e(key, "accountKey");
                ApiClient client = self.proxyView.getClient(key);
                UserData user = client != null ? client.getUserData() : self.findUserData(key);
                DrugChoice pushMessenger = self.messenger;
                // Without both a client and user data no role is created. A message asking to
                // start the task first is posted only when user data was found.
                if (client == null || user == null) {
                    if (user != null) {
                        pushMessenger.post(user, "账号会话未建立，请先启动任务");
                    }
                    return o3.p_2.a;
                }
                // A key already in pendingAccountKeys makes add return false. A repeated request
                // then only posts a wait message and starts no second task.
                if (!self.pendingAccountKeys.add(key)) {
                    pushMessenger.post(user, "正在创建角色，请稍候…");
                    return o3.p_2.a;
                }
                AtomicInteger atomicInteger = IdCounter.counter;
                SessionRecovery.prepare(user);
                int i = RoleManager.DEFAULT_FLAG;
                // The task runs through ThreadUtils.executeNamed under the account key and carries
                // the index read from callback.
                ThreadUtils.executeNamed(key, new UserSessionTask(user, self, key, client, index));
                return o3.p_2.a;
            }
            case 10: {
                RecordSelection selection = (RecordSelection) callback;
                selection.getClass();
                ArrayList names = new ArrayList();
                b0.q_2 records = (b0.q_2) selection.records;
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    // Only records that are both selected and not enabled contribute their names,
                    // so a selection where every record is enabled yields an empty list.
                    if (selection.isSelected(i) && !((RecordInfo) records.get(i)).enabled) {
                        names.add(((RecordInfo) records.get(i)).name);
                    }
                }
                GameFunction.Companion.getClass();
                List functions = GameNetworkUtils.getSelectableTypes();
                // labels is filled in the same order as functions, so a label's index is also its
                // index into functions.
                String[] labels = new String[functions.size()];
                int count = functions.size();
                for (int i = 0; i < count; i++) {
                    int displayName = ((GameFunction) functions.get(i)).titleRes;
                    labels[i] = ((Context) context).getString(displayName);
                }
                // The dialog's choice state starts at 0, the first entry of functions.
                e0_2 selected = Q.d_2.M(0);
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                AccountManager2 manager = (AccountManager2) arg;
                DialogContent2 dialog = new DialogContent2(manager, names, functions, selected, labels, 4);
                BulletinRegistry.register(new Y.b_2(949182730, dialog, true));
                return o3.p_2.a;
            }
            case 11: {
                AccountManager2 mgr = (AccountManager2) context;
                // deleteAccounts runs before publishAccounts, and the ListApplyCallback with kind
                // 0 carries the record selection.
                mgr.deleteAccounts((ArrayList) arg);
                RecordSelection detailState = (RecordSelection) callback;
                mgr.publishAccounts(new ListApplyCallback(detailState, 0));
                return o3.p_2.a;
            }
            default: {
                AccountManager2 manager = (AccountManager2) context;
                String[] values = (String[]) arg;
                // The state's integer picks the area; a value outside the array throws before the
                // lock is taken.
                String area = values[((e0_2) callback).getValue().intValue()];
                manager.getClass();
                C3.k_2.e(area, "area");
                Object obj = manager.lock;
                AddAccountRequest request;
                // Claim the pending login once, then confirm the area off the calling thread.
                synchronized (obj) {
                    request = manager.pendingLogin;
                    if (request == null || request.listener == null) {
                        return o3.p_2.a;
                    }
                    if (request.finished) {
                        return o3.p_2.a;
                    }
                    // Setting finished inside the lock means that when two calls race, only the
                    // first starts a confirmation thread and later calls return early.
                    request.finished = true;
                }
                AccountTask task = new AccountTask(manager, request, area, 1);
                // The confirmation runs on a new thread named "assistant-confirm-area", so e()
                // returns without waiting for it.
                Thread thread = new Thread(task, "assistant-confirm-area");
                thread.start();
                return o3.p_2.a;
            }
        }
    }
}
