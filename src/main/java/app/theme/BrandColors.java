// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class BrandColors {
    public static final long gradientStart = k0.M_2.d(0xFFC8963EL);
    public static final long gradientEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long borderColor = k0.M_2.d(0xFF6B5A3EL);
}
