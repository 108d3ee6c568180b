// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (material, an AAR), keeping the minified member names the code reads.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.SheetBehavior;
import drag.DragHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded. Offsets are
 * the sheet's top within the parent.
 */
public class BottomSheetBehavior<V extends View> extends SheetBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final float HIDE_THRESHOLD = 0.5f;
    private static final float HIDE_FRICTION = 0.1f;

    /** fitToContents (the drag callback reads it so; the app's SheetSavedState stores it as hideable). */
    public boolean b = true;
    /** significantVelocityThreshold, px per second. */
    public int d = 500;
    /** peekHeight. */
    public int e;
    /** fitToContentsOffset. */
    public int D;
    /** halfExpandedOffset. */
    public int E;
    /** collapsedOffset. */
    public int G;
    /** hideable. */
    public boolean I;
    /** skipCollapsed. */
    public boolean J;
    /** draggable. */
    public boolean K = true;
    /** state. */
    public int L = STATE_COLLAPSED;
    /** parentHeight. */
    public int T;
    /** viewRef: the sheet (also under its readable name). */
    public WeakReference<V> U;
    public WeakReference<V> viewRef;
    /** nestedScrollingChildRef. */
    public WeakReference<View> V;
    /** activePointerId. */
    public int Y = -1;
    /** touchingScrollingChild. */
    public boolean a0;

    public int expandedOffset;
    public float halfExpandedRatio = 0.5f;
    public DragHelper dragHelper;

    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() {
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Takes the sheet's place in the parent and computes the offsets for each state. */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (U == null || U.get() != child) {
            U = new WeakReference<>(child);
            viewRef = U;
        }
        if (dragHelper == null) {
            dragHelper = new DragHelper(parent.getContext());
        }
        int savedTop = child.getTop();
        parent.q(child, layoutDirection);
        T = parent.getHeight();
        int childHeight = child.getHeight();
        D = Math.max(0, T - childHeight);
        E = (int) (T * (1 - halfExpandedRatio));
        G = b ? Math.max(T - e, D) : T - e;
        // A sheet being dragged or settling stays where it was; otherwise it sits at its state's offset.
        int top = L == STATE_DRAGGING || L == STATE_SETTLING ? savedTop : topForState(L);
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    /** getExpandedOffset. */
    public int x() {
        return b ? D : Math.max(expandedOffset, 0);
    }

    int topForState(int state) {
        switch (state) {
            case STATE_COLLAPSED:
                return G;
            case STATE_EXPANDED:
                return x();
            case STATE_HALF_EXPANDED:
                return E;
            case STATE_HIDDEN:
                return T;
            default:
                throw new IllegalArgumentException("Invalid state to get top offset: " + state);
        }
    }

    /** setStateInternal: records the state and tells the callbacks. */
    public void C(int state) {
        if (L == state) {
            return;
        }
        L = state;
        View sheet = U != null ? U.get() : null;
        if (sheet == null) {
            return;
        }
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(sheet, state);
        }
    }

    /** shouldHide: whether a release at yvel should hide the sheet rather than collapse it. */
    public boolean D(View child, float yvel) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        int peek = Math.max(e, 1);
        float newTop = child.getTop() + yvel * HIDE_FRICTION;
        return Math.abs(newTop - G) / (float) peek > HIDE_THRESHOLD;
    }

    /** startSettling: moves the sheet to the state's offset, over frames when a drag helper can. */
    public void E(View child, int state, boolean isReleasingView) {
        int top = topForState(state);
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            C(STATE_SETTLING);
            child.postOnAnimation(new Runnable() {
                @Override
                public void run() {
                    if (dragHelper.continueSettling()) {
                        child.postOnAnimation(this);
                    } else if (L == STATE_SETTLING) {
                        C(state);
                    }
                }
            });
        } else {
            child.offsetTopAndBottom(top - child.getTop());
            C(state);
        }
    }

    /** dispatchOnSlide: tells the callbacks how far the sheet is between collapsed and expanded. */
    public void u(int top) {
        View sheet = U != null ? U.get() : null;
        if (sheet == null || callbacks.isEmpty()) {
            return;
        }
        int expanded = x();
        float slideOffset = top > G || G == expanded
                ? (float) (G - top) / Math.max(1, T - G)
                : (float) (G - top) / (G - expanded);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(sheet, slideOffset);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
