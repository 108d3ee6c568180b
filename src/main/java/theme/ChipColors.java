// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class ChipColors extends SurfaceColors {
    public final long content = k0.M_2.d(0xFFF5EBD7L);
    public final long pressedStart = k0.M_2.d(0xFFA07030L);
    public final long pressedEnd = k0.M_2.d(0xFF6A4418L);
    public final long idleStart = k0.M_2.d(0xFFC8963EL);
    public final long idleEnd = k0.M_2.d(0xFF8A5A24L);
}
