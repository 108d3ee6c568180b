// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under the code's readable name
// app.widget.LayoutManagerBase (T1.H_2 is the minified name). Nothing is laid out: size and padding come from
// the list it is set on; scrolling is a no-op.
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerBase {
    /** The list this manager is set on, or null. */
    public RecyclerView recyclerView;
    /** width and height of the list at its last layout. */
    public int n;
    public int o;

    /** smoothScrollToPosition: no scrolling here. */
    public void smoothScrollTo(RecyclerView view, int position) {
    }

    /** paddingBottom */
    public int D() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    /** paddingLeft */
    public int E() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    /** paddingRight */
    public int F() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    /** paddingTop */
    public int G() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }
}
