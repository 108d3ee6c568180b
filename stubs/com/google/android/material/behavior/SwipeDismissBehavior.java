// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior (material, an AAR): which views may be swiped away and in which direction.
package com.google.android.material.behavior;

import android.view.View;

import coordinator.SheetBehavior;
import drag.DragHelper;

public class SwipeDismissBehavior<V extends View> extends SheetBehavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** viewDragHelper (null until a drag starts). */
    public DragHelper a;
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    public SwipeDismissBehavior() {
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
