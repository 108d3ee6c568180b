/*
 * Immutable group with an id, a label and copied lists of members and options.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {
    public final int id;
    public final String label;
    public final List members;
    public final List options;

    public Group(String label, int id, ArrayList members, ArrayList options) {
        this.id = id;
        // A null label becomes an empty string, but a null list makes its ArrayList copy throw.
        this.label = label == null ? "" : label;
        this.members = Collections.unmodifiableList(new ArrayList(members));
        this.options = Collections.unmodifiableList(new ArrayList(options));
    }
}
