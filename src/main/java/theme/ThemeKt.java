// Composition local of the app colours under the name ThemeKt.LocalAppColors (the same local as ThemeLocals.LocalAppColors).
package theme;

import Q.P0_2;

public final class ThemeKt {
    private ThemeKt() {}

    public static final P0_2 LocalAppColors = ThemeLocals.LocalAppColors;
}
