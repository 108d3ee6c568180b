/*
 * Lays out a coordinator child, then keeps a Handle bound to it. On each layout pass the handle
 * records the child's new top and left and is applied, and then any nonzero pendingOffset is moved
 * into it.
 */
package app.behavior;

import app.coordinator.BaseBehavior;
import app.view.Handle;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends BaseBehavior {
    public Handle offsetHelper;
    public int pendingOffset = 0;

    public OffsetBehavior() {}

    /**
     * The int argument is ignored, so this builds the same state as the no-argument constructor.
     */
    public OffsetBehavior(int i) {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout layoutParent, View outView, int idx) {
        layoutChildAt(layoutParent, outView, idx);
        if (offsetHelper == null) {
            offsetHelper = new Handle(outView, 3);
        }
        // Initialize (capture reference layout)
        offsetHelper.layoutTop = ((View) offsetHelper.target).getTop();
        offsetHelper.layoutLeft = ((View) offsetHelper.target).getLeft();
        offsetHelper.apply();
        // Apply any pending offset
        if (pendingOffset != 0) {
            if (offsetHelper.offset != pendingOffset) {
                offsetHelper.offset = pendingOffset;
                offsetHelper.apply();
            }
            // Clearing it means the queued value is copied into the handle on one layout pass
            // only.
            pendingOffset = 0;
        }
        return true;
    }

    public void layoutChildAt(CoordinatorLayout cl, View view, int position) {
        cl.q(view, position);
    }
}
