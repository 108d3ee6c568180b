// Stand-in for kotlin.collections.CollectionsKt (listOf, lastIndex, overflow throws) under its minified name p3.p_2.
package p3;

import java.util.List;

public final class p_2 {
    private p_2() {}

    /** listOf(vararg elements) */
    public static List S(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** lastIndex */
    public static int R(List list) {
        return list.size() - 1;
    }

    /** throwCountOverflow */
    public static void W() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow */
    public static void X() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
