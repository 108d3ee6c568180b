// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class LoggerFactoryA {
    public final long color = k0.M_2.d(0xFFF5EBD7L);
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
    public final long accentColor = k0.M_2.d(0xFFE0B04AL);
    public final long borderColor = k0.M_2.d(0xFF6B5A3EL);
}
