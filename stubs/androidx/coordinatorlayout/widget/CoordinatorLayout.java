// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout, an AAR): a ViewGroup that lays children out by gravity and lets behaviours do it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    private final Rect parentRect = new Rect();
    private final Rect childRect = new Rect();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDirection = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                q(child, layoutDirection);
            }
        }
    }

    /** onLayoutChild: places the child at the top start of the padded area, inside its margins. */
    public void q(View child, int layoutDirection) {
        parentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) lp;
            parentRect.left += margins.leftMargin;
            parentRect.top += margins.topMargin;
            parentRect.right -= margins.rightMargin;
            parentRect.bottom -= margins.bottomMargin;
        }
        Gravity.apply(Gravity.TOP | Gravity.START, child.getMeasuredWidth(), child.getMeasuredHeight(),
                parentRect, childRect, layoutDirection);
        child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);
    }

    /** Stand-in for CoordinatorLayout.Behavior: a child's layout and interaction plug-in. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        /** True when the behaviour laid the child out itself. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }
}
