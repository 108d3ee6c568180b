// Stand-in for kotlin.collections.MapsKt under its minified name p3.A_2; pairs may come as o3.h_2 or kotlin.Pair.
package p3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class A_2 {
    private A_2() {}

    private static void put(Map map, Object pair) {
        if (pair instanceof o3.h_2) {
            map.put(((o3.h_2) pair).a, ((o3.h_2) pair).b);
        } else {
            kotlin.Pair real = (kotlin.Pair) pair;
            map.put(real.getFirst(), real.getSecond());
        }
    }

    /** getValue(map, key) */
    public static Object U(Object key, Map map) {
        Object value = map.get(key);
        // A withDefault map's default is ignored here, unlike MapsKt.getValue; a missing key
        // throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** linkedMapOf(vararg pairs) */
    public static LinkedHashMap V(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap(W(pairs.length));
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    /** mapCapacity(expectedSize) */
    public static int W(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75F + 1.0F);
        return Integer.MAX_VALUE;
    }

    /** mapOf(pair) */
    public static LinkedHashMap X(Object pair) {
        // Mutable LinkedHashMap, unlike mapOf(pair), which gives an immutable singleton map.
        LinkedHashMap map = new LinkedHashMap(2);
        put(map, pair);
        return map;
    }

    /** mapOf(vararg pairs) */
    public static LinkedHashMap Y(Object... pairs) {
        // With no pairs this gives an empty LinkedHashMap, not emptyMap as Kotlin does.
        return V(pairs);
    }

    /** plus(map, pair) */
    public static LinkedHashMap a0(Map map, Object pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        put(result, pair);
        return result;
    }

    /** putAll(map, pairs) */
    public static void b0(Map map, Object[] pairs) {
        for (Object pair : pairs) {
            put(map, pair);
        }
    }

    /** toMap(iterable of pairs) */
    public static LinkedHashMap c0(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    /** toMutableMap() */
    public static LinkedHashMap e0(Map map) {
        return new LinkedHashMap(map);
    }

    /** toSingletonMap(): the one entry as an immutable map. */
    public static Map f0(Map map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /** toMap(): a read-only copy. */
    public static Map d0(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
