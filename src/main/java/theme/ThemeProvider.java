// Composition locals of the app theme; each one's default is the theme's value holder of that kind.
package theme;

import Q.P0_2;

/**
 * localTextStyleConfig, paletteLocal, LocalSpacing and localMotionScheme copy another field here,
 * so each is the same local object as its source, while every other field creates its own P0_2.
 */
public final class ThemeProvider {
    private ThemeProvider() {}

    /**
     * This localColors is a different local from ThemeLocals.LocalAppColors and builds
     * AppColorScheme, not AppColors.
     */
    public static final P0_2 localColors = new P0_2(AppColorScheme::new);
    public static final P0_2 LocalLoggerFactory = new P0_2(LoggerFactoryA::new);
    public static final P0_2 localTextStyleConfig = LocalLoggerFactory;
    public static final P0_2 LocalColors = new P0_2(ThemeColors::new);
    public static final P0_2 paletteLocal = LocalColors;
    public static final P0_2 colorLocal = new P0_2(Palette::new);
    public static final P0_2 spacingLocal = new P0_2(Spacing::new);
    /**
     * LocalSpacing and localMotionScheme read this field, so they must stay below it.
     */
    public static final P0_2 localSpacing = new P0_2(LoggerFactoryB::new);
    public static final P0_2 LocalSpacing = localSpacing;
    public static final P0_2 localMotionScheme = localSpacing;
    public static final P0_2 localShapes = new P0_2(LoggerFactoryC::new);
    public static final P0_2 LocalShapes = new P0_2(ThemeShapes::new);
    public static final P0_2 localTypography = new P0_2(TextColors::new);
    public static final P0_2 LocalTypography = new P0_2(ThemeTypography::new);
    public static final P0_2 localTypographyMetrics = new P0_2(TypographyMetrics::new);
    public static final P0_2 localDimens = new P0_2(ThemeDimens::new);
}
