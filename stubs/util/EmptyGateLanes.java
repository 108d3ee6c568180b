// Stand-in for kotlin.collections.EmptyMap under the readable name util.EmptyGateLanes (instance).
package util;

import java.util.Map;

public final class EmptyGateLanes {
    public static final Map instance = kotlin.collections.MapsKt.emptyMap();

    private EmptyGateLanes() {}
}
