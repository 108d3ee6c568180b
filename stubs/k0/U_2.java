// Stand-in for androidx.compose.ui.graphics.SolidColor under its minified name k0.U_2.
package k0;

public final class U_2 extends p_2 {
    public final long a;

    public U_2(long value) { this.a = value; }

    @Override public boolean equals(Object o) { return o instanceof U_2 && ((U_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
