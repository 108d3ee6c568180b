// Stand-in for androidx.emoji2.text.EmojiSpan under the name text.glyph.GlyphSpan: the span an emoji is drawn
// through; the code only looks it up in an Editable by class. No emoji is drawn here.
package text.glyph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
