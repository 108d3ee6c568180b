/*
 * Leading-margin span that adds no margin but, when drawing the last line of an ellipsized layout,
 * shifts the canvas horizontally by the ellipsis offsets AssistantUtils computes for that line.
 */
package app.text.span;

import app.activity.ActivityHolder;
import app.activity.ActivityLocator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.assistant2.AssistantUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Without a layout or paint there is nothing to measure, so the method returns without
        // drawing.
        if (layout == null || paint == null) {
            return;
        }
        // The line is found from i6, the start offset of the text being drawn.
        int iLineForOffset = layout.getLineForOffset(i6);
        if (iLineForOffset == layout.getLineCount() - 1) {
            ActivityHolder activityHolder = ActivityLocator.current;
            // An ellipsized last line is shifted by the ellipsis offsets.
            if (layout.getEllipsisCount(iLineForOffset) > 0) {
                float fEllipsisLeftOffset = AssistantUtils.ellipsisLeftOffset(layout, iLineForOffset, paint) + AssistantUtils.ellipsisRightOffset(layout, iLineForOffset, paint);
                // A zero sum skips the translate, and canvas is checked for null only when it is
                // about to be used.
                if (fEllipsisLeftOffset != 0.0f) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(fEllipsisLeftOffset, 0.0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Returning 0 leaves the text's indentation unchanged; the span only moves the canvas.
        return 0;
    }
}
