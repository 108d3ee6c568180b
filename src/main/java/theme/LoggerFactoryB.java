// Spacing values of the app theme (dp).
package theme;

public class LoggerFactoryB {
    public final float buttonWidth = 120f;
    public final float screenPadding = 16f;
    public final float horizontalPadding = 16f;
    public final float cornerRadius = 12f;
}
