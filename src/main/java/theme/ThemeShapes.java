// Shape values of the app theme (dp).
package theme;

public class ThemeShapes {
    public final float cornerRadius = 12f;
    public final float padding = 12f;
}
