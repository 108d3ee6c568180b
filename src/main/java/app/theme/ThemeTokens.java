// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class ThemeTokens {
    public static final long subtleText = k0.M_2.d(0xFFB0A48CL);
}
