// Stand-in for androidx.compose.ui.text.font.FontStyle's value test under the name app.font.FontFlags:
// a font style is a plain int, 0 normal and 1 italic.
package app.font;

public final class FontFlags {
    private FontFlags() {}

    public static boolean hasFlag(int fontStyle, int style) {
        return fontStyle == style;
    }
}
