/*
 * Captured property values for one view: a map of keys to values plus a list of transitions that
 * target the view. Equality needs the very same view instance and equal maps, while
 * targetedTransitions is ignored by both equals and hashCode. toString prints a header with the
 * hash in hex, the view, then each map entry on its own line.
 */
package transition;

import android.view.View;

import formatting.FightMessages;
import helpers.StringBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final View view;
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues values = (TransitionValues) other;
            if (this.view == values.view && this.values.equals(values.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal values always hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FightMessages.labelled("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        builder.append(this.view);
        builder.append("\n");
        String result = builder.toString();
        HashMap map = this.values;
        String result2 = StringBuilders.withSection(result, "    values:");
        // Each entry is appended as an indented "key: value" line; entry order follows HashMap
        // iteration.
        for (String key : (Set<String>) map.keySet()) {
            result2 = result2 + "    " + key + ": " + map.get(key) + "\n";
        }
        return result2;
    }
}
