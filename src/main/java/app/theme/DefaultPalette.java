// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class DefaultPalette {
    public final long accent = k0.M_2.d(0xFFE0B04AL);
    public final long primaryText = k0.M_2.d(0xFFF5EBD7L);
    public final long secondaryText = k0.M_2.d(0xFFB0A48CL);
    public final long disabledBackground = k0.M_2.d(0xFF5A5148L);
    public final long pressedBackground = k0.M_2.d(0xFFA07030L);
    public final long disabledStatus = k0.M_2.d(0xFF7A7268L);
    public final long status = k0.M_2.d(0xFFB0A48CL);
    public final long disabledText = k0.M_2.d(0xFF7A7268L);
}
