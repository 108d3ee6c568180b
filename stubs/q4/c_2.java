// Stand-in for kotlin-reflect's FqName under its minified name q4.c_2 (a dotted name; b asString, d isRoot).
package q4;

public final class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }

    /** asString */
    public String b() {
        return a;
    }

    /** isRoot */
    public boolean d() {
        return a.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
