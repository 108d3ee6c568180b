/*
 * Holds three color values fixed once when the class loads: headerColor is taken from
 * ThemeColors.header, and the border and accent colors are made by k0.M_2.c from integer
 * constants.
 */
package app.account.ui;

import java.util.List;
import theme.ThemeColors;

public abstract class ColorConstants {
    public static final long accentColor;
    public static final long borderColor;
    public static final long headerColor;

    static {
        List list = ThemeColors.palette;
        headerColor = ThemeColors.header;
        borderColor = k0.M_2.c(445278751);
        accentColor = k0.M_2.c(2055891487);
    }
}
