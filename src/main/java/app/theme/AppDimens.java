// Sizes of the app theme (dp).
package app.theme;

public class AppDimens {
    public final float chipMinHeight = 32f;
}
