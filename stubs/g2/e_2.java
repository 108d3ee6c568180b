// Stand-in for a merged holder under its minified name g2.e_2 (b = the held value, kind as built).
package g2;

public final class e_2 {
    public final Object b;
    public final int kind;

    public e_2(Object value, int kind) {
        this.b = value;
        this.kind = kind;
    }
}
