// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package ui;

public class TextPalette {
    public static final long primary = k0.M_2.d(0xFFE0B04AL);
}
