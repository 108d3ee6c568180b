/*
 * Holds an unmodifiable copy of the given items and a capacity clamped to zero or more.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final int capacity;
    public final List items;

    public ItemList(int capacity, ArrayList items) {
        List list = Collections.unmodifiableList(new ArrayList<>(items));
        this.items = list;
        // Example: a capacity of -3 is stored as 0.
        this.capacity = Math.max(0, capacity);
    }
}
