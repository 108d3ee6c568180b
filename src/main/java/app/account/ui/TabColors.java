// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.account.ui;

public class TabColors {
    public static final long accent = k0.M_2.d(0xFFE0B04AL);
    public static final long barBackground = k0.M_2.d(0xFF2A221AL);
    public static final long accentLight = k0.M_2.d(0xFFE0B04AL);
    public static final long accentBorder = k0.M_2.d(0xFF6B5A3EL);
}
