// Stand-in for merged Compose modifier statics under the minified name a4.E_2 (also reached as app.compose.util.E_2):
// b Offset(x, y), k border(width, color, shape), p clip(shape); w, x, C the app theme's colours, shapes and
// typography (MaterialTheme.colorScheme/shapes/typography), read from the theme's composition locals. Drawing is a no-op here; the chain keeps what was asked.
package a4;

public class E_2 {
    protected E_2() {}

    /** Offset(x, y): both floats packed in one long. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Modifier.border(width, color, shape) */
    public static d0.ModifierChain k(Object modifier, float width, long color, Object shape) {
        return d0.ModifierChain.with(modifier, "border", width, color, shape);
    }

    /** Modifier.clip(shape) */
    public static d0.ModifierChain p(Object modifier, Object shape) {
        return d0.ModifierChain.with(modifier, "clip", shape);
    }

    /** MaterialTheme.colorScheme: the app theme's colours. */
    public static theme.LoggerFactoryA w(Q.q_2 composer) {
        return (theme.LoggerFactoryA) composer.l(theme.ThemeProvider.LocalLoggerFactory);
    }

    /** MaterialTheme.shapes */
    public static theme.LoggerFactoryC x(Q.q_2 composer) {
        return (theme.LoggerFactoryC) composer.l(theme.ThemeProvider.localShapes);
    }

    /** MaterialTheme.typography */
    public static theme.TextColors C(Q.q_2 composer) {
        return (theme.TextColors) composer.l(theme.ThemeProvider.localTypography);
    }
}
