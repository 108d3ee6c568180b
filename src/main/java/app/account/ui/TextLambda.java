/*
 * Draws one menu entry's text through N.T0_2.b. The colour comes from ThemeColors.primary when
 * selected, or from the primary text of the AppColors found at Locals.LocalColors otherwise.
 */
package app.account.ui;

import app.fairy.NamedEntry;
import theme.AppColors;
import theme.Locals;

/** Text of one entry in the option picker's check menu (kind 3): its name, in the accent colour while checked. */
public final class TextLambda implements B3.n_2 {
    public final int kind;
    public final NamedEntry entry;
    public final boolean selected;

    public TextLambda(int kind, NamedEntry entry, boolean selected) {
        this.kind = kind;
        this.entry = entry;
        this.selected = selected;
    }

    @Override
    public final Object x(Object composerArg, Object changed) {
        Q.q_2 composer = (Q.q_2) composerArg;
        // Only the two low bits of changed are tested. A value of 2 with composer.D() true skips
        // drawing through S(), while 0, 1 or 3 always draws.
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            AppColors colors = (AppColors) composer.l(Locals.LocalColors);
            long color = this.selected ? ThemeColors.primary : colors.primaryText;
            N.T0_2.b(this.entry.fullName(), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return o3.p_2.a;
    }
}
