// Stand-in for kotlin-reflect's FqName under the readable name keys.TabKey: a dotted package name compared by text.
package keys;

public final class TabKey {
    public final String name;

    public TabKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TabKey && ((TabKey) other).name.equals(name);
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
