/*
 * Stores a list of names, a map of values and a map from keys to sets. Each is copied into
 * unmodifiable form, so later changes to the caller's collections have no effect. Null arguments
 * become empty collections, and the LinkedHashMap copies keep the caller's iteration order for
 * both maps.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Index {
    public final Map groups;
    public final List names;
    public final Map values;

    public Index(List names, Map values, LinkedHashMap groups) {
        List list;
        Map map;
        if (names == null) {
            list = Collections.emptyList();
        } else {
            list = Collections.unmodifiableList(new ArrayList<>(names));
        }
        this.names = list;
        if (values == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        }
        this.values = map;
        if (groups == null) {
            map = Collections.emptyMap();
        } else {
            // Each group's set is copied into an unmodifiable set, keeping key order.
            map = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                Object key = entry.getKey();
                Set entryMap = (Set) entry.getValue();
                Set bonusValue;
                if (entryMap == null) {
                    bonusValue = Collections.emptySet();
                } else {
                    // Copying into a HashSet does not keep element order within a group, although
                    // the order of group keys is kept; a null set is stored as an empty set, not
                    // as null.
                    bonusValue = Collections.unmodifiableSet(new HashSet(entryMap));
                }
                map.put(key, bonusValue);
            }
            map = Collections.unmodifiableMap(map);
        }
        this.groups = map;
    }
}
