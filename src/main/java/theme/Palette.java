// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

/**
 * Static colours are read as Palette.x and shared by every use, while the instance colours belong
 * to each object, such as the one ThemeProvider.colorLocal's Palette::new factory builds.
 */
public class Palette {
    public static final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public static final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public static final long shade = k0.M_2.d(0xFFB0A48CL);
    public static final long gradientStart = k0.M_2.d(0xFFC8963EL);
    public static final long gradientEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long borderColor = k0.M_2.d(0xFF6B5A3EL);
    public static final long cardGradientStart = k0.M_2.d(0xFFC8963EL);
    public static final long cardGradientEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long cardBorder = k0.M_2.d(0xFF6B5A3EL);
    /**
     * The instance fields come in start and end pairs (disabled, primary, pressed) plus
     * surfaceVariant and highlight, and each literal is set independently of the static fields
     * with the same value.
     */
    public final long disabledEnd = k0.M_2.d(0xFF443C35L);
    public final long primaryEnd = k0.M_2.d(0xFF8A5A24L);
    public final long pressedEnd = k0.M_2.d(0xFF6A4418L);
    public final long disabledStart = k0.M_2.d(0xFF5A5148L);
    public final long primaryStart = k0.M_2.d(0xFFC8963EL);
    public final long pressedStart = k0.M_2.d(0xFFA07030L);
    public final long surfaceVariant = k0.M_2.d(0xFF3A2E22L);
    public final long highlight = k0.M_2.d(0xFFE0B04AL);
}
