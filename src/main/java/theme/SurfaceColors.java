// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class SurfaceColors {
    public final long strokeColor = k0.M_2.d(0xFF6B5A3EL);
}
