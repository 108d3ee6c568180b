// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class Palette {
    public final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public final long highlight = k0.M_2.d(0xFFE0B04AL);
}
