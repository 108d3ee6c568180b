// Stand-in for kotlin.Pair under its minified name o3.h_2 (a = first, b = second).
package o3;

/**
 * Never equals a kotlin.Pair of equal values; the classes differ.
 */
public class h_2<A, B> implements java.io.Serializable {
    public final A a;
    public final B b;

    public h_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<A, B> toPair() { return new kotlin.Pair<>(a, b); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof h_2)) return false;
        h_2<?, ?> that = (h_2<?, ?>) other;
        return java.util.Objects.equals(a, that.a) && java.util.Objects.equals(b, that.b);
    }

    @Override
    public int hashCode() { return java.util.Objects.hashCode(a) * 31 + java.util.Objects.hashCode(b); }

    @Override
    public String toString() { return "(" + a + ", " + b + ")"; }
}
