// Stand-in for androidx.customview.widget.ViewDragHelper (customview, an AAR) under the invented name drag.DragHelper: settles a view to a target position over animation frames.
package drag;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private static final Interpolator QUINTIC = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };

    private final OverScroller scroller;
    private View capturedView;
    private int dragState = STATE_IDLE;

    public DragHelper(Context context) {
        scroller = new OverScroller(context, QUINTIC);
    }

    public int getViewDragState() {
        return dragState;
    }

    /** Starts moving the view to (left, top); false when it is already there. */
    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        capturedView = child;
        int startLeft = child.getLeft();
        int startTop = child.getTop();
        int dx = finalLeft - startLeft;
        int dy = finalTop - startTop;
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            dragState = STATE_IDLE;
            return false;
        }
        int duration = Math.min(600, Math.max(Math.abs(dx), Math.abs(dy)) * 2 + 100);
        scroller.startScroll(startLeft, startTop, dx, dy, duration);
        dragState = STATE_SETTLING;
        return true;
    }

    /** Moves the captured view one step; true while it is still settling. */
    public boolean continueSettling() {
        if (dragState == STATE_SETTLING) {
            boolean keepGoing = scroller.computeScrollOffset();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            int dx = x - capturedView.getLeft();
            int dy = y - capturedView.getTop();
            if (dx != 0) {
                capturedView.offsetLeftAndRight(dx);
            }
            if (dy != 0) {
                capturedView.offsetTopAndBottom(dy);
            }
            if (keepGoing && x == scroller.getFinalX() && y == scroller.getFinalY()) {
                scroller.abortAnimation();
                keepGoing = false;
            }
            if (!keepGoing) {
                dragState = STATE_IDLE;
            }
        }
        return dragState == STATE_SETTLING;
    }

    /** continueSettling(true) under its minified name. */
    public boolean f() {
        return continueSettling();
    }
}
