/*
 * Holds several dialog bodies and rows behind one three-argument v method, chosen by kind, which
 * reads five untyped fields whose types differ per kind. Kind 0, kind 2 and the default branch
 * take a BulletinHandle, build click actions from it and open DialogComponents.alertDialog with a
 * DialogBody or OptionsContent body. Kinds 1 and 3 take a z.s_2 receiver and draw a header row or
 * a page directly. Each branch replaces the object from composer.N() only when an input compares
 * as changed or that object equals Q.m_2.a. The constructor used must match the kind, because
 * every branch casts the fields and a mismatch throws ClassCastException.
 */
package app.dialog2;

import app.account.ui.AccountController;
import app.account.ui.AccountScreens;
import app.account.ui.HandleAction;
import app.account.ui.HandleCallback;
import app.bridge.ActionRunner;
import app.bridge.ConfigStore;
import app.bridge.EffectRunner;
import app.bridge.HomeActions;
import app.bulletin.BulletinHandle;
import app.bulletin.ConfirmAction;
import app.bulletin.DialogComponents;
import app.fairy.Progress;
import app.options.OptionsContent;
import app.task.RequestRunner;
import app.task.BankPanel;
import app.task.BasePanel;
import app.task.SelectionPanel;
import app.task.TaskInfo;

import Q.T_2;
import Q.Y_2;
import Q.a0_2;
import Q.e0_2;
import Q.h0_2;

import android.content.Context;
import android.os.Handler;

