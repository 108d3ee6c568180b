// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class BaseColors {
    public static final long buttonText = k0.M_2.d(0xFF2A1A0AL);
    public static final long defaultCodeColor = k0.M_2.d(0xFFE0B04AL);
    public static final long defaultColor = k0.M_2.d(0xFFF5EBD7L);
    public static final long colorCode10 = k0.M_2.d(0xFFE0B04AL);
    public static final long surface = k0.M_2.d(0xFF2A221AL);
    public static final long divider = k0.M_2.d(0xFF6B5A3EL);
    public static final long card = k0.M_2.d(0xFF2A221AL);
    public static final long background = k0.M_2.d(0xFF2A221AL);
    public static final long gradientStart = k0.M_2.d(0xFFC8963EL);
    public static final long outline = k0.M_2.d(0xFF6B5A3EL);
    public static final long gradientEnd = k0.M_2.d(0xFF8A5A24L);
}
