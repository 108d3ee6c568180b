/*
 * A three-argument composable lambda whose constructor index picks one of two bodies. Index 0 is
 * the content of an alert dialog. It remembers a WeChatQrFetcher bound to the owner, hands it with
 * unit to Q.d_2.c, and then renders AccountScreens.TextStyleBody for the same owner. Any other
 * index takes a BulletinHandle, remembers a DismissHandler for it, and shows
 * DialogComponents.alertDialog with two string resources. That dialog's content slot is a new
 * DialogContent2 with index 0 for the same owner, so the default path always nests the index-0
 * path inside its dialog.
 */
package app.account.ui;

import app.bulletin.BulletinHandle;
import dialogs.DialogComponents;
import app.bridge.WeChatQrFetcher;

public final class DialogContent2 implements B3.o_2 {
    public final int index;
    public final SessionHolder owner;

    public DialogContent2(SessionHolder sessionHolder, int i) {
        this.index = i;
        this.owner = sessionHolder;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(dialogScope, "$this$LiuliAlertDialog");
                o3.p_2 unit = o3.p_2.a;
                // The body is skipped through S only when the flag bits masked by 17 equal 16 and
                // D returns true; any other combination rebuilds the content.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(-731194395);
                    SessionHolder sessionHolder = this.owner;
                    boolean ownerChanged = composer.i(sessionHolder);
                    Object remembered = composer.N();
                    Object empty = Q.m_2.a;
                    // A new fetcher is made only when i reports the owner as changed or the slot
                    // read by N still holds the Q.m_2.a marker. It is then stored with i0, so
                    // later passes with the same owner reuse the stored instance.
                    if (ownerChanged || remembered == empty) {
                        remembered = new WeChatQrFetcher(sessionHolder, 5);
                        composer.i0(remembered);
                    }
                    B3.k_2 effect = (B3.k_2) remembered;
                    composer.q(false);
                    Q.d_2.c(unit, effect, composer);
                    AccountScreens.TextStyleBody.render(sessionHolder, composer, 48);
                }
                return unit;
            default:
                BulletinHandle bulletinHandle = (BulletinHandle) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                C3.k_2.e(bulletinHandle, "handle");
                // When the caller left the handle's slot bits (mask 6) empty, g fills them in: 4
                // if the handle changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.g(bulletinHandle) ? 4 : 2;
                }
                // Mask 19 covers bit 0 and the flag bits 1 and 4. The value 18 means both report
                // no change and bit 0 is clear, so with D true the dialog is skipped.
                if ((intValue2 & 19) == 18 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.Y(1779428008);
                    // Only a slot value of exactly 4 counts as changed. For example, a dirty value
                    // of 6 gives 4 after masking with 14 and rebuilds the DismissHandler, while 2
                    // keeps the remembered one unless the slot is empty.
                    boolean handleChanged = (intValue2 & 14) == 4;
                    Object remembered2 = composer2.N();
                    Object empty2 = Q.m_2.a;
                    if (handleChanged || remembered2 == empty2) {
                        remembered2 = new DismissHandler(bulletinHandle, 7);
                        composer2.i0(remembered2);
                    }
                    B3.a_2 clickAction = (B3.a_2) remembered2;
                    composer2.q(false);
                    DialogComponents.alertDialog(clickAction, E3.a_2.T0(2131755549, composer2), E3.a_2.T0(2131755356, composer2), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(371631574, new DialogContent2(this.owner, 0), composer2), composer2, 0, 3072, 8184);
                }
                return o3.p_2.a;
        }
    }
}
