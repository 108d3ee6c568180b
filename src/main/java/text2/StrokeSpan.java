package text2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import k0.M_2;

import kotlin.jvm.internal.Intrinsics;

import m0.f;
import m0.h_2;
import m0.i_2;

/**
 * Character span that applies a draw style to text paint. A style equal to h_2.a sets FILL, and an
 * i_2 style sets STROKE with its width, miter, join and cap. Any other style leaves the paint
 * unchanged.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

    public final f style;

    public StrokeSpan(f style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored.
        if (textPaint != null) {
            f drawStyle = this.style;
            h_2 fillStyle = h_2.a;
            if (Intrinsics.areEqual(drawStyle, fillStyle)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof i_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                i_2 strokeStyle = (i_2) drawStyle;
                textPaint.setStrokeWidth(strokeStyle.a);
                textPaint.setStrokeMiter(strokeStyle.b);
                // The join stays MITER unless M_2.u matches the value with 1 (ROUND) or 2 (BEVEL),
                // so a value matching 0 or none of the three keeps MITER.
                int joinValue = strokeStyle.d;
                Paint.Join join = Paint.Join.MITER;
                if (!M_2.u(joinValue, 0)) {
                    if (M_2.u(joinValue, 1)) {
                        join = Paint.Join.ROUND;
                    } else if (M_2.u(joinValue, 2)) {
                        join = Paint.Join.BEVEL;
                    }
                }
                textPaint.setStrokeJoin(join);
                // The cap follows the same pattern through M_2.t: it stays BUTT unless the value
                // matches 1 (ROUND) or 2 (SQUARE).
                int capValue = strokeStyle.c;
                Paint.Cap cap = Paint.Cap.BUTT;
                if (!M_2.t(capValue, 0)) {
                    if (M_2.t(capValue, 1)) {
                        cap = Paint.Cap.ROUND;
                    } else if (M_2.t(capValue, 2)) {
                        cap = Paint.Cap.SQUARE;
                    }
                }
                textPaint.setStrokeCap(cap);
                strokeStyle.getClass();
                // Clearing the path effect removes any effect already on the paint, so stroked
                // text is drawn with plain outlines.
                textPaint.setPathEffect(null);
            }
        }
    }
}
