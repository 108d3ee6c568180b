// Stand-in for an R8-merged class under the minified name a0.b_2: kotlin's error() (C) and Result.throwOnFailure (E),
// Compose's Key(nativeKeyCode) (c).
package a0;

public final class b_2 {
    private b_2() {}

    /** error(message) */
    public static void C(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** throwOnFailure(result) */
    public static void E(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Key(nativeKeyCode): the key code in the upper 32 bits. */
    public static long c(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
