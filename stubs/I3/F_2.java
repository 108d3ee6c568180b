// Stand-in for an R8-merged class under the minified name I3.F_2: Compose's TextUnit builders (G/F = sp, e0 = pack),
// kotlin's toMutableList (v0), KType's Java type (p) and icon cache fields (b, a_4).
package I3;

import java.util.ArrayList;
import java.util.Collection;

public final class F_2 {
    /** Cached icons (lazily built ImageVectors). */
    public static q0.e_2 b;
    public static q0.e_2 a_4;

    private static final long SP = 1L << 32;

    private F_2() {}

    /** kotlin's computeJavaType(forceWrapper) over the served stdlib (its getJavaType, which passes false). */
    public static java.lang.reflect.Type p(kotlin.reflect.KType type, boolean forceWrapper) {
        return kotlin.reflect.TypesJVMKt.getJavaType(type);
    }

    /** pack(unitType, value): TextUnit as a long. */
    public static long e0(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Int.sp */
    public static long G(int value) {
        return e0((float) value, SP);
    }

    /** Double.sp */
    public static long F(double value) {
        return e0((float) value, SP);
    }

    /** toMutableList() */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> v0(Collection<?> items) {
        return new ArrayList(items);
    }
}
