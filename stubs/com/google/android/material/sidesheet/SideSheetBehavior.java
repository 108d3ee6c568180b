// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (material, an AAR), keeping the minified member names the code reads.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.SheetBehavior;
import drag.DragHelper;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/** States: 1 dragging, 2 settling, 3 expanded, 5 hidden. The sheet comes in from the right edge. */
public class SideSheetBehavior<V extends View> extends SheetBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** sheetDelegate. */
    public final RightSheetDelegate a = new RightSheetDelegate(this);
    /** draggable. */
    public boolean g = true;
    /** state. */
    public int h = STATE_HIDDEN;
    /** viewDragHelper. */
    public DragHelper i;
    /** childWidth. */
    public int l;
    /** innerMargin. */
    public int o;
    /** viewRef: the sheet (also under its readable name). */
    public WeakReference<V> p;
    public WeakReference<V> viewRef;
    /** coplanarSiblingViewRef. */
    public WeakReference<View> q;
    /** callbacks. */
    public final Set<Object> u = new LinkedHashSet<>();

    public int parentWidth;
    public int significantVelocityThreshold = 500;

    public SideSheetBehavior() {
    }

    public void setCoplanarSiblingView(View sibling) {
        q = sibling == null ? null : new WeakReference<>(sibling);
    }

    /** Takes the sheet's place in the parent and puts it at the current state's left edge. */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (p == null || p.get() != child) {
            p = new WeakReference<>(child);
            viewRef = p;
        }
        if (i == null) {
            i = new DragHelper(parent.getContext());
        }
        int savedLeft = child.getLeft();
        parent.q(child, layoutDirection);
        parentWidth = parent.getWidth();
        l = child.getWidth();
        int left = h == STATE_DRAGGING || h == STATE_SETTLING ? savedLeft : leftForState(h);
        child.offsetLeftAndRight(left - child.getLeft());
        return true;
    }

    int leftForState(int state) {
        if (state == STATE_EXPANDED) {
            return a.t();
        }
        if (state == STATE_HIDDEN) {
            return a.u();
        }
        throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
    }

    /** setStateInternal. */
    public void r(int state) {
        if (h == state) {
            return;
        }
        h = state;
        View sheet = p != null ? p.get() : null;
        if (sheet != null) {
            sheet.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** startSettling: moves the sheet to the state's left edge, over frames when the drag helper can. */
    public void t(View child, int state, boolean isReleasingView) {
        int left = leftForState(state);
        if (i != null && i.smoothSlideViewTo(child, left, child.getTop())) {
            r(STATE_SETTLING);
            child.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    if (i.continueSettling()) {
                        child.postOnAnimation(this);
                    } else if (h == STATE_SETTLING) {
                        r(state);
                    }
                }
            });
        } else {
            child.offsetLeftAndRight(left - child.getLeft());
            r(state);
        }
    }
}
