/*
 * Holds an id, a label and a member list; a null list becomes an empty list, and any other list is
 * copied and made unmodifiable.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group2 {
    public final int id;
    public final String label;
    public final List members;

    public Group2(int id, String label, List members) {
        List list;
        this.id = id;
        this.label = label;
        if (members == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(members));
        }
        this.members = list;
    }
}
