/*
 * Holds a name, a count, an unmodifiable copy of the items (empty when null) and a capacity
 * clamped to zero or more.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    public final int capacity;
    public final int count;
    public final List items;
    public final String name;

    public NamedItems(String name, int count, List items, int capacity) {
        this.name = name;
        this.count = count;
        List list;
        if (items == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(items));
        }
        this.items = list;
        // count is neither clamped nor checked against capacity or the list size.
        this.capacity = Math.max(0, capacity);
    }
}
