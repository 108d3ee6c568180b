/*
 * Draws one of two alert dialogs for a BulletinHandle, chosen by kind. The title comes from
 * labelRes, and the content block is an AlertMessageContent built from value. Kind 0 pairs content
 * variant 0 with ActionRunner2 variant 1; any other kind pairs content variant 1 with
 * ActionRunner2 variant 16. Both kinds pass the 2131755358 resource text as the fifth argument of
 * DialogComponents.alertDialog. The click action is kept between calls and rebuilt only when the
 * handle changes or nothing is stored yet.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;

public final class HandleContentLambda implements B3.o_2 {
    public final int kind;
    public final int labelRes;
    public final int value;

    /**
     * labelRes is resolved through E3.a_2.T0 on each draw rather than once here.
     */
    public HandleContentLambda(int labelRes, int value, int kind) {
        this.kind = kind;
        this.labelRes = labelRes;
        this.value = value;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (kind) {
            case 0:
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                // If the caller set neither bit of 6, the handle is compared here: 4 marks it
                // changed, 2 unchanged. For intValue 16 and an unchanged handle, dirty becomes 18.
                int dirty = (intValue & 6) == 0 ? intValue | (composer.g(handle) ? 4 : 2) : intValue;
                // A dirty value of 18 with composer.D() true skips the dialog, leaving only
                // composer.S().
                if ((dirty & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1761827302);
                    boolean changed = (dirty & 14) == 4;
                    Object remembered = composer.N();
                    // The stored action is reused only when the handle is unchanged and
                    // composer.N() returned something other than Q.m_2.a.
                    if (!changed) {
                        if (!(remembered == Q.m_2.a)) {
                            B3.a_2 clickAction = (B3.a_2) remembered;
                            composer.q(false);
                            DialogComponents.alertDialog(clickAction, E3.a_2.T0(this.labelRes, composer), null, null, E3.a_2.T0(2131755358, composer), null, false, false, null, null, false, false, null, Y.g_2.c(-726785769, new AlertMessageContent(this.value, 0), composer), composer, 0, 3072, 8172);
                            return o3.p_2.a;
                        }
                    }
                    // A new ActionRunner2 wraps the current handle and is stored through
                    // composer.i0 for later calls.
                    remembered = new ActionRunner2(handle, 1);
                    composer.i0(remembered);
                    B3.a_2 clickAction2 = (B3.a_2) remembered;
                    composer.q(false);
                    DialogComponents.alertDialog(clickAction2, E3.a_2.T0(this.labelRes, composer), null, null, E3.a_2.T0(2131755358, composer), null, false, false, null, null, false, false, null, Y.g_2.c(-726785769, new AlertMessageContent(this.value, 0), composer), composer, 0, 3072, 8172);
                }
                return o3.p_2.a;
            default:
                // Same steps as kind 0, with its own group keys, ActionRunner2 variant 16 and
                // AlertMessageContent variant 1.
                BulletinHandle handle2 = (BulletinHandle) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                C3.k_2.e(handle2, "handle");
                int dirty2 = (intValue & 6) == 0 ? intValue | (composer2.g(handle2) ? 4 : 2) : intValue;
                if ((dirty2 & 19) == 18 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.Y(209005786);
                    boolean changed2 = (dirty2 & 14) == 4;
                    Object remembered2 = composer2.N();
                    if (!changed2) {
                        if (!(remembered2 == Q.m_2.a)) {
                            B3.a_2 clickAction3 = (B3.a_2) remembered2;
                            composer2.q(false);
                            DialogComponents.alertDialog(clickAction3, E3.a_2.T0(this.labelRes, composer2), null, null, E3.a_2.T0(2131755358, composer2), null, false, false, null, null, false, false, null, Y.g_2.c(1133336343, new AlertMessageContent(this.value, 1), composer2), composer2, 0, 3072, 8172);
                            return o3.p_2.a;
                        }
                    }
                    remembered2 = new ActionRunner2(handle2, 16);
                    composer2.i0(remembered2);
                    B3.a_2 clickAction32 = (B3.a_2) remembered2;
                    composer2.q(false);
                    // value is passed to the content block unchanged; only the variant number
                    // separates the two kinds' content.
                    DialogComponents.alertDialog(clickAction32, E3.a_2.T0(this.labelRes, composer2), null, null, E3.a_2.T0(2131755358, composer2), null, false, false, null, null, false, false, null, Y.g_2.c(1133336343, new AlertMessageContent(this.value, 1), composer2), composer2, 0, 3072, 8172);
                }
                return o3.p_2.a;
        }
    }
}
