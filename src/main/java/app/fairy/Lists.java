/*
 * Holds two unmodifiable lists, each a copy of the ArrayList passed in, so the caller's lists can
 * change afterwards without affecting this object.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public final List primary;
    public final List secondary;

    public Lists(ArrayList primary, ArrayList secondary) {
        this.primary = Collections.unmodifiableList(new ArrayList(primary));
        this.secondary = Collections.unmodifiableList(new ArrayList(secondary));
    }
}
