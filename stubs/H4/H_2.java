// Stand-in for kotlin-reflect's TypeAttributes under its minified name H4.H_2 (c Empty; the attribute list).
package H4;

public final class H_2 {
    public static final H_2 c = new H_2(java.util.Collections.emptyList());

    public final java.util.List attributes;

    public H_2(java.util.List attributes) {
        this.attributes = attributes;
    }
}
