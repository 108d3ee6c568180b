// Stand-in for kotlin.collections.collectionSizeOrDefault(10) under the readable name util.CollectionSizes.
package util;

public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOf(Iterable items) {
        return p3.q_2.Y(items);
    }
}
