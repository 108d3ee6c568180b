// Stand-in for RecyclerView's prefetch task under the readable name app.prefetch.PrefetchTask: the fields
// OrderedComparator kind 5 orders by (immediate first, then faster views, then nearer items).
package app.prefetch;

import androidx.recyclerview.widget.RecyclerView;

public final class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public RecyclerView recyclerView;
    public int position;
}
