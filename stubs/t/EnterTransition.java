// Stand-in for androidx.compose.animation.EnterTransition under a readable name (t.EnterTransition): the parts it combines.
package t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnterTransition {
    public final List<Object[]> parts;

    EnterTransition(List<Object[]> parts) { this.parts = Collections.unmodifiableList(parts); }

    static List<Object[]> one(Object... part) {
        List<Object[]> list = new ArrayList<>();
        list.add(part);
        return list;
    }

    /** plus: both transitions together. */
    public EnterTransition plus(EnterTransition other) {
        List<Object[]> list = new ArrayList<>(parts);
        list.addAll(other.parts);
        return this instanceof ExitTransition ? new ExitTransition(list) : new EnterTransition(list);
    }
}
