// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under a readable name (semantics.PropertyMap: entries by key).
package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertyMap implements Iterable<Map.Entry<Object, Object>> {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    @Override public Iterator<Map.Entry<Object, Object>> iterator() { return entries.entrySet().iterator(); }
}
