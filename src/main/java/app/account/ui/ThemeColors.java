// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.account.ui;

public class ThemeColors {
    public static final long surface = k0.M_2.d(0xFF2A221AL);
    public static final long primary = k0.M_2.d(0xFFE0B04AL);
    public static final long onPrimary = k0.M_2.d(0xFF2A1A0AL);
    public static final long pressedGradientStart = k0.M_2.d(0xFFA07030L);
    public static final long idleGradientEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long success = k0.M_2.d(0xFF5CB85CL);
    public static final long header = k0.M_2.d(0xFFC8963EL);
    public static final long outline = k0.M_2.d(0xFF6B5A3EL);
    public final long primaryColor = k0.M_2.d(0xFFE0B04AL);
    public final long secondaryText = k0.M_2.d(0xFFB0A48CL);
    public final long mutedColor = k0.M_2.d(0xFFB0A48CL);
    public final long primaryText = k0.M_2.d(0xFFF5EBD7L);
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
    public final long errorText = k0.M_2.d(0xFFE05A4FL);
    public final long onPrimaryColor = k0.M_2.d(0xFF2A1A0AL);

    /** The main colours in order: primary, surface, outline, header, success. */
    public static final java.util.List<Long> palette = java.util.Arrays.asList(primary, surface, outline, header, success);
}
