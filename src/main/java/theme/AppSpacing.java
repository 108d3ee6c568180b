// Spacing values of the app theme (dp).
package theme;

public class AppSpacing {
    public final float screenPadding = 16f;
}
