// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.ui.theme;

public class ThemeColors {
    public static final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
}
