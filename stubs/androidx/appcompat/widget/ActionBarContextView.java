// Stand-in for androidx.appcompat.widget.ActionBarContextView (appcompat, an AAR): the action-mode bar, whose visibility animation (f) ends in a visibility change.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public class ActionBarContextView extends ViewGroup {
    /** visibilityAnim: the running show/hide animation, if any. */
    public ViewPropertyAnimator f;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A visibility set from outside cancels the running animation first. */
    @Override
    public void setVisibility(int visibility) {
        if (visibility != getVisibility()) {
            if (f != null) {
                f.cancel();
            }
            super.setVisibility(visibility);
        }
    }

    /** Animation start: shows the bar without cancelling the animation. */
    public static void a(ActionBarContextView view) {
        view.applyVisibility(VISIBLE);
    }

    /** Animation end: applies the final visibility without cancelling the animation. */
    public static void b(ActionBarContextView view, int visibility) {
        view.applyVisibility(visibility);
    }

    private void applyVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }
}
