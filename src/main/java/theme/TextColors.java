// Text sizes of the app theme (sp).
package theme;

public class TextColors {
    public final long titleSize = I3.F_2.G(18);
    public final long bodySize = I3.F_2.G(14);
}
