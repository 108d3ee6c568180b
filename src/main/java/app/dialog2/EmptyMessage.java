/*
 * Provides one singleton callback that renders a single text line when invoked with a Q.q_2 and an
 * int flag. Unless the flag's low two bits equal 2 while D() returns true, it loads a string by
 * resource id, reads AppColors through LocalAppColors, and hands the text, labelColor and a size
 * of 14 to T0_2.b. On both paths it returns o3.p_2.a.
 */
package app.dialog2;

import I3.F_2;

import N.T0_2;

import theme.AppColors;
import theme.ThemeKt;

public final class EmptyMessage
        implements B3.n_2 {

    public static final EmptyMessage INSTANCE = new EmptyMessage();

    @Override
    public final Object x(
            Object composerArg, Object changed) {
        final Q.q_2 composer =
                (Q.q_2) composerArg;
        // Only bits 0-1 of changed are tested; the value 2 together with D() true takes the S()
        // path, and nothing is read or drawn.
        if ((((Number) changed).intValue() & 0x3) == 0x2
                && composer.D()) {
            composer.S();
        } else {
            // string resource id
            final String message =
                    E3.a_2.T0(2131755049, composer);
            final long fontSize =
                    F_2.G(14);
            composer.Y(1117908553);
            final AppColors colors =
                    (AppColors) composer.l(ThemeKt.LocalAppColors);
            composer.q(false);
            T0_2.b(
                    message,
                    null,
                    colors.labelColor,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131058);
        }
        return o3.p_2.a;
    }

}
