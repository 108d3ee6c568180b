// Stand-in for kotlin-reflect's UtilKt under its minified name L3.w0_2 (a asKFunctionImpl, c asKPropertyImpl, j toJavaClass).
package L3;

public final class w0_2 {
    private w0_2() {}

    /** asKFunctionImpl: the function itself when it is an implementation, else null. */
    public static q_2 a(Object function) {
        return function instanceof q_2 ? (q_2) function : null;
    }

    /** asKPropertyImpl: none of the stand-in's properties is an implementation. */
    public static i0_2 c(Object property) {
        return property instanceof i0_2 ? (i0_2) property : null;
    }

    /** toJavaClass: the stand-in module loads no classes. */
    public static Class j(R3.e_2 descriptor) {
        return null;
    }
}
