/*
 * Supplies both composable bodies of a dialog built around
 * PanelComposables.drawDepositWithdrawCard. Any non-zero kind draws the alert dialog for a
 * BulletinHandle, and kind 0 is the content block that dialog embeds. The dialog branch builds a
 * kind-0 instance from its own three states, account key and holder, so both levels share the same
 * state objects. In kind 0, the BankBalances read from titleState feeds the card. titleState is
 * also handed to the BridgeAction and to the ActionLambda2 given to the card as its two-string
 * action.
 */
package app.account.ui;

import app.bridge.ActionRunner;
import bridge.BridgeAction;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.fairy.BankBalances;
import app.task.ItemHolder;
import app.task.BankPanel;

public final class AlertDialogContent3 implements B3.o_2 {
    public final int kind;
    public final Q.Y_2 titleState;
    public final Q.Y_2 confirmState;
    public final Q.Y_2 cancelState;
    public final String accountKey;
    public final ItemHolder viewModel;

    /**
     * The first state fills titleState, the second confirmState and the third cancelState; the
     * dialog branch passes them back in that order.
     */
    public AlertDialogContent3(Q.h0_2 mutableState, Q.h0_2 mutableState2, Q.h0_2 mutableState3, String str, BankPanel flow, int kind) {
        this.kind = kind;
        this.titleState = mutableState;
        this.confirmState = mutableState2;
        this.cancelState = mutableState3;
        this.accountKey = str;
        this.viewModel = flow;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Q.Y_2 mutableState = this.confirmState;
        Q.Y_2 mutableState2 = this.cancelState;
        String str = this.accountKey;
        Q.Y_2 mutableState3 = this.titleState;
        switch (kind) {
            case 0:
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                // The body is skipped when masking the flags with 17 leaves 16 and composer.D()
                // returns true; then only composer.S() is called. A value of 17 is always drawn.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    BankBalances bankBalancesData = (BankBalances) mutableState3.getValue();
                    composer.Y(987058665);
                    ItemHolder holder = this.viewModel;
                    // The BridgeAction is rebuilt when accountKey, holder or titleState reports a
                    // change, or when composer.N() returns the empty marker. Otherwise the stored
                    // one is reused.
                    boolean changedInstance = composer.g(str) | composer.i(holder) | composer.g(mutableState3);
                    Object remembered = composer.N();
                    Object emptyMarker = Q.m_2.a;
                    if (changedInstance || remembered == emptyMarker) {
                        // viewModel is cast back to BankPanel. The only constructor takes an
                        // BankPanel, so the cast holds.
                        remembered = new BridgeAction(str, (BankPanel) holder, (Q.h0_2) mutableState3, 5);
                        composer.i0(remembered);
                    }
                    B3.a_2 clickAction = (B3.a_2) remembered;
                    composer.q(false);
                    composer.Y(987061643);
                    boolean changedInstance2 = composer.g(str) | composer.i(holder) | composer.g(mutableState3);
                    Object remembered2 = composer.N();
                    if (changedInstance2 || remembered2 == emptyMarker) {
                        // The kind-0 constructor of ActionLambda2 makes titleState its callback,
                        // which later goes into the delayed DispatchTask.
                        remembered2 = new ActionLambda2(str, (BankPanel) holder, (Q.h0_2) mutableState3);
                        composer.i0(remembered2);
                    }
                    B3.n_2 onAction = (B3.n_2) remembered2;
                    composer.q(false);
                    PanelComposables.drawDepositWithdrawCard(bankBalancesData, (Q.h0_2) mutableState, (Q.h0_2) mutableState2, clickAction, onAction, composer, 0);
                }
                return o3.p_2.a;
            default:
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                // When the caller set neither bit of 6, the handle is checked here: a changed
                // handle adds 4, an unchanged one adds 2. For intValue 0 and a changed handle,
                // dirty is 4, so (dirty & 14) == 4 and a new ActionRunner is built.
                int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer2.g(handle) ? 4 : 2) : intValue2;
                // For intValue 16 with an unchanged handle, dirty is 18, which passes this test,
                // so the dialog is skipped if composer.D() also returns true.
                if ((dirty & 19) == 18 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.Y(589704694);
                    boolean changed = (dirty & 14) == 4;
                    Object remembered3 = composer2.N();
                    // The stored click action is reused only when the handle is unchanged and
                    // composer.N() returned something other than Q.m_2.a. Both exits draw the same
                    // dialog.
                    if (!changed) {
                        if (!(remembered3 == Q.m_2.a)) {
                            B3.a_2 clickAction2 = (B3.a_2) remembered3;
                            composer2.q(false);
                            DialogComponents.alertDialog(clickAction2, E3.a_2.T0(2131755089, composer2), E3.a_2.T0(2131755356, composer2), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-1928047417, new AlertDialogContent3((Q.h0_2) mutableState3, (Q.h0_2) mutableState, (Q.h0_2) mutableState2, str, (BankPanel) this.viewModel, 0), composer2), composer2, 0, 3072, 8184);
                            return o3.p_2.a;
                        }
                    }
                    remembered3 = new ActionRunner(handle, 22);
                    // Stored through composer.i0 so the next call with the same handle can reuse
                    // it.
                    composer2.i0(remembered3);
                    B3.a_2 clickAction22 = (B3.a_2) remembered3;
                    composer2.q(false);
                    // The content is a fresh kind-0 AlertDialogContent3 carrying this instance's
                    // states in the same slots, plus the account key and the holder cast back to
                    // BankPanel.
                    DialogComponents.alertDialog(clickAction22, E3.a_2.T0(2131755089, composer2), E3.a_2.T0(2131755356, composer2), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-1928047417, new AlertDialogContent3((Q.h0_2) mutableState3, (Q.h0_2) mutableState, (Q.h0_2) mutableState2, str, (BankPanel) this.viewModel, 0), composer2), composer2, 0, 3072, 8184);
                }
                return o3.p_2.a;
        }
    }
}
