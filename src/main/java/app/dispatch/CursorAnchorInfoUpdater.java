/*
 * Builds a CursorAnchorInfo for the input method and sends it. It only runs when the input method
 * manager reports the held view as active and the text field state, offset mapping, layout result,
 * clip bounds and cursor rectangle have all been set. Each call refills one reused builder with
 * the transform matrix and the selection range. Depending on the enabled flags, it also adds the
 * insertion marker, per-character bounds of the composing text, and, on newer API levels, extra
 * line and editor bounds. Callers set the public fields first.
 */
package app.dispatch;

import app.assistant2.AssistantUtils;

import L0.H_2;
import L0.J_2;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import k0.F_2;
import k0.M_2;

public final class CursorAnchorInfoUpdater {
    public final MultiKindHolder viewHolder;
    /**
     * Reused on every update: matrixValues is rewritten in place and then copied into
     * transformMatrix, so values read between calls reflect only the last update.
     */
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public H_2 textLayoutResult;
    public R0.B_2 textFieldState;
    public j0.d_2 cursorRect;
    public j0.d_2 clipBounds;
    public final Object lock;
    public boolean visibleLineBoundsEnabled;
    /**
     * Cleared at the end of a completed update; an early return leaves it unchanged.
     */
    public boolean updatePending;
    public boolean editorBoundsEnabled;
    public boolean invalidated;
    public boolean insertionMarkerEnabled;
    public boolean composingTextEnabled;
    public R0.u_2 offsetMapping;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final B3.k_2 transformFunction;

    public CursorAnchorInfoUpdater(MatrixTransformer transformFunction, MultiKindHolder viewHolder) {
        this.transformFunction = transformFunction;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = F_2.a();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        MultiKindHolder viewHolder = this.viewHolder;
        // Any missing piece ends the update silently, since every later step dereferences all five
        // fields.
        if (!viewHolder.getInputMethodManager().isActive((View) viewHolder.primary) || textFieldState == null || offsetMapping == null || textLayoutResult == null || clipBounds == null || cursorRect == null) {
            return;
        }

        float[] matrixValues = this.matrixValues;
        // The same float array goes through three steps each call. F_2.d runs on it, then the
        // wrapper lets transformFunction act on it, then F_2.h receives the negated a and b of
        // cursorRect. Only after that does M_2.B copy the result into transformMatrix.
        F_2.d(matrixValues);

        F_2 matrix = new F_2(matrixValues);
        this.transformFunction.A(matrix);
        j0.d_2 cursorRect = this.cursorRect;
        F_2.h(matrixValues, -cursorRect.a, -cursorRect.b, 0.0F);
        Matrix transformMatrix = this.transformMatrix;
        M_2.B(transformMatrix, matrixValues);
        R0.B_2 textFieldState = this.textFieldState;
        R0.u_2 offsetMapping = this.offsetMapping;
        H_2 textLayoutResult = this.textLayoutResult;
        j0.d_2 clipBounds = this.clipBounds;
        boolean insertionMarkerEnabled = this.insertionMarkerEnabled;
        boolean composingTextEnabled = this.composingTextEnabled;
        boolean visibleLineBoundsEnabled = this.visibleLineBoundsEnabled;
        boolean editorBoundsEnabled = this.editorBoundsEnabled;
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        // The builder is shared across calls, so reset is required; without it, character bounds
        // and composing text from an earlier update would be sent again.
        builder.reset();
        builder.setMatrix(transformMatrix);
        long selection = textFieldState.b;
        int selectionStart = J_2.e(selection);
        builder.setSelectionRange(selectionStart, J_2.d(selection));
        W0.h_2 rtl = W0.h_2.Rtl;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (insertionMarkerEnabled && selectionStart >= 0) {
            int transformedStart = offsetMapping.b(selectionStart);
            j0.d_2 cursor = textLayoutResult.c(transformedStart);
            // The width is the upper 32 bits of the packed long c, used as the upper bound passed
            // along with the marker x.
            float width = (int) (textLayoutResult.c >> 32);
            float x = E3.a_2.D(cursor.a, 0.0F, width);
            boolean topVisible = AssistantUtils.containsPoint(clipBounds, x, cursor.b);
            boolean bottomVisible = AssistantUtils.containsPoint(clipBounds, x, cursor.d);
            boolean rtlCursor = textLayoutResult.a(transformedStart) == rtl;

            int flags;
            // Visible when either end point lies in clipBounds, invisible when either lies
            // outside. For example, a top inside and a bottom outside gives 1 | 2 = 3, and an RTL
            // cursor adds 4 for 7.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }

            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }

            if (rtlCursor) {
                flags |= 4;
            }

            float top = cursor.b;
            float bottom = cursor.d;
            // The cursor bottom is passed both as the baseline and as the bottom.
            builder.setInsertionMarkerLocation(x, top, bottom, bottom, flags);
        }

        if (composingTextEnabled) {
            int compositionEnd = -1;
            J_2 composition = textFieldState.c;
            int compositionStart;
            if (composition != null) {
                compositionStart = J_2.e(composition.a);
            } else {
                compositionStart = -1;
            }

            if (composition != null) {
                compositionEnd = J_2.d(composition.a);
            }

            // Requires a non-empty composition: with no composition both ends are -1, and an empty
            // or reversed range is skipped too.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textFieldState.a.a.subSequence(compositionStart, compositionEnd));
                int transformedStart = offsetMapping.b(compositionStart);
                int transformedEnd = offsetMapping.b(compositionEnd);
                // Four floats per character, filled by one call on the layout. For indices 5 to 8
                // mapping to 5 to 8, the array holds 12 floats and character 6 reads offsets 4 to
                // 7.
                float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                long range = u0.c_2.c(transformedStart, transformedEnd);

                textLayoutResult.b.a(range, bounds);

                for (; compositionStart < compositionEnd; compositionStart++) {
                    int transformedIndex = offsetMapping.b(compositionStart);
                    int offset = (transformedIndex - transformedStart) * 4;
                    float left = bounds[offset];
                    float top = bounds[offset + 1];
                    float right = bounds[offset + 2];
                    float bottom = bounds[offset + 3];
                    int flags;
                    // Strict comparisons mean a box that only touches a clip edge counts as not
                    // visible.
                    if (!(clipBounds.c <= left) && !(right <= clipBounds.a) && !(clipBounds.d <= top) && !(bottom <= clipBounds.b)) {
                        flags = 1;
                    } else {
                        flags = 0;
                    }

                    // Marked invisible unless both the top-left and bottom-right corners fall
                    // inside clipBounds, so a partly clipped box gets 1 | 2 = 3.
                    if (!AssistantUtils.containsPoint(clipBounds, left, top) || !AssistantUtils.containsPoint(clipBounds, right, bottom)) {
                        flags |= 2;
                    }

                    if (textLayoutResult.a(transformedIndex) == rtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(compositionStart, left, top, right, bottom, flags);
                }
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // Line bounds are added only from API 33 and editor bounds only from API 34, each also
        // gated by its own flag.
        if (sdkInt >= 33 && visibleLineBoundsEnabled) {
            Api33Helper.addBounds(builder, cursorRect);
        }

        if (sdkInt >= 34 && editorBoundsEnabled) {
            BattleLock.addBounds(builder, textLayoutResult, clipBounds);
        }

        CursorAnchorInfo info = builder.build();
        viewHolder.getInputMethodManager().updateCursorAnchorInfo((View) viewHolder.primary, info);
        // Reached only after the info was passed to the input method manager.
        this.updatePending = false;
    }
}
