// Composition locals of the app theme; each one's default is the theme's value holder of that kind.
package app.theme;

import Q.P0_2;

public final class ThemeProvider {
    private ThemeProvider() {}

    public static final P0_2 colors = new P0_2(ThemeColors::new);
    public static final P0_2 localColors = new P0_2(LoggerFactoryA::new);
    public static final P0_2 LocalLoggerFactory = localColors;
    public static final P0_2 localPalette = new P0_2(DefaultPalette::new);
    public static final P0_2 local = localPalette;
    public static final P0_2 LOCAL_PALETTE = new P0_2(Palette::new);
    public static final P0_2 LocalFormat = new P0_2(FormatFn::new);
    public static final P0_2 dimens = new P0_2(AppDimens::new);
    public static final P0_2 localDimensions = new P0_2(Dimensions::new);
    public static final P0_2 typography = new P0_2(AppTypography::new);
}
