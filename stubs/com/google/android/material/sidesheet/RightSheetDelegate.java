// Stand-in for com.google.android.material.sidesheet.RightSheetDelegate (material, an AAR): a right-edge sheet's geometry, under the minified method names the code calls.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

public final class RightSheetDelegate {
    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    final SideSheetBehavior<?> sheet;

    RightSheetDelegate(SideSheetBehavior<?> sheet) {
        this.sheet = sheet;
    }

    /** getExpandedOffset: the sheet's left edge when expanded. */
    public int t() {
        return Math.max(0, sheet.parentWidth - sheet.l - sheet.o);
    }

    /** getHiddenOffset: the sheet's left edge when hidden (just off the right edge). */
    public int u() {
        return sheet.parentWidth;
    }

    /** getMinViewPositionHorizontal. */
    public int x() {
        return t();
    }

    /** getMaxViewPositionHorizontal. */
    public int w() {
        return sheet.parentWidth;
    }

    /** isExpandingOutwards: a fling towards the left opens the sheet. */
    public boolean H(float xvel) {
        return xvel < 0;
    }

    /** isReleasedCloseToInnerEdge: released nearer the hidden than the expanded edge. */
    public boolean I(View releasedChild) {
        return releasedChild.getLeft() > (u() + t()) / 2;
    }

    /** isSwipeSignificant: mostly horizontal and faster than the threshold. */
    public boolean J(float xvel, float yvel) {
        return Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > sheet.significantVelocityThreshold;
    }

    /** shouldHide: where a release at xvel would carry the sheet, past half its width. */
    public boolean W(View child, float xvel) {
        float newLeft = child.getLeft() + xvel * HIDE_FRICTION;
        return Math.abs(newLeft - t()) / (float) Math.max(1, sheet.l) > HIDE_THRESHOLD;
    }

    /** calculateSlideOffset: 1 expanded, 0 hidden. */
    public float j(int left) {
        float hidden = u();
        float width = hidden - t();
        return width == 0 ? 0 : (hidden - left) / width;
    }

    /** updateCoplanarSiblingLayoutParams: the sibling's right margin follows the sheet's left edge. */
    public void c0(ViewGroup.MarginLayoutParams lp, int sheetLeft, int sheetRight) {
        if (sheetLeft <= sheet.parentWidth) {
            lp.rightMargin = sheet.parentWidth - sheetLeft;
        }
    }
}
