/*
 * Packs one of six button-click actions into a single Function0, picking the action by kind and
 * reading four captured objects whose types depend on that kind. Several actions read the current
 * text from a Y_2 state at click time, check the account session through
 * AppHelpers.isSessionReady, and hand the work to a per-account queue such as RowPager,
 * ActionQueue or ThreadUtils rather than running it inline. The constructors only fill fields, and
 * invoke() casts each slot to the type its kind expects, so a mismatched kind fails with a
 * ClassCastException when clicked.
 */
package app.dialog2;

import Q.O0_2;
import Q.Y_2;
import Q.e0_2;
import Q.h0_2;

import android.content.Context;

import app.account.ui.AccountScreen;
import app.account.ui.SessionHolder;
import app.auth.ActionTask;
import app.bulletin.BulletinHandle;
import app.compose.util.MedicineDecision;
import app.fairy.GameFunction;
import app.fairy.IdLabel;
import app.goods.ActionTaskHolder;
import app.keepalive.AppHelpers;
import app.api.ApiClient;

import com.caltavik.xiyou.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.task.AccountManager2;
import app.task.RoleManager;
import protocol.ActionQueue;
import app.task.ActionTask2;
import app.task.GoodsManager;
import protocol.GoodsService;
import app.task.IndexedText;
import app.task.ItemHolder;
import app.task.LoadState;
import app.task.BankPanel;
import app.task.RequestRunner;
import app.task.RowPager;
import app.task.TaskRunnable3;
import app.task.ThreadUtils;
import app.task.UserSessionTask;

