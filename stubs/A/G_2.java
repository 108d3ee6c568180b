// Stand-in for androidx.compose.foundation.lazy.LazyListState under its minified name A.G_2 (a = its scroll state).
package A;

public final class G_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public G_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** the state a scrollbar reads */
    public G_2 a() { return this; }
}
