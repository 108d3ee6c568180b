// Stand-in for kotlin.Pair under the readable name common.NamedValue (same type as o3.h_2).
package common;

public final class NamedValue<A, B> extends o3.h_2<A, B> {
    public NamedValue(A first, B second) {
        super(first, second);
    }
}
