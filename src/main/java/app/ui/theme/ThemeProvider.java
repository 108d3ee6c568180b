// Composition local of the app theme colours (LoggerFactoryA) under app.ui.theme.
package app.ui.theme;

import Q.P0_2;

public final class ThemeProvider {
    private ThemeProvider() {}

    public static final P0_2 localTheme = new P0_2(LoggerFactoryA::new);
}
