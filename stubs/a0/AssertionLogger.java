// Stand-in for kotlin.ResultKt.throwOnFailure under the readable name a0.AssertionLogger.
package a0;

public final class AssertionLogger {
    private AssertionLogger() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
