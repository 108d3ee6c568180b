// Shape values of the app theme (dp).
package theme;

public class LoggerFactoryC {
    public final float cornerRadius = 12f;
    // The same sizes under the Material shapes field names the minified screens read (dp).
    public final float b = cornerRadius;
    public final float d = 64f;
    public final float e = 8f;
}
