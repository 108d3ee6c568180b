// Shape values of the app theme (dp).
package theme;

public class LoggerFactoryC {
    public final float cornerRadius = 12f;
}
