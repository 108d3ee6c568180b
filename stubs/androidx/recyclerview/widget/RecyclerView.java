// Stand-in for androidx.recyclerview.widget.RecyclerView (recyclerview, an AAR): a ViewGroup that holds a layout manager (w) and a layout-suppressed flag (G).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    /** layoutSuppressed: while set, scrolling requests are ignored. */
    public boolean G;
    /** layout manager (RecyclerView.LayoutManager, here under the code's name LayoutManagerBase). */
    public app.widget.LayoutManagerBase w;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public app.widget.LayoutManagerBase getLayoutManager() {
        return w;
    }

    public void setLayoutManager(app.widget.LayoutManagerBase layout) {
        if (layout != w) {
            w = layout;
            if (layout != null) {
                layout.recyclerView = this;
            }
            requestLayout();
        }
    }

    public void suppressLayout(boolean suppress) {
        G = suppress;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (w != null) {
            w.n = r - l;
            w.o = b - t;
        }
    }
}
