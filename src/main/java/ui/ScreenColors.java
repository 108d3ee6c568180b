// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package ui;

public class ScreenColors {
    public static final long bannerBackground = k0.M_2.d(0xFF2A221AL);
    public static final long bannerBorder = k0.M_2.d(0xFF6B5A3EL);
    public static final long tabBarBackground = k0.M_2.d(0xFF2A221AL);
}
