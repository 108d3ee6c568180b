// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class ColorTokens {
    public static final long shadowColor = k0.M_2.d(0x66000000L);
    public static final long highlightColor = k0.M_2.d(0xFFE0B04AL);
    public static final long borderColor = k0.M_2.d(0xFF6B5A3EL);
}
