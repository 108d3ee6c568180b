// Stand-in for androidx.compose.ui.text.input.EditingBuffer under its minified name R0.j (a text, b/c selection, d/e composition).
package R0;

public final class j {
    public final GapBuffer a;
    public int b;
    public int c;
    public int d = -1;
    public int e = -1;

    /** The text of an EditingBuffer (k = length). */
    public static final class GapBuffer {
        public final StringBuilder sb;
        GapBuffer(String s) { sb = new StringBuilder(s); }
        public int k() { return sb.length(); }
        @Override public String toString() { return sb.toString(); }
    }

    public j(L0.f text, long selection) {
        this.a = new GapBuffer(text.text);
        f(L0.J_2.e(selection), L0.J_2.d(selection));
    }

    /** setSelection(start, end) */
    public void f(int start, int end) {
        b = Math.max(0, Math.min(start, a.k()));
        c = Math.max(b, Math.min(end, a.k()));
    }

    /** setComposition(start, end) */
    public void e(int start, int end) {
        d = start;
        e = end;
    }

    /** composition, or null */
    public L0.J_2 c() { return d == -1 ? null : new L0.J_2(((long) d << 32) | (e & 0xFFFFFFFFL)); }
}
