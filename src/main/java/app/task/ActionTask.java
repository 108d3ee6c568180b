/*
 * Packs several kinds of deferred job into one Runnable. The constructor sets kind, and run
 * switches on it to read the four untyped Object fields as the types that job needs. Kinds chain:
 * kind 1 makes a server request and hands the reply to a new kind 0 task through markRun, and kind
 * 6 reposts itself every second while its screen state allows. Each constructor must put its
 * arguments in the slots that the matching case casts. A mismatch shows up only as a
 * ClassCastException when the task runs.
 */
package app.task;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import app.account.ui.AccountScreen;
import app.account.ui.SelectionState;
import app.bridge.AppBridge;
import app.character.ui.SheetCallback;
import app.fairy.ActionChoice;
import app.fairy.RoleEntry;
import app.api.ApiClient;
import app.fight.IdCounter;
import app.fight.SessionRecovery;
import app.protocol.parse.StateSnapshot;
import app.dialog.SessionController;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.game.model.UserRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionTask implements Runnable {
    /**
     * Kinds 2, 3, 5 and 7 come from the typed constructors. Kinds 0, 1, 4 and 6 come only from the
     * five-argument constructor. Any kind not matched by a case falls to the default animation
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg2;
    public final Object account;
    public final Object payload;

    public ActionTask(B3.p_2 accountAction, Object obj, UserData d, ResultPair resultPair) {
        this.kind = 2;
        this.target = accountAction;
        this.arg2 = obj;
        this.account = d;
        this.payload = resultPair;
    }

    public ActionTask(ApiClient apiClient, String str, RoleManager roleManager, UserData d) {
        this.kind = 5;
        this.target = apiClient;
        this.arg2 = str;
        this.payload = roleManager;
        this.account = d;
    }

    public ActionTask(UserData d, ApiClient apiClient, RoleManager roleManager, AppBridge bridge) {
        this.kind = 3;
        this.account = d;
        this.target = apiClient;
        this.arg2 = roleManager;
        this.payload = bridge;
    }

    public ActionTask(g2.e_2 wrapper, n.e_2 menuInfo, n.n_2 menuItem, n.l_2 menu) {
        this.kind = 7;
        this.payload = wrapper;
        this.target = menuInfo;
        this.account = menuItem;
        this.arg2 = menu;
    }

    /**
     * The argument order here is target, account, arg2, payload. Callers must follow that order,
     * not the field declaration order, so each value lands in the slot its case casts.
     */
    public ActionTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.account = obj2;
        this.arg2 = obj3;
        this.payload = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Wraps the sheet callback in a SessionController, passing 6 through unchanged.
                // SettingsComponents then dispatches the fetched bean for the account to it.
                SessionController controller = new SessionController((SheetCallback) this.payload, 6);
                Set set = SettingsComponents.ignoredNames;
                SettingsComponents.dispatchDataMap((UserData) this.account, (UnpackBean) this.arg2, controller);
                return;
            }
            case 1: {
                UserData d = (UserData) this.account;
                SettingsComponents loader = (SettingsComponents) this.target;
                // The bean starts as null and the catch swallows every Throwable. A failed request
                // therefore still reaches the follow-up task, which receives a null bean.
                UnpackBean unpackBean2 = null;
                try {
                    // Operation 1396 carries the skill id resolved from the chosen action, with 2
                    // as the next integer argument.
                    unpackBean2 = loader.gateway.getAccountService(d).request(1396,
                            loader.resolveSkillId((ActionChoice) this.arg2), 2,
                            0, 0, 0, "", "", "");
                } catch (Throwable th) {
                }
                // The follow-up is a kind 0 task. The generic constructor places the loader in
                // target, d in account, the bean in arg2 and the callback in payload, which
                // matches the casts in case 0.
                loader.markRun(
                        new ActionTask(loader, d, unpackBean2, (SheetCallback) this.payload, 0));
                return;
            }
            case 2: {
                // Forwards the stored object, the account, and the pair's bean and message to the
                // action callback. The message may be null, as it is in pairs built by
                // AccountQueryFunction.
                ResultPair pair = (ResultPair) this.payload;
                ((B3.p_2) this.target).t(this.arg2, (UserData) this.account, pair.bean, pair.message);
                return;
            }
            case 3: {
                RoleManager roleManager = (RoleManager) this.arg2;
                UserData d2 = (UserData) this.account;
                // Session recovery starts only when the account and the client are both non-null
                // and RoleManager reports that the account needs a restore. The callback it is
                // given keeps the role manager, client and account.
                if (d2 != null) {
                    ApiClient apiClient = (ApiClient) this.target;
                    if (apiClient != null) {
                        if (RoleManager.needsSessionRestore(d2)) {
                            AtomicInteger counter = IdCounter.counter;
                            SessionRecovery.recover(d2, new SessionRestoreCallback(roleManager, apiClient, d2));
                        }
                    }
                }
                // The role list is built whether or not a restore ran. A null account still posts
                // an empty list with user id 0.
                ArrayList list = new ArrayList<>();
                int userId;
                if (d2 != null) {
                    userId = d2.getUserId();
                    ArrayList<UserRole> userList = d2.getUserList();
                    if (userList != null) {
                        Iterator<UserRole> iterator = userList.iterator();
                        while (iterator.hasNext()) {
                            // Each UserRole is copied into a RoleEntry. The constructor takes id,
                            // type, name, grade, which is not the order in which the fields are
                            // read.
                            UserRole role = iterator.next();
                            int id = role.id;
                            String name = role.name;
                            String grade = role.grade;
                            int type = role.type;
                            list.add(new RoleEntry(id, type, name, grade));
                        }
                    }
                } else {
                    userId = 0;
                }
                // Posting with zero delay through the host handler hands the list to the bridge on
                // the handler's thread instead of calling it here.
                roleManager.host.handler.postDelayed(new TaskRunnable2(userId, 0, (AppBridge) this.payload, list), 0L);
                return;
            }
            case 4: {
                ApiClient apiClient = (ApiClient) this.target;
                // A null reply or a null message is reported as an empty string, so
                // postStatusMessage always receives non-null text.
                UnpackBean gson = apiClient.send((StateSnapshot) this.account);
                String str = gson != null ? gson.message : null;
                if (gson == null || str == null) {
                    ((RoleManager) this.arg2).postStatusMessage((MessageCallback) this.payload, "");
                } else {
                    ((RoleManager) this.arg2).postStatusMessage((MessageCallback) this.payload, str);
                }
                return;
            }
            case 5: {
                ApiClient apiClient = (ApiClient) this.target;
                String str2 = (String) this.arg2;
                // Operation 6637, with 3 as its first integer, carries the given string, or an
                // empty string when it is null. Only a non-null reply message is forwarded to the
                // messenger.
                String message = apiClient.request(6637, 3, 0, 0, 0, 0, str2 == null ? "" : str2, "", "").message;
                if (message != null) {
                    ((RoleManager) this.payload).messenger.postMessage((UserData) this.account, message);
                }
                return;
            }
            case 6: {
                SelectionState state = (SelectionState) this.target;
                // The task reposts itself only while the state is both started and resumed. Once
                // either is false it returns without reposting, which ends the one-second loop.
                if (state.started && state.resumed) {
                    if (state.autoRefresh) {
                        Q.e0_2 selection = state.pendingSelection;
                        // current and index both come from selection.e(). For example, -1 leads to
                        // reloadAll, 2 leads to reloadSelected, and 6 leads to reloadAt with index
                        // 6.
                        int current = selection.e();
                        SessionController controller = (SessionController) this.account;
                        String str3 = (String) this.arg2;
                        int index = selection.e();
                        if (current != 6) {
                            if (index == -1) {
                                AccountScreen.reloadAll(controller, str3, state, false);
                            } else {
                                AccountScreen.reloadSelected(controller, str3, state, false);
                            }
                        } else {
                            AccountScreen.reloadAt(controller, str3, index, state, false);
                        }
                    }
                    // 每秒重新调度一次
                    ((Handler) this.payload).postDelayed(this, 1000L);
                }
                return;
            }
            case 7: {
                n.e_2 menuInfo = (n.e_2) this.target;
                // The K flag on the wrapper's b is set true only for the duration of
                // menuInfo.b.c(false) and is cleared right after. The order of these three steps
                // matters.
                if (menuInfo != null) {
                    g2.e_2 wrapper = (g2.e_2) this.payload;
                    ((n.f) wrapper.b).K = true;
                    menuInfo.b.c(false);
                    ((n.f) wrapper.b).K = false;
                }
                MenuItem menuItem = (MenuItem) this.account;
                // Only items that are enabled and have a submenu are forwarded to the menu, with
                // null and 4 passed unchanged.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((n.l_2) this.arg2).q(menuItem, null, 4);
                }
                return;
            }
            default: {
                // The helper call on the view runs before the ValueAnimator is started, so the
                // animation begins only after that call returns.
                w1.h0_2.h((View) this.target, (w1.m0_2) this.account, (W4.A_2) this.arg2);
                ((ValueAnimator) this.payload).start();
                return;
            }
        }
    }
}
