// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under the minified name p3.q_2.
package p3;

import java.util.Collection;

public final class q_2 {
    private q_2() {}

    public static int Y(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
