// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class BadgeColors {
    public final long gradientStart = k0.M_2.d(0xFFE0B04AL);
    public final long gradientEnd = k0.M_2.d(0xFF8A5A24L);
    public final long text = k0.M_2.d(0xFFF5EBD7L);
}