import com.caltavik.xiyou.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class DialogContent2 implements B3.o_2 {
    public final int kind;
    /**
     * Roles depend on kind: kind 1 holds state, activity, label, BankPanel and handle; kind 2
     * holds ConfigStore, Context, Progress and two ArrayLists; kind 3 holds AccountController,
     * TaskInfo, Handler, an A.z_2 and a page string.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes kind 1; the label string goes to third and the BankPanel to fourth, the slots case 1
     * reads them from.
     */
    public DialogContent2(BankPanel bankPanel, h0_2 mutableState, MainActivity mainActivity, BulletinHandle bulletinHandle, String str) {
        this.kind = 1;
        this.first = mutableState;
        this.second = mainActivity;
        this.third = str;
        this.fourth = bankPanel;
        this.fifth = bulletinHandle;
    }

    @Override
    public final Object v(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                BulletinHandle handle = (BulletinHandle) p0;
                Q.q_2 composer = (Q.q_2) p1;
                int intValue = ((Number) p2).intValue();
                C3.k_2.e(handle, "handle");
                // If neither the 2 bit nor the 4 bit is set, composer.g(handle) fills them: 4 when
                // it returns true, 2 otherwise, so an incoming 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                // Only an int with the 2 and 16 bits set and the 1 bit clear, such as 18, lets
                // composer.D() choose composer.S() over building the dialog.
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1274953505);
                    // A handle flag of exactly 4 forces a new ActionRunner even when composer.N()
                    // returned an earlier one.
                    int i = (intValue & 14) == 4 ? 1 : 0;
                    Object rememberedValue = composer.N();
                    if (i != 0 || rememberedValue == Q.m_2.a) {
                        rememberedValue = new ActionRunner(handle, 6);
                        composer.i0(rememberedValue);
                    }
                    B3.a_2 onConfirm = (B3.a_2) rememberedValue;
                    composer.q(false);
                    String aT = E3.a_2.T0(2131755161, composer);
                    // For kind 0, first and third must both be h0_2 states, second a Context,
                    // fourth a RequestRunner and fifth a HomeActions.
                    h0_2 state = (h0_2) (Y_2) this.first;
                    h0_2 state2 = (h0_2) (Y_2) this.third;
                    Context context = (Context) this.second;
                    RequestRunner api = (RequestRunner) this.fourth;
                    HomeActions actions = (HomeActions) this.fifth;
                    // Only the first action and the title are given; the other dialog slots get
                    // null or false, and the body is a DialogBody built from the five fields plus
                    // the handle.
                    DialogComponents.alertDialog(onConfirm, aT, null, null, null, null, false, false, null, null, false, false, null,
                            Y.g_2.c(894873741, new DialogBody(actions, api, state, state2, context, handle), composer), composer, 0, 3072, 8188);
                }
                return o3.p_2.a;
            }
            case 1: {
                z.s_2 LiuliAlertDialog = (z.s_2) p0;
                Q.q_2 composer = (Q.q_2) p1;
                int intValue = ((Number) p2).intValue();
                C3.k_2.e(LiuliAlertDialog, "$this$LiuliAlertDialog");
                // With the 1 bit clear and the 16 bit set, composer.D() decides whether the header
                // is drawn; in every other case it is drawn.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-1238951888);
                    Context context = (Context) this.second;
                    // The inputs are joined with a non-short-circuit or, so each one is passed to
                    // composer.i or composer.g on every call, and a change in any of them rebuilds
                    // the ToolsActions.
                    boolean z1 = composer.i(context) | composer.g((String) this.third);
                    BasePanel panel = (BasePanel) this.fourth;
                    boolean z2 = z1 | composer.i(panel) | composer.g((BulletinHandle) this.fifth);
                    Y_2 state = (Y_2) this.first;
                    boolean z3 = z2 | composer.g(state);
                    Object rememberedValue = composer.N();
                    if (z3 || rememberedValue == Q.m_2.a) {
                        // These casts succeed only for fields set by the kind-1 constructor:
                        // second must be a MainActivity and fourth a BankPanel, not just a Context
                        // and a BasePanel.
                        MainActivity activity = (MainActivity) context;
                        BankPanel bankPanel = (BankPanel) panel;
                        h0_2 mutableState = (h0_2) state;
                        String str = (String) this.third;
                        BulletinHandle handle = (BulletinHandle) this.fifth;
                        rememberedValue = new ToolsActions(bankPanel, mutableState, activity, handle, str);
                        composer.i0(rememberedValue);
                    }
                    B3.a_2 action = (B3.a_2) rememberedValue;
                    composer.q(false);
                    AccountScreens.renderHeaderRow((h0_2) state, action, composer, 0);
                }
                return o3.p_2.a;
            }
            case 2: {
                BulletinHandle handle = (BulletinHandle) p0;
                Q.q_2 composer = (Q.q_2) p1;
                int intValue = ((Number) p2).intValue();
                C3.k_2.e(handle, "handle");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1236708451);
                    Object rememberedValue = composer.N();
                    // Each slot below is compared against Q.m_2.a, and T_2.f is passed with every
                    // new value to Q.d_2.N.
                    T_2 empty = Q.m_2.a;
                    T_2 policy = T_2.f;
                    Progress progress = (Progress) this.third;
                    // These four slots have no change test, so the values from progress are taken
                    // only when the slot equals Q.m_2.a.
                    if (rememberedValue == empty) {
                        rememberedValue = Q.d_2.N(progress.firstValue, policy);
                        composer.i0(rememberedValue);
                    }
                    Y_2 firstState = (Y_2) rememberedValue;
                    Object rememberedValue2 = a0_2.l(1236711042, composer, false);
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = Q.d_2.N(progress.secondValue, policy);
                        composer.i0(rememberedValue2);
                    }
                    Y_2 secondState = (Y_2) rememberedValue2;
                    Object rememberedValue3 = a0_2.l(1236713877, composer, false);
                    List list = (List) this.fourth;
                    boolean z1 = true;
                    if (rememberedValue3 == empty) {
                        // The position is lowered by one and passed to E3.a_2.E with bounds 0 and
                        // list.size() - 1: firstPosition 3 with ten entries gives 2, 0 and 9; an
                        // empty list makes the upper bound -1.
                        rememberedValue3 = Q.d_2.M(E3.a_2.E(progress.firstPosition - 1, 0, list.size() - 1));
                        composer.i0(rememberedValue3);
                    }
                    e0_2 firstIndex = (e0_2) rememberedValue3;
                    Object rememberedValue4 = a0_2.l(1236722261, composer, false);
                    List list2 = (List) this.fifth;
                    if (rememberedValue4 == empty) {
                        // The second position is lowered by two, not one, against list2's bounds:
                        // secondPosition 3 gives 1.
                        rememberedValue4 = Q.d_2.M(E3.a_2.E(progress.secondPosition - 2, 0, list2.size() - 1));
                        composer.i0(rememberedValue4);
                    }
                    e0_2 secondIndex = (e0_2) rememberedValue4;
                    composer.q(false);
                    String title = E3.a_2.T0(2131755867, composer);
                    String confirmText = E3.a_2.T0(2131755357, composer);
                    String dismissText = E3.a_2.T0(2131755356, composer);
                    composer.Y(1236731497);
                    // i keeps the handle flag from the 2, 4 and 8 bits; the dismiss-request and
                    // dismiss actions are each rebuilt when it equals 4.
                    int i = intValue & 14;
                    int i1 = i == 4 ? 1 : 0;
                    Object rememberedValue5 = composer.N();
                    if (i1 != 0 || rememberedValue5 == empty) {
                        rememberedValue5 = new HandleAction(handle, 19);
                        composer.i0(rememberedValue5);
                    }
                    B3.a_2 onDismissRequest = (B3.a_2) rememberedValue5;
                    composer.q(false);
                    composer.Y(1236769129);
                    int i2 = i == 4 ? 1 : 0;
                    Object rememberedValue6 = composer.N();
                    if (i2 != 0 || rememberedValue6 == empty) {
                        rememberedValue6 = new HandleAction(handle, 20);
                        composer.i0(rememberedValue6);
                    }
                    B3.a_2 onDismiss = (B3.a_2) rememberedValue6;
                    composer.q(false);
                    composer.Y(1236741821);
                    // The last term reduces to i == 4 because z1 stays true, so the confirm action
                    // is rebuilt when the context, the ConfigStore or the handle flag changes; it
                    // is given all four state and index holders.
                    boolean z2 = composer.i((Context) this.second) | composer.i((ConfigStore) this.first) | (i != 4 ? false : z1);
                    Object rememberedValue7 = composer.N();
                    if (z2 || rememberedValue7 == empty) {
                        Context context = (Context) this.second;
                        ConfigStore configStore = (ConfigStore) this.first;
                        rememberedValue7 = new ConfirmAction(context, configStore, handle, firstState, secondState, firstIndex, secondIndex);
                        composer.i0(rememberedValue7);
                    }
                    B3.a_2 onConfirm = (B3.a_2) rememberedValue7;
                    composer.q(false);
                    // These casts need the lists passed to the kind-2 constructor, which accepts
                    // only ArrayList.
                    ArrayList arrayList = (ArrayList) list;
                    ArrayList arrayList2 = (ArrayList) list2;
                    // Unlike kind 0, this dialog gets dismiss text with onDismiss and confirm text
                    // with onConfirm, and its body receives both lists with their state and index
                    // holders.
                    DialogComponents.alertDialog(onDismissRequest, title, dismissText, onDismiss, confirmText, onConfirm, false, false, null, null, false, false, null,
                            Y.g_2.c(141534525, new DialogBody(arrayList, firstState, firstIndex, arrayList2, secondState, secondIndex), composer), composer, 0, 3072, 8128);
                }
                return o3.p_2.a;
            }
            case 3: {
                z.s_2 LiuliAlertDialog = (z.s_2) p0;
                Q.q_2 composer = (Q.q_2) p1;
                int intValue = ((Number) p2).intValue();
                C3.k_2.e(LiuliAlertDialog, "$this$LiuliAlertDialog");
                o3.p_2 unit = o3.p_2.a;
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(516099522);
                    AccountController controller = (AccountController) this.first;
                    boolean changed = composer.i(controller);
                    Handler handler = (Handler) this.third;
                    boolean z1 = changed | composer.i(handler);
                    TaskInfo info = (TaskInfo) this.second;
                    boolean z2 = z1 | composer.g(info);
                    Object rememberedValue = composer.N();
                    // A new EffectRunner is made when the controller, the handler or the task info
                    // compares as changed, and it is handed with unit to Q.d_2.c before the page
                    // is rendered.
                    if (z2 || rememberedValue == Q.m_2.a) {
                        rememberedValue = new EffectRunner(controller, handler, info, 5);
                        composer.i0(rememberedValue);
                    }
                    B3.k_2 effect = (B3.k_2) rememberedValue;
                    composer.q(false);
                    Q.d_2.c(unit, effect, composer);
                    // The page gets fourth cast to A.z_2, fifth as a String and the same
                    // controller, so a kind-3 object must come from the six-argument constructor
                    // with those types.
                    AccountScreens.page.render((A.z_2) this.fourth, (String) this.fifth, (AccountController) this.first, composer, 3072);
                }
                return unit;
            }
            // Reached for every kind other than 0 to 3; first must be a SelectionPanel, second a
            // List, third an ArrayList, fourth the selected e0_2 and fifth a String array of
            // options.
            default: {
                BulletinHandle handle = (BulletinHandle) p0;
                Q.q_2 composer = (Q.q_2) p1;
                int intValue = ((Number) p2).intValue();
                C3.k_2.e(handle, "handle");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1784513334);
                    int i = (intValue & 14) == 4 ? 1 : 0;
                    Object rememberedValue = composer.N();
                    T_2 empty = Q.m_2.a;
                    // The dismiss request is a HandleCallback rebuilt on handle flag 4; it becomes
                    // the first argument of alertDialog, while the dismiss-button action slot
                    // stays null.
                    if (i != 0 || rememberedValue == empty) {
                        rememberedValue = new HandleCallback(handle, 6);
                        composer.i0(rememberedValue);
                    }
                    B3.a_2 onDismissRequest = (B3.a_2) rememberedValue;
                    composer.q(false);
                    String title = E3.a_2.T0(2131755433, composer);
                    String dismissText = E3.a_2.T0(2131755356, composer);
                    String confirmText = E3.a_2.T0(2131755357, composer);
                    composer.Y(1784522382);
                    SelectionPanel panel = (SelectionPanel) this.first;
                    boolean changed = composer.i(panel);
                    List list = (List) this.third;
                    boolean z1 = changed | composer.i(list);
                    List list2 = (List) this.second;
                    boolean z2 = z1 | composer.i(list2);
                    e0_2 selected = (e0_2) this.fourth;
                    boolean z3 = z2 | composer.g(selected);
                    Object rememberedValue2 = composer.N();
                    // The confirm ToolsActions of kind 5 is rebuilt when the panel, either list or
                    // the selection changes; it receives the third field before the second.
                    if (z3 || rememberedValue2 == empty) {
                        ArrayList arrayList = (ArrayList) list;
                        ToolsActions action = new ToolsActions((Object) panel, (Object) arrayList, (Object) list2, (Object) selected, 5);
                        composer.i0(action);
                        rememberedValue2 = action;
                    }
                    B3.a_2 onConfirm = (B3.a_2) rememberedValue2;
                    composer.q(false);
                    String[] options = (String[]) this.fifth;
                    // The OptionsContent body of kind 2 receives the same selected holder as the
                    // confirm action, so both work from one e0_2.
                    DialogComponents.alertDialog(onDismissRequest, title, dismissText, null, confirmText, onConfirm, false, false, null, null, false, false, null,
                            Y.g_2.c(-1905941552, new OptionsContent(2, selected, options), composer), composer, 0, 3072, 8136);
                }
                return o3.p_2.a;
            }
        }
    }

    /**
     * Fixes kind 2; the ConfigStore goes to first and the Context to second, matching the casts in
     * case 2.
     */
    public DialogContent2(Context context, ConfigStore configStore, Progress progress, ArrayList list, ArrayList list2) {
        this.kind = 2;
        this.second = context;
        this.first = configStore;
        this.third = progress;
        this.fourth = list;
        this.fifth = list2;
    }

    /**
     * Its parameters run first, third, second, fourth, fifth, so the second argument lands in
     * third and the third argument in second.
     */
    public DialogContent2(Object first, Object third, Object second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
