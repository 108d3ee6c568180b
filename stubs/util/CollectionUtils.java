// Stand-in for kotlin.collections.CollectionsKt and MapsKt functions under the readable name util.CollectionUtils.
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** joinToString(separator, prefix, postfix, transform) with R8's default mask */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return p3.o_2.s0(items, separator, prefix, postfix, transform, mask);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull(index) */
    public static Object findById(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** putAll(pairs) */
    public static void putAllPairs(Map map, Iterable pairs) {
        for (Object pair : pairs) {
            p3.A_2.b0(map, new Object[]{pair});
        }
    }

    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** collectionSizeOrDefault(10) */
    public static int sizeOf(Iterable items) {
        return p3.q_2.Y(items);
    }

    /** plus(element) */
    public static List plus(Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
