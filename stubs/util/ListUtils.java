// Stand-in for kotlin.collections.ArraysKt.asList under the readable name util.ListUtils.
package util;

import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
