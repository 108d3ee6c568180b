// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed) under its minified name W0.i_2.
package W0;

public final class i_2 {
    public final int a;

    public i_2(int value) { this.a = value; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && ((i_2) o).a == a; }
    @Override public int hashCode() { return a; }
}
