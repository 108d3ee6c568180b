// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name t3.a_2.
package t3;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /** True for the suspension marker under any of its names. */
    public static boolean isSuspended(Object value) {
        return value == COROUTINE_SUSPENDED || value == CoroutineSingletons.COROUTINE_SUSPENDED
                || value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
