// Composition local of the app colours (AppColors); the same local as ThemeKt.LocalAppColors and Locals.LocalColors.
package theme;

import Q.P0_2;

public final class ThemeLocals {
    private ThemeLocals() {}

    public static final P0_2 LocalAppColors = new P0_2(AppColors::new);
    public static final P0_2 localColors = LocalAppColors;
}
