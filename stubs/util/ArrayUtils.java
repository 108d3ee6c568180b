// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the readable name util.ArrayUtils.
package util;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
