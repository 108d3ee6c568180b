// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) under the readable name util.EventFields.
package util;

import java.util.Map;

public final class EventFields {
    private EventFields() {}

    public static Map of(Object[] pairs) {
        return p3.A_2.Y(pairs);
    }
}
