// Sizes of the app theme.
package theme;

public class ThemeDimens {
    public final long titleSize = I3.F_2.G(18);
}
