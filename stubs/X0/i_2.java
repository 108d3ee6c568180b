// Stand-in for androidx.compose.ui.unit.IntRect under its minified name X0.i_2 (a left, b top, c right, d bottom; e = Zero).
package X0;

public final class i_2 {
    public final int a, b, c, d;

    public static final i_2 e = new i_2(0, 0, 0, 0);

    public i_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a && ((i_2) o).b == b && ((i_2) o).c == c && ((i_2) o).d == d;
    }
    @Override public int hashCode() { return ((a * 31 + b) * 31 + c) * 31 + d; }
    @Override public String toString() { return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")"; }
}
