// Stand-in for androidx.compose.ui.CombinedModifier: a Modifier chain that only holds its elements in order.
package d0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements q_2, ui.Modifier, modifier.Modifier, app.jobs.Modifier2 {
    /** One modifier element: what it is (e.g. "padding", "clickable") and the values it was built with. */
    public static final class Element {
        public final String name;
        public final Object[] values;
        Element(String name, Object[] values) { this.name = name; this.values = values; }
        @Override public String toString() { return name + java.util.Arrays.toString(values); }
    }

    public final List<Object> elements;

    private ModifierChain(List<Object> elements) { this.elements = Collections.unmodifiableList(elements); }

    /** outer.then(inner): an empty modifier on either side drops out, chains are flattened. */
    public static ModifierChain then(Object outer, Object inner) {
        List<Object> list = new ArrayList<>();
        add(list, outer);
        add(list, inner);
        return new ModifierChain(list);
    }

    /** outer.then(new element(name, values)). */
    public static ModifierChain with(Object outer, String name, Object... values) {
        return then(outer, new Element(name, values));
    }

    private static void add(List<Object> list, Object m) {
        if (m == null || m instanceof n_2) return;
        if (m instanceof ModifierChain) list.addAll(((ModifierChain) m).elements);
        else list.add(m);
    }

    /** The values of the first element with this name, or null. */
    public Object[] find(String name) {
        for (Object e : elements) if (e instanceof Element && ((Element) e).name.equals(name)) return ((Element) e).values;
        return null;
    }

    @Override public String toString() { return "Modifier" + elements; }
}
