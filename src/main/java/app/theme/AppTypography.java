// Text sizes of the app theme (sp).
package app.theme;

public class AppTypography {
    public final long titleSize = I3.F_2.G(18);
}
