// Spacing values of the app theme (dp).
package theme;

public class Spacing {
    public final float compactHorizontal = 12f;
    public final float horizontal = 20f;
}
