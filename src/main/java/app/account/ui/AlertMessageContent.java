/*
 * Supplies the message body for an alert dialog as a three-argument content callback: v() casts
 * its arguments to the dialog scope, the composer and an int of flags, resolves the message text
 * from messageRes through E3.a_2.T0, and emits it with N.T0_2.b in the theme's text color at size
 * I3.F_2.G(14). The two kinds differ only in how the 24 and 8 spacing values reach the modifier
 * chain.
 */
package app.account.ui;

import app.style.ThemeHelper;
import app.theme.ThemeColors;
import app.theme.ThemeProvider;

public final class AlertMessageContent implements B3.o_2 {
    public final int kind;
    public final int messageRes;

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        z.s_2 dialogScope = (z.s_2) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        switch (kind) {
            case 0:
                C3.k_2.e(dialogScope, "$this$LiuliAlertDialog");
                // With flags 16 (16 & 17 == 16) and composer.D() true, only composer.S() runs and
                // no text is emitted; flags 17 or 0 always take the else branch.
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(this.messageRes, composer);
                    d0.q_2 themedModifier = ThemeHelper.fillWithTheme(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), ThemeHelper.themeColor(composer));
                    float f = 24;
                    d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(themedModifier, f, 0.0f, f, 8, 2);
                    // In both branches the ThemeProvider.colors lookup sits between Y(1117908553)
                    // and q(false); its result supplies textColor only.
                    composer.Y(1117908553);
                    ThemeColors colors = (ThemeColors) composer.l(ThemeProvider.colors);
                    composer.q(false);
                    N.T0_2.b(string, paddedModifier, colors.textColor, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                }
                break;
            default:
                C3.k_2.e(dialogScope, "$this$LiuliAlertDialog");
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String string2 = E3.a_2.T0(this.messageRes, composer);
                    // Kind 0 hands 24, 0, 24, 8 to b_2.j in one call; this branch instead passes
                    // 24 to b_2.h first and then 0, 0, 0, 8 to b_2.j.
                    d0.q_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.h(ThemeHelper.fillWithTheme(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), ThemeHelper.themeColor(composer)), 24, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7);
                    composer.Y(1117908553);
                    ThemeColors colors2 = (ThemeColors) composer.l(ThemeProvider.colors);
                    composer.q(false);
                    N.T0_2.b(string2, paddedModifier2, colors2.textColor, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                }
                break;
        }
        return o3.p_2.a;
    }

    /**
     * First argument is the message resource, second the kind, reversed from the field order.
     */
    public AlertMessageContent(int i, int i2) {
        this.kind = i2;
        this.messageRes = i;
    }
}
