// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.ui.theme;

public class LoggerFactoryA {
    public final long color = k0.M_2.d(0xFFF5EBD7L);
}
