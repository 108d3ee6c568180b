/*
 * Holds a labelled list and whether it came from cache; the given ArrayList is stored as is, not
 * copied, and exposed as a List.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

/** 列表加载结果。 */
public final class ListResult {
    public final List items;
    public final boolean fromCache;
    public final String label;

    public ListResult(String label, ArrayList items, boolean fromCache) {
        this.items = items;
        this.fromCache = fromCache;
        this.label = label;
    }
}
