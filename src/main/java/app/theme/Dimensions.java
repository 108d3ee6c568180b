// Sizes of the app theme (dp).
package app.theme;

public class Dimensions {
    public final float cornerRadius = 12f;
}
