// Stand-in for kotlin.collections.ArraysKt.toList under the readable name util.ArrayUtil.
package util;

import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {}

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static List toList(int[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static List toList(long[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
