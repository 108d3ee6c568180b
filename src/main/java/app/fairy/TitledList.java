/*
 * Holds a title, with null replaced by "", and an unmodifiable copy of the entries; a null list
 * throws from the ArrayList copy.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TitledList {
    public final List entries;
    public final String title;

    public TitledList(String title, ArrayList entities) {
        List list = Collections.unmodifiableList(new ArrayList<>(entities));
        this.title = title == null ? "" : title;
        this.entries = list;
    }
}
