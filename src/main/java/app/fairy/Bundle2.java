/*
 * Immutable holder of a title, a subtitle, a count, an Exchange and a list of entries.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Bundle2 {
    public final String title;
    public final String subtitle;
    public final List entries;
    public final int count;
    public final Exchange exchange;

    public Bundle2(String title, String subtitle, ArrayList entries, int count, Exchange exchange) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.exchange = exchange;
        // Copies entries into an unmodifiable list; a null list makes the ArrayList copy throw
        // NullPointerException.
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
    }
}
