// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the readable name util.MapUtils.
package util;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {}

    public static Map mapOf(Object[] pairs) {
        return p3.A_2.Y(pairs);
    }
}
