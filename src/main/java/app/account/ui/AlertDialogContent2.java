/*
 * Builds a withdrawal alert dialog for a bulletin handle. v() receives the handle, a
 * runtime.Composer and an int of flags, resolves three strings, and passes two click actions and a
 * DialogContent body to DialogComponents.alertDialog. The first action wraps the handle in an
 * ActionRunner. The second is a PriorityKeyFn over the stored state, password list, RoleManager,
 * dismiss callback and the handle. Each action is rebuilt only when its inputs report a change or
 * c.N() returns Q.m_2.a; otherwise the object c.N() returned is reused.
 */
package app.account.ui;

import app.bridge.ActionRunner;
import app.bridge.DialogContent;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.dispatch.MultiKindHolder;
import app.task.RoleManager;
import java.util.List;

public final class AlertDialogContent2 implements B3.o_2 {
    public final B3.a_2 $onDismiss;
    public final MultiKindHolder $passwordInput;
    public final Q.Y_2 $withdrawAction;
    public final RoleManager $withdrawFee;
    public final List $withdrawPassword;
    public final int $withdrawDay;
    public final int changedFlags;

    public AlertDialogContent2(int i, Q.h0_2 mutableState, List list, RoleManager accountSessionManager, B3.a_2 clickAction, MultiKindHolder multiKindHolder, int i2) {
        this.$withdrawDay = i;
        this.$withdrawAction = mutableState;
        this.$withdrawPassword = list;
        this.$withdrawFee = accountSessionManager;
        this.$onDismiss = clickAction;
        this.$passwordInput = multiKindHolder;
        this.changedFlags = i2;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        BulletinHandle bulletinHandle = (BulletinHandle) obj;
        runtime.Composer c = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        C3.k_2.e(bulletinHandle, "handle");
        // When bits 1 and 2 of the flags are clear, 4 or 2 is added depending on c.g(handle). For
        // example, flags 0 with c.g true give 4, and flags 8 with c.g false give 10.
        int i = (intValue & 6) == 0 ? intValue | (c.g(bulletinHandle) ? 4 : 2) : intValue;
        // With i of 18, i & 19 is 18, so if c.D() is also true only c.S() runs and no dialog is
        // built.
        if ((i & 19) == 18 && c.D()) {
            c.S();
        } else {
            String T0 = E3.a_2.T0(this.$withdrawDay, c);
            String T02 = E3.a_2.T0(R.string.ACCOUNT_DEACTIVATE_WITHDRAW_PASSWORD, c);
            String T03 = E3.a_2.T0(R.string.ACCOUNT_DEACTIVATE_WITHDRAW_BUTTON, c);
            c.Y(-1275631410);
            boolean z = true;
            // z2 holds only when i & 14 is exactly 4, as with i of 4 but not i of 6; z below
            // repeats the same test.
            boolean z2 = (i & 14) == 4;
            Object N = c.N();
            Q.T_2 composerEmpty = Q.m_2.a;
            if (z2 || N == composerEmpty) {
                N = new ActionRunner(bulletinHandle, 20);
                c.i0(N);
            }
            functions.ClickAction clickAction = (functions.ClickAction) N;
            c.q(false);
            c.Y(-1275620084);
            boolean g = z2 | c.g(this.$withdrawAction) | c.i(this.$withdrawPassword);
            RoleManager accountServiceHolder = this.$withdrawFee;
            boolean i2 = g | c.i(accountServiceHolder) | c.g(this.$onDismiss);
            if ((i & 14) != 4) {
                z = false;
            }
            boolean z3 = i2 | z;
            Object N2 = c.N();
            if (z3 || N2 == composerEmpty) {
                N2 = new PriorityKeyFn((Q.h0_2) this.$withdrawAction, this.$withdrawPassword, (RoleManager) accountServiceHolder, this.$onDismiss, bulletinHandle, 0);
                c.i0(N2);
            }
            functions.ClickAction clickAction2 = (functions.ClickAction) N2;
            c.q(false);
            DialogComponents.alertDialog(clickAction, T0, T02, null, T03, clickAction2, false, false, null, null, false, false, null, Y.g_2.c(-307461216, new DialogContent((Q.h0_2) this.$withdrawAction, this.$passwordInput, this.changedFlags), c), c, 12582912, 3072, 8008);
        }
        return o3.p_2.a;
    }
}
