// Stand-in for kotlin-reflect's Name under its minified name q4.f (e identifier, f special, b the text).
package q4;

public final class f {
    public final String b;
    public final boolean special;

    private f(String b, boolean special) {
        this.b = b;
        this.special = special;
    }

    public static f e(String name) {
        return new f(name, false);
    }

    public static f f(String name) {
        return new f(name, true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && ((f) other).b.equals(b) && ((f) other).special == special;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }
}
