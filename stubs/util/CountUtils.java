// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow under the readable name util.CountUtils.
package util;

public final class CountUtils {
    private CountUtils() {}

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
