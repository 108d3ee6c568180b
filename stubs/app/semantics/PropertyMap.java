// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration under the renamed app.semantics.PropertyMap
// (semantics.PropertyMap extends it): the semantics properties by key.
package app.semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMap implements Iterable<Map.Entry<Object, Object>> {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    @Override public Iterator<Map.Entry<Object, Object>> iterator() { return entries.entrySet().iterator(); }
}
