/*
 * Builds alert-dialog content in two modes chosen by kind. Any kind other than 0 takes a
 * BulletinHandle, makes an ActionRunner on it as the dialog's first action, and calls
 * DialogComponents.alertDialog. The body it passes is a fresh AuthDialogContent of kind 0 that
 * carries the same four values. Kind 0 is that body: it calls e() on first, second and onDismiss
 * and passes those results, with the state's current string, to AssertionLogger.log.
 */
package app.dialog2;

import app.bridge.ActionRunner;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.log.AssertionLogger;

import Q.Y_2;
import Q.e0_2;
import Q.f0_2;
import Q.h0_2;

public final class AuthDialogContent implements B3.o_2 {
    public final int kind;
    public final f0_2 first;
    public final f0_2 second;
    public final e0_2 onDismiss;
    /**
     * Stored as Y_2 but always assigned an h0_2 by the only constructor, which is why the default
     * branch can cast it back when building the kind-0 body.
     */
    public final Y_2 state;

    public AuthDialogContent(f0_2 provider, f0_2 provider2, e0_2 onDismiss, h0_2 mutableState, int i) {
        this.kind = i;
        this.first = provider;
        this.second = provider2;
        this.onDismiss = onDismiss;
        this.state = mutableState;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.s_2 LiuliAlertDialog = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(LiuliAlertDialog, "$this$LiuliAlertDialog");
                // Only an int with the 16 bit set and the 1 bit clear, such as 16, lets
                // composer.D() decide whether composer.S() runs instead of the log call; 17 or 0
                // always reach the log.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    AssertionLogger.log(this.first.e(), this.second.e(), this.onDismiss.e(), (String) this.state.getValue(), composer, 0);
                }
                return o3.p_2.a;
            }
            default: {
                BulletinHandle handle = (BulletinHandle) obj;
                runtime.Composer composer = (runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(handle, "h");
                // When neither the 2 bit nor the 4 bit is set, the handle's flag is filled in: 4
                // if composer.g(handle) returns true, else 2, so an incoming 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(handle) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-1524991130);
                    // A handle flag of exactly 4 forces a new ActionRunner; otherwise the object
                    // from composer.N() is reused unless it equals Q.m_2.a.
                    int i2 = intValue & 14;
                    boolean z = i2 == 4;
                    Object rememberedValue = composer.N();
                    if (z || rememberedValue == Q.m_2.a) {
                        rememberedValue = new ActionRunner(handle, 4);
                        composer.i0(rememberedValue);
                    }
                    functions.ClickAction onConfirm = (functions.ClickAction) rememberedValue;
                    composer.q(false);
                    String aT = E3.a_2.T0(2131755988, composer);
                    DialogComponents.alertDialog(onConfirm, aT, null, null, null, null, false, false, null, null, false, false, null,
                            Y.g_2.c(-1574722989, new AuthDialogContent(this.first, this.second, this.onDismiss, (h0_2) this.state, 0), composer),
                            composer, 0, 3120, 6140);
                }
                return o3.p_2.a;
            }
        }
    }
}
