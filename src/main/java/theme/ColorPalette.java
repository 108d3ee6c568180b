// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

public class ColorPalette {
    public static final long gold = k0.M_2.d(0xFFE0B04AL);
    public static final long red = k0.M_2.d(0xFFE05A4FL);
    public static final long green = k0.M_2.d(0xFF5CB85CL);
    public static final long blue = k0.M_2.d(0xFF4A90D9L);
    public static final long headerStart = k0.M_2.d(0xFFC8963EL);
    public static final long headerEnd = k0.M_2.d(0xFF8A5A24L);
    public static final long divider = k0.M_2.d(0xFF6B5A3EL);
}
