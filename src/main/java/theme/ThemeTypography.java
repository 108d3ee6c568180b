// Text sizes of the app theme (sp).
package theme;

public class ThemeTypography {
    public final long bodySize = I3.F_2.G(14);
    public final long headingSize = I3.F_2.G(16);
}
