/*
 * A drag-helper callback shared by a bottom sheet behavior and a side sheet behavior. Every
 * override switches on mode and casts behavior to the matching type, so the behavior passed in
 * must match the mode or the casts throw. The overrides set drag ranges and clamp positions along
 * the sheet's own axis while pinning the other axis. They also decide which views may be grabbed
 * and forward position and drag-state changes to the behavior. On release they pick a target code
 * and hand it back to the behavior.
 */
package app.sheet;

import app.keepalive.AppHelpers;

import common.MathUtils;

import coordinator.SheetBehavior;

import runtime.BlockAuthorView;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.Set;

// Mode 0 drives a bottom sheet, any other mode a side sheet.
public final class SheetDragCallback extends AppHelpers {
    public final int mode;
    public final SheetBehavior behavior;

    public SheetDragCallback(SheetBehavior behavior, int mode) {
        super();
        this.mode = mode;
        this.behavior = behavior;
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        // Only mode 1 returns its own range, the sum of fields l and o. Mode 0 and any other mode
        // fall back to the superclass.
        switch (mode) {
            case 1:
                {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    return sheet.l + sheet.o;
                }
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (mode) {
            case 0:
                {
                    BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
                    return sheet.I ? sheet.T : sheet.G;
                }
            default:
                return super.getViewVerticalDragRange();
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        switch (mode) {
            case 0:
                // State 1 is forwarded as 1 only when the sheet's K flag is set, and other states
                // are ignored.
                if (state == 1) {
                    BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
                    if (sheet.K) {
                        sheet.C(1);
                    }
                }
                return;
            default:
                // The side sheet follows the same rule, using flag g and method r.
                if (state == 1) {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    if (sheet.g) {
                        sheet.r(1);
                    }
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        switch (mode) {
            case 0:
                ((BottomSheetBehavior) behavior).u(top);
                return;
            default:
                {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    View host =
                        sheet.q != null ? (View) sheet.q.get() : null;
                    // The host's margins are updated from the dragged view's current left and
                    // right, but only when both the host and its margin params exist.
                    if (host != null) {
                        ViewGroup.MarginLayoutParams lp =
                            (ViewGroup.MarginLayoutParams) host.getLayoutParams();
                        if (lp != null) {
                            sheet.a.c0(lp, view.getLeft(), view.getRight());
                            host.setLayoutParams(lp);
                        }
                    }
                    Set listeners = sheet.u;
                    // Listener dispatch happens only when the set is non-empty, after j has
                    // received the new left.
                    if (!listeners.isEmpty()) {
                        sheet.a.j(left);
                        Iterator iter = listeners.iterator();
                        if (iter.hasNext()) {
                            BlockAuthorView.consume(iter.next());
                            throw null;
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        switch (mode) {
            case 0:
                {
                    // 6 is the default target. The branches below may overwrite it, and the final
                    // value goes to E with true.
                    int target = 6;
                    BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
                    boolean up = yvel < 0.0f;
                    if (!up) {
                        if (sheet.I && sheet.D(view, yvel)) {
                            if (Math.abs(xvel) < Math.abs(yvel)
                                && yvel > sheet.d) {
                                target = 5;
                            } else {
                                int top = view.getTop();
                                int threshold = (sheet.T + sheet.x()) / 2;
                                if (top > threshold) {
                                    target = 5;
                                } else if (sheet.b
                                    || Math.abs(view.getTop() - sheet.x())
                                       < Math.abs(view.getTop() - sheet.E)) {
                                    target = 3;
                                }
                            }
                        } else if (yvel != 0.0f
                            && !(Math.abs(xvel) > Math.abs(yvel))) {
                            // A mostly vertical downward fling gives 4 when b is set or when top
                            // is at least as near G as E. Otherwise it stays 6.
                            int top = view.getTop();
                            if (sheet.b
                                || Math.abs(top - sheet.E)
                                   >= Math.abs(top - sheet.G)) {
                                target = 4;
                            }
                        } else {
                            // No fling. With b set, the nearer of D and G decides between 3 and 4.
                            // Without b, a top above E compares top itself with its distance to G,
                            // and a lower top takes 4 when it is nearer G.
                            int top = view.getTop();
                            if (sheet.b) {
                                if (Math.abs(top - sheet.D)
                                    < Math.abs(top - sheet.G)) {
                                    target = 3;
                                } else {
                                    target = 4;
                                }
                            } else if (top < sheet.E) {
                                if (top < Math.abs(top - sheet.G)) {
                                    target = 3;
                                }
                            } else if (Math.abs(top - sheet.E)
                                       >= Math.abs(top - sheet.G)) {
                                target = 4;
                            }
                        }
                    } else if (!sheet.b) {
                        // Upward fling: without b, the target is 3 only when top is at or above E,
                        // else it stays 6. With b, it is always 3.
                        int top = view.getTop();
                        System.currentTimeMillis();
                        if (top <= sheet.E) {
                            target = 3;
                        }
                    } else {
                        target = 3;
                    }
                    sheet.E(view, target, true);
                    return;
                }
            default:
                {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    boolean released =
                        sheet.a.H(xvel);
                    int target;
                    if (released) {
                        target = 3;
                    } else if (sheet.a.W(view, xvel)) {
                        if (sheet.a.J(xvel, yvel)
                            || sheet.a.I(view)) {
                            target = 5;
                        } else {
                            target = 3;
                        }
                    } else if (xvel != 0.0f
                            && Math.abs(xvel) > Math.abs(yvel)) {
                        target = 5;
                    } else {
                        int left = view.getLeft();
                        if (Math.abs(left - sheet.a.t())
                                < Math.abs(left - sheet.a.u())) {
                            target = 3;
                        } else {
                            target = 5;
                        }
                    }
                    sheet.t(view, target, true);
                    return;
                }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        switch (mode) {
            case 0:
                // The bottom sheet never moves sideways: it returns the current left whatever left
                // was proposed.
                return view.getLeft();
            default:
                {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    // The side sheet's left is held between a.x() and a.w().
                    return MathUtils.clamp(left,
                        sheet.a.x(), sheet.a.w());
                }
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        switch (mode) {
            case 0:
                {
                    BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
                    // Example: with x() at 400 and a range of 2000, a proposed top of 100 returns
                    // 400 and a proposed top of 2500 returns 2000.
                    int minY = sheet.x();
                    return MathUtils.clamp(top, minY,
                        getViewVerticalDragRange());
                }
            default:
                // The side sheet always keeps its current top.
                return view.getTop();
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        switch (mode) {
            case 0:
                {
                    BottomSheetBehavior sheet = (BottomSheetBehavior) behavior;
                    // The bottom sheet refuses capture when L is 1 or a0 is set.
                    if (sheet.L == 1 || sheet.a0) {
                        return false;
                    }
                    // When L is 3 and this pointer matches Y, capture is refused while the view
                    // held in V can still scroll up, so the inner content scrolls first.
                    if (sheet.L == 3
                        && sheet.Y == pointerId) {
                        View scroll =
                            sheet.V != null ? (View) sheet.V.get() : null;
                        if (scroll != null
                            && scroll.canScrollVertically(-1)) {
                            return false;
                        }
                    }
                    System.currentTimeMillis();
                    // Otherwise only the view held by U can be captured, and a null U refuses
                    // every view.
                    return sheet.U != null
                        && sheet.U.get() == child;
                }
            default:
                {
                    SideSheetBehavior sheet = (SideSheetBehavior) behavior;
                    // The side sheet refuses while h is 1, and otherwise captures only the view
                    // held by p.
                    if (sheet.h == 1) {
                        return false;
                    }
                    return sheet.p != null
                        && sheet.p.get() == child;
                }
        }
    }
}
