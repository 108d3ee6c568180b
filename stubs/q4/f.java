// Stand-in for kotlin-reflect's Name under its minified name q4.f (e identifier, f isValidIdentifier, b special,
// c asString).
package q4;

public final class f {
    public final String name;
    public final boolean b;

    private f(String name, boolean b) {
        this.name = name;
        this.b = b;
    }

    /** identifier */
    public static f e(String name) {
        return new f(name, false);
    }

    /** guessByFirstCharacter: names in angle brackets are special. */
    public static f guess(String name) {
        return new f(name, name.startsWith("<"));
    }

    /** isValidIdentifier: not empty, not special, and no '.', '/' or '\\'. */
    public static boolean f(String name) {
        if (name.isEmpty() || name.startsWith("<")) return false;
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '.' || ch == '/' || ch == '\\') return false;
        }
        return true;
    }

    /** asString */
    public String c() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && ((f) other).name.equals(name) && ((f) other).b == b;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
