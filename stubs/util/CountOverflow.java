// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow under the readable name util.CountOverflow.
package util;

public final class CountOverflow {
    private CountOverflow() {}

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
