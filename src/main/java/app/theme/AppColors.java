// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package app.theme;

public class AppColors {
    public final long highlight = k0.M_2.d(0xFFE0B04AL);
    public final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public final long accent = k0.M_2.d(0xFFE0B04AL);
    public final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public final long surface = k0.M_2.d(0xFF2A221AL);
    public final long progressTrack = k0.M_2.d(0xFF6B5A3EL);
}
