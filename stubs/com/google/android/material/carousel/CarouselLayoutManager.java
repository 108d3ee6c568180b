// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (material, an AAR), under the minified member names the code calls; its base T1.H_2 is RecyclerView.LayoutManager.
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carousel.layout.CarouselOrientationHelper;

public class CarouselLayoutManager extends T1.H_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** orientationHelper. */
    public CarouselOrientationHelper q;

    public CarouselLayoutManager() {
        setOrientation(HORIZONTAL);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (q == null || q.orientation != orientation) {
            q = new CarouselOrientationHelper(this, orientation);
            i0();
        }
    }

    public void onAttachedToWindow(RecyclerView view) {
        recyclerView = view;
        i0();
    }

    /** isHorizontal. */
    public boolean G0() {
        return q.orientation == HORIZONTAL;
    }

    /** isLayoutRtl: horizontal and the list is laid out right to left. */
    public boolean H0() {
        return G0() && recyclerView != null && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** refreshKeylineState: asks the list for a new layout, which recomputes the keylines. */
    public void i0() {
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }
}
