/*
 * Holds three packed color constants and one modifier helper. withGradientBackground fills the
 * given modifier with a linear gradient from BrandColors.gradientStart to gradientEnd using
 * E.e_2.a(14), then passes the result to ComposeUtils.withBorder with width 1,
 * BrandColors.borderColor and a second E.e_2.a(14), so fill and border use the same radius value.
 */
package app.account.ui;

import app.compose.util.ComposeUtils;
import app.theme.BrandColors;

import java.util.List;

public abstract class GradientStyles {
    public static final long panelColor = k0.M_2.d(3908103396L);
    public static final long highlightColor = k0.M_2.d(4294240228L);
    public static final long shadeColor = k0.M_2.d(2576169007L);

    public static final d0.q_2 withGradientBackground(d0.q_2 modifier) {
        k0.u_2 startColor = new k0.u_2(BrandColors.gradientStart);
        k0.u_2 endColor = new k0.u_2(BrandColors.gradientEnd);
        List colors = p3.p_2.S(new k0.u_2[]{startColor, endColor});
        // end offset packs +Infinity for both coordinates
        k0.E_2 linearGradient = new k0.E_2(colors, null, 0L, 9187343241974906880L, 0);
        float radius = 14;
        return ComposeUtils.withBorder(androidx.compose.foundation.a_2.a(modifier, linearGradient, E.e_2.a(radius), 4), 1, BrandColors.borderColor, E.e_2.a(radius));
    }
}
