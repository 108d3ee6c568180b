// Stand-in for kotlin.collections.ArraysKt under its minified name p3.l_2 (m0 asList, n0 toSet, J contains, b0 getOrNull).
package p3;

import java.util.List;
import java.util.Set;

public final class l_2 {
    private l_2() {}

    public static List m0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static Set n0(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    public static boolean J(char[] array, char c) {
        return kotlin.collections.ArraysKt.contains(array, c);
    }

    public static Object b0(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
