// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class AppColorScheme extends LoggerFactoryA {
    public final long disabled = k0.M_2.d(0xFF7A7268L);
    public final long highlight = k0.M_2.d(0xFFE0B04AL);
    public final long text = k0.M_2.d(0xFFF5EBD7L);
    public final long title = k0.M_2.d(0xFFE0B04AL);
}
