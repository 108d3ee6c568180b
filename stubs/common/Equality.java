// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the readable name common.Equality.
package common;

public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
