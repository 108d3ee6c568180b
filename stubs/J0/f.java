// Stand-in for androidx.compose.ui.semantics.Role (boxed) under its minified name J0.f.
package J0;

public final class f {
    public final int a;

    public f(int value) { this.a = value; }

    @Override public boolean equals(Object o) { return o instanceof f && ((f) o).a == a; }
    @Override public int hashCode() { return a; }
}
