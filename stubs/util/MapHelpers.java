// Stand-in for kotlin.collections.MapsKt (mapCapacity, putAll(pairs)) under the readable name util.MapHelpers.
package util;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {}

    public static int mapCapacity(int expectedSize) {
        return p3.A_2.W(expectedSize);
    }

    public static void putAll(Map map, Object[] pairs) {
        p3.A_2.b0(map, pairs);
    }
}
