// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

/**
 * ThemeProvider.LocalLoggerFactory, also exposed as localTextStyleConfig, builds this class
 * through LoggerFactoryA::new, and AppColorScheme extends it, so every field here is also on an
 * AppColorScheme, whose own text hides this one when read through an AppColorScheme reference.
 */
public class LoggerFactoryA {
    public final long color = k0.M_2.d(0xFFF5EBD7L);
    public final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
    public final long accent = k0.M_2.d(0xFFE0B04AL);
    public final long text = k0.M_2.d(0xFFF5EBD7L);
    public final long secondaryTextColor = k0.M_2.d(0xFFB0A48CL);
    public final long secondaryText = k0.M_2.d(0xFFB0A48CL);
    public final long primary = k0.M_2.d(0xFFE0B04AL);
    public final long accentColor = k0.M_2.d(0xFFE0B04AL);
    public final long bodyText = k0.M_2.d(0xFFF5EBD7L);
    /**
     * badge and accents are new objects for each instance, and badge must be created before F,
     * which reads badge.gradientStart.
     */
    public final BadgeColors badge = new BadgeColors();
    public final SurfaceColors accents = new SurfaceColors();
    /**
     * shadowColor and outlineColor are the only colour longs here taken from another class instead
     * of built from a literal.
     */
    public final long shadowColor = app.theme.ColorTokens.shadowColor;
    public final long outlineColor = app.theme.BaseColors.outline;
    public final long borderColor = k0.M_2.d(0xFF6B5A3EL);
    public final long accentText = k0.M_2.d(0xFFF5EBD7L);
    public final long highlightText = k0.M_2.d(0xFFF5EBD7L);
    public final long cardBackground = k0.M_2.d(0xFF3A2E22L);
    public final long buttonPressedStart = k0.M_2.d(0xFFA07030L);
    public final long buttonPressedEnd = k0.M_2.d(0xFF6A4418L);
    public final long buttonStart = k0.M_2.d(0xFFC8963EL);
    public final long buttonEnd = k0.M_2.d(0xFF8A5A24L);
    public final long buttonText = k0.M_2.d(0xFF2A1A0AL);
    public final long separatorColor = k0.M_2.d(0xFF6B5A3EL);
    public final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public final long border = k0.M_2.d(0xFF6B5A3EL);
    public final long titleColor = k0.M_2.d(0xFFE0B04AL);
    public final long fillColor = k0.M_2.d(0xFFC8963EL);
    public final long fillColorEnd = k0.M_2.d(0xFF8A5A24L);
    // The same colours under the Material colour-scheme field names the minified screens read.
    public final long b = accent;
    public final long d = borderColor;
    public final long f = cardBackground;
    public final long j = textPrimary;
    public final long k = textSecondary;
    public final long l = highlightText;
    public final long w = buttonStart;
    public final long x = buttonEnd;
    public final long C = accent;
    public final long D = textSecondary;
    public final long F = badge.gradientStart;
    public final long L = separatorColor;
}
