// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class ColorScheme2 {
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
    public final long hintColor = k0.M_2.d(0xFFB0A48CL);
}
