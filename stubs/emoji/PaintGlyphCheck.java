// Stand-in for emoji2's DefaultGlyphChecker (AppBridge's name emoji.PaintGlyphCheck): the paint glyphs are measured with.
package emoji;

import android.text.TextPaint;

public class PaintGlyphCheck implements GlyphCheck {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();
}