public final class ClickAction implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    /**
     * first holds a RequestRunner for kind 0, the account key for 1, a BooleanRef for 2, a
     * Function3 for 3, a RoleManager for 4 and an AccountManager2 otherwise.
     */
    public final Object first;
    /**
     * third holds the message state for kind 0, a BankPanel for 1, a SessionHolder for 2, an
     * IndexedText for 3, the account key for 4 and the GameFunction list otherwise.
     */
    public final Object third;
    /**
     * second is the Y_2 whose value is read at click time, except in the default kind, where it is
     * the list of account keys.
     */
    public final Object second;
    /**
     * fourth holds a Context for kinds 0 and 2, a BulletinHandle for 1, the IdLabel for 4, and an
     * e0_2 index holder for kind 3 and the default.
     */
    public final Object fourth;

    public ClickAction(BankPanel npcDialogFlow, h0_2 commandState, MainActivity activity, BulletinHandle bulletinHandle,
            String accountKey) {
        kind = 1;
        this.first = accountKey;
        this.third = npcDialogFlow;
        this.second = commandState;
        this.fourth = bulletinHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = (String) ((Y_2) this.second).getValue();
                Y_2 state = (Y_2) this.third;
                h0_2 mutableState = (h0_2) state;
                Context context = (Context) this.fourth;
                ToastErrorListener toastErrorListener = new ToastErrorListener(context, mutableState, 1);
                RequestRunner powerResult = (RequestRunner) this.first;
                powerResult.getClass();
                // A null text value makes this check throw, so the click ends before any request
                // is made.
                Intrinsics.checkNotNullParameter(str, "newKeyCard");
                // Surrounding spaces are trimmed off before sending; the state changes to the
                // success string only when request returns true, otherwise it is left as it was.
                if (powerResult.request("/api/v1/assistant/auth/renew", 4, StringsKt.trim((CharSequence) str).toString(), false, toastErrorListener)) {
                    state.setValue(context.getString(2131755164));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) ((Y_2) this.second).getValue();
                String error;
                // A null command, or one for which A.w_2.r returns 0, is rejected with a message
                // and the dialog stays open.
                if (str != null && A.w_2.r(str) != 0) {
                    error = null;
                } else {
                    error = "输入错误,请输入正确的格式!";
                }
                if (error != null) {
                    MedicineDecision.showMessage(error);
                } else {
                    BankPanel npcDialogFlow = (BankPanel) (ItemHolder) this.third;
                    npcDialogFlow.getClass();
                    String accountKey = (String) this.first;
                    Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                    Intrinsics.checkNotNullParameter(str, "command");
                    ApiClient client = npcDialogFlow.gateways.findAccountSession(accountKey);
                    if (AppHelpers.isSessionReady(client)) {
                        // When the session is not ready the command is dropped without a message,
                        // yet the dialog is still dismissed.
                        RowPager.enqueue(accountKey, new TaskRunnable3(npcDialogFlow, client, str, 7));
                    }
                    ((BulletinHandle) this.fourth).dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                O0_2 busyState = (Y_2) this.second;
                Ref.BooleanRef started = (Ref.BooleanRef) this.first;
                SessionHolder sessionHolder = (SessionHolder) this.third;
                Context context = (Context) this.fourth;
                // Clicks while busyState is true do nothing; otherwise started is set before any
                // check, so it stays true even when the session turns out not to be ready.
                if (!(Boolean) busyState.getValue()) {
                    started.element = true;
                    GoodsService goodsService = sessionHolder.goodsService();
                    String accountKey = sessionHolder.accountKey();
                    ActionTaskHolder actionTaskHolder = new ActionTaskHolder(sessionHolder, context);
                    GoodsManager goodsManager = (GoodsManager) goodsService;
                    ApiClient client = goodsManager.accounts.clientFor(accountKey);
                    LoadState loadState = goodsManager.loadState(accountKey);
                    if (!AppHelpers.isSessionReady(client)) {
                        // The error task is posted on the dispatcher's handler with zero delay
                        // instead of running inside this click.
                        ActionTask task = new ActionTask(actionTaskHolder, 21, "账号会话未建立，请先启动任务");
                        goodsManager.dispatcher.handler.postDelayed(task, 0L);
                    } else {
                        String inFlight = loadState.inFlight;
                        String extra = loadState.extra;
                        // Nothing is queued when loadState has no in-flight value; extra may be
                        // null and is passed on as is.
                        if (inFlight != null) {
                            List tabNames = GoodsManager.tabNames;
                            ActionQueue.enqueue(accountKey, new ActionTask2(goodsManager, client, inFlight, extra, actionTaskHolder, 1));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The index from e0_2.e() and the text read now go to the callback together with
                // the captured IndexedText.
                Integer index = ((e0_2) this.fourth).e();
                String str = (String) ((Y_2) this.second).getValue();
                ((Function3) this.first).invoke((IndexedText) this.third, index, str);
                return Unit.INSTANCE;
            }
            case 4: {
                int id = ((IdLabel) this.fourth).id;
                String count = ((R0.B_2) ((Y_2) this.second).getValue()).a.a;
                // A new AccountScreen is made on every click and serves as the target of both the
                // error report and the queued UserSessionTask.
                AccountScreen accountScreen = new AccountScreen();
                RoleManager accountSessionManager = (RoleManager) (RoleManager) this.first;
                accountSessionManager.getClass();
                String accountKey = (String) this.third;
                Intrinsics.checkNotNullParameter(accountKey, "accountKey");
                Intrinsics.checkNotNullParameter(count, "count");
                ApiClient client = accountSessionManager.accounts.clientFor(accountKey);
                if (!AppHelpers.isSessionReady(client)) {
                    accountSessionManager.reportError(accountScreen, "账号会话未建立，请先启动任务");
                } else {
                    int counter = RoleManager.counter;
                    ThreadUtils.enqueue(accountKey, new UserSessionTask(client, id, count, accountSessionManager, accountScreen));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The selected index must lie within the function list, or get throws
                // IndexOutOfBoundsException.
                int index = ((e0_2) this.fourth).getValue();
                GameFunction function = (GameFunction) ((List) this.third).get(index);
                AccountManager2 accountManager2 = (AccountManager2) this.first;
                accountManager2.getClass();
                List accountKeys = (List) this.second;
                Intrinsics.checkNotNullParameter(accountKeys, "accountKeys");
                Intrinsics.checkNotNullParameter(function, "function");
                // The function goes to the executor once per key in list order; an empty list does
                // nothing and a repeated key is handed over twice.
                for (String accountKey : (List<String>) accountKeys) {
                    accountManager2.executor.execute(accountKey, function);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ClickAction(h0_2 busyState, Ref.BooleanRef started, SessionHolder sessionHolder, Context context) {
        kind = 2;
        this.second = busyState;
        this.first = started;
        this.third = sessionHolder;
        this.fourth = context;
    }

    /**
     * Java picks this overload over the all-Object one whenever the fourth argument's static type
     * is Y_2 or a subtype, and it stores arguments in another order: obj2 goes to third, obj3 to
     * fourth and state to second.
     */
    public ClickAction(Object obj, Object obj2, Object obj3, Y_2 state, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = state;
    }

    /**
     * Positional form: the four objects go to first, second, third and fourth in order.
     */
    public ClickAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
