/*
 * Draws the content of the character cards. A single Function3 class is exposed as four
 * singletons, and each singleton's variant selects header, body, footer or error-card content.
 * Each call receives a column scope, a composer and a flags int. When the flags test passes and
 * composer.D() is true, it calls composer.S() and draws nothing. Otherwise it fetches text by
 * resource id through E3.a_2.T0 and draws it with UiComponents, using colors read from
 * ThemeProvider.localColors.
 */
package app.character.ui;

import Q.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.LoggerFactoryA;
import theme.ThemeProvider;

public final class CardContentRenderer implements Function3 {
    public static final CardContentRenderer header = new CardContentRenderer(0);
    public static final CardContentRenderer body = new CardContentRenderer(1);
    public static final CardContentRenderer footer = new CardContentRenderer(2);
    public static final CardContentRenderer errorCard = new CardContentRenderer(3);
    public final int variant;

    public CardContentRenderer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.s_2 columnScope = (z.s_2) obj;
        Q.q_2 composer = (Q.q_2) obj2;
        // (flags & 17) == 16 holds only when bit 16 is set and bit 1 is clear. For example, 16
        // passes, while 17 (gives 17) and 0 (gives 0) do not.
        int iIntValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                // Throws when the column scope is null, before anything is drawn. The message
                // names the receiver of the card lambda.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CharacterCard");
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String title = E3.a_2.T0(2131755181, composer);
                    // Each color read is placed between composer.Y(1117908553) and
                    // composer.q(false). The two reads in this branch are separate lookups of the
                    // same local.
                    composer.Y(1117908553);
                    P0_2 localColors = ThemeProvider.localColors;
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    UiComponents.showStyledText(title, colors.accent, I3.F_2.G(14), null, Q0.k_2.f, null, 0, 0L, null, composer, 24960, 488);
                    String subtitle = E3.a_2.T0(2131755179, composer);
                    composer.Y(1117908553);
                    LoggerFactoryA colors2 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    // The subtitle is drawn at size 12 against the title's 14, in the secondary
                    // text color. It also gets a modifier built from d0.n_2.b with 6 as its second
                    // value.
                    UiComponents.showStyledText(subtitle, colors2.textSecondary, I3.F_2.G(12),
                            androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0F, 6, 0.0F, 0.0F, 13), null, null,
                            0, 0L, null, composer, 3456, 496);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(columnScope, "$this$CharacterCard");
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    UiComponents.showHeading(E3.a_2.T0(2131755172, composer), composer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(columnScope, "$this$CharacterCard");
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    UiComponents.showHeading(E3.a_2.T0(2131755224, composer), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                // The error card checks its scope under a different receiver name. It draws a
                // single message in the plain text color rather than the accent.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CharacterErrorCard");
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String message = E3.a_2.T0(2131755225, composer);
                    composer.Y(1117908553);
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.localColors);
                    composer.q(false);
                    UiComponents.showStyledText(message, colors.text, I3.F_2.G(12), null, null, null, 0, 0L, null, composer, 384, 504);
                }
                return Unit.INSTANCE;
        }
    }
}
