// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt) under its minified name p3.o_2; joinTo/joinToString
// take R8's trailing default mask (a null argument means the default).
package p3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class o_2 {
    private o_2() {}

    private static String orDefault(CharSequence value, String fallback) {
        return value == null ? fallback : value.toString();
    }

    /** joinTo(buffer, separator, prefix, postfix, transform) */
    public static Appendable r0(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // The mask is ignored: each null separator, prefix or postfix takes its default, and limit
        // is always -1 with "..." truncation, as in Kotlin's defaults.
        return kotlin.collections.CollectionsKt.joinTo(items, buffer, orDefault(separator, ", "), orDefault(prefix, ""),
                orDefault(postfix, ""), -1, "...", transform);
    }

    /** joinToString(separator, prefix, postfix, transform) */
    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Same defaults as r0; the mask is ignored.
        return kotlin.collections.CollectionsKt.joinToString(items, orDefault(separator, ", "), orDefault(prefix, ""),
                orDefault(postfix, ""), -1, "...", transform);
    }

    /** firstOrNull(list) */
    public static Object o0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** first(list) */
    public static Object m0(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** single(iterable) */
    public static Object E0(Iterable items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    /** getOrNull(index) */
    public static Object p0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** chunked(size) */
    public static ArrayList g0(int size, Iterable items) {
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    /** distinct() */
    public static List i0(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** take(n) */
    public static List I0(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** toIntArray() */
    public static int[] K0(Collection items) {
        return kotlin.collections.CollectionsKt.toIntArray(items);
    }

    /** toList() */
    public static List L0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** sortedWith(comparator) */
    public static List H0(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** contains(element) */
    public static boolean h0(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
