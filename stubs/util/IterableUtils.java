// Stand-in for kotlin.collections.collectionSizeOrDefault(10) under the readable name util.IterableUtils.
package util;

public final class IterableUtils {
    private IterableUtils() {}

    public static int sizeOrDefault(Iterable items) {
        return p3.q_2.Y(items);
    }
}
