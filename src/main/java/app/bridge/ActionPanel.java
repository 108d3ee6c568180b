package app.bridge;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holder whose role is set by how it is built. Kind 9: an ordered list builder; JsonFactory adds
 * its JSON adapter factories to it and hands it to the adapter registry, which walks them in the
 * order added. (The request callback and dialog forms join with their screens.)
 */
public final class ActionPanel implements Iterable<Object> {
    public final int kind;
    public final ArrayList<Object> items = new ArrayList<>();

    public ActionPanel(int kind) {
        this.kind = kind;
    }

    public final void addItem(Object item) {
        this.items.add(item);
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.items.iterator();
    }
}
