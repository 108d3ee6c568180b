// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class ThemeColors {
    public static final long menuGradientStart = k0.M_2.d(0xFFC8963EL);
    public static final long menuGradientEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long menuBorder = k0.M_2.d(0xFF6B5A3EL);
    public static final long menuSelected = k0.M_2.d(0xFFE0B04AL);
    public static final long menuMarker = k0.M_2.d(0xFFE0B04AL);
    public static final long listStart = k0.M_2.d(0xFFC8963EL);
    public static final long listEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long listBorder = k0.M_2.d(0xFF6B5A3EL);
    public static final long header = k0.M_2.d(0xFFC8963EL);
    public static final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public final long primaryColor = k0.M_2.d(0xFFE0B04AL);
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
    public final long secondaryText = k0.M_2.d(0xFFB0A48CL);
    public final long primaryText = k0.M_2.d(0xFFF5EBD7L);
    public final long mutedColor = k0.M_2.d(0xFFB0A48CL);
    public final long errorText = k0.M_2.d(0xFFE05A4FL);
    public final long onPrimaryColor = k0.M_2.d(0xFF2A1A0AL);

    /** The main colours in order: accent, text, secondary text, surface, border. */
    public static final java.util.List<Long> palette = java.util.Arrays.asList(
            k0.M_2.d(0xFFE0B04AL), k0.M_2.d(0xFFF5EBD7L), k0.M_2.d(0xFFB0A48CL), k0.M_2.d(0xFF2A221AL), k0.M_2.d(0xFF6B5A3EL));
}
