// Text sizes of the app theme (sp).
package app.theme;

public class FormatFn {
    public final long size = I3.F_2.G(14);
}
