// Stand-in for kotlin.ResultKt.throwOnFailure under the readable name common.CommonKt.
package common;

public final class CommonKt {
    private CommonKt() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
