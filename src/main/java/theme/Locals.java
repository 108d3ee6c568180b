// Composition locals of the app colours and spacing (the same locals as ThemeLocals and ThemeProvider hold).
package theme;

import Q.P0_2;

public final class Locals {
    private Locals() {}

    public static final P0_2 LocalColors = ThemeLocals.LocalAppColors;
    public static final P0_2 LocalSpacing = new P0_2(AppSpacing::new);
}
