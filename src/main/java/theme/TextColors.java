// Text sizes of the app theme (sp).
package theme;

public class TextColors {
    public final long titleSize = I3.F_2.G(18);
    public final long bodySize = I3.F_2.G(14);
    // The same sizes under the Material typography field names the minified screens read.
    public final long a = titleSize;
    public final long b = I3.F_2.G(16);
    public final long c = bodySize;
    public final long e = I3.F_2.G(13);
}
