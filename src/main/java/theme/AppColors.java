// Colour and size values of the app theme, read by the composables (Compose Color longs, sp TextUnits, dp floats).
package theme;

/**
 * Instances come from ThemeLocals.LocalAppColors through AppColors::new, and each construction
 * makes its own ChipColors, TintColor and gradient list objects.
 */
public class AppColors {
    /**
     * Several fields repeat one literal under different names (textPrimary, primaryText,
     * titleText, text, textColor), and each is set on its own, so changing one leaves the others
     * as they are.
     */
    public final long secondaryText = k0.M_2.d(0xFFB0A48CL);
    public final long highlight = k0.M_2.d(0xFFE0B04AL);
    public final long accent = k0.M_2.d(0xFFE0B04AL);
    public final long textPrimary = k0.M_2.d(0xFFF5EBD7L);
    public final long primaryText = k0.M_2.d(0xFFF5EBD7L);
    public final long textSecondary = k0.M_2.d(0xFFB0A48CL);
    public final long titleText = k0.M_2.d(0xFFF5EBD7L);
    public final long track = k0.M_2.d(0xFF6B5A3EL);
    public final long progress = k0.M_2.d(0xFFE0B04AL);
    public final long surface = k0.M_2.d(0xFF2A221AL);
    public final long backgroundColor = k0.M_2.d(0xFF2A221AL);
    public final long accentColor = k0.M_2.d(0xFFE0B04AL);
    public final ChipColors chip = new ChipColors();
    public final long alertText = k0.M_2.d(0xFFE05A4FL);
    /**
     * battle, reward and tag wrap their value in a TintColor, so readers reach it through its
     * color field.
     */
    public final TintColor battle = new TintColor(k0.M_2.d(0xFF4A90D9L));
    public final TintColor reward = new TintColor(k0.M_2.d(0xFFE0B04AL));
    /**
     * Arrays.asList gives a fixed-size list, so its two entries can be replaced but not added to
     * or removed.
     */
    public final java.util.List idleGradient = java.util.Arrays.asList(new k0.u_2(k0.M_2.d(0xFFC8963EL)), new k0.u_2(k0.M_2.d(0xFF8A5A24L)));
    public final TintColor tag = new TintColor(k0.M_2.d(0xFFE0B04AL));
    public final long warningText = k0.M_2.d(0xFFE89A3CL);
    public final long progressHead = k0.M_2.d(0xFFE0B04AL);
    public final long text = k0.M_2.d(0xFFF5EBD7L);
    public final long progressTrack = k0.M_2.d(0xFF6B5A3EL);
    public final long labelColor = k0.M_2.d(0xFFB0A48CL);
    public final long borderColor = k0.M_2.d(0xFF6B5A3EL);
    public final long textColor = k0.M_2.d(0xFFF5EBD7L);
}
