// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package ui;

public class Palette {
    public static final long primary = k0.M_2.d(0xFFE0B04AL);
    public static final long outline = k0.M_2.d(0xFF6B5A3EL);
    public static final long danger = k0.M_2.d(0xFFE05A4FL);
    public static final long muted = k0.M_2.d(0xFFB0A48CL);
    public static final long highlight = k0.M_2.d(0xFFE0B04AL);
    public static final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public static final long uncheckedBorder = k0.M_2.d(0xFF6B5A3EL);
    public static final long dangerContainer = k0.M_2.d(0xFFE05A4FL);
    public static final long surfaceMuted = k0.M_2.d(0xFFB0A48CL);
    public static final long dangerBorder = k0.M_2.d(0xFFE05A4FL);
    public static final long highlightBorder = k0.M_2.d(0xFF6B5A3EL);
    public static final long surfaceVariant = k0.M_2.d(0xFF3A2E22L);
    public static final long accentText = k0.M_2.d(0xFFF5EBD7L);
    public static final long cardBackground = k0.M_2.d(0xFF3A2E22L);
    public static final long cardBorder = k0.M_2.d(0xFF6B5A3EL);
}
