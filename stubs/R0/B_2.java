// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its minified name R0.B_2 (a text, b selection, c composition).
package R0;

public final class B_2 {
    public final L0.f a;
    public final long b;
    public final L0.J_2 c;

    public B_2(L0.f text, long selection, L0.J_2 composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }

    /** TextFieldValue$default(text, selection, mask): the String form. */
    public B_2(long selection, int mask, String text) {
        this(new L0.f(text == null ? "" : text, null, 6), (mask & 2) != 0 ? 0L : selection, null);
    }

    /** copy$default(annotatedString, selection, mask); the composition is dropped. */
    public static B_2 a(B_2 v, L0.f text, long selection, int mask) {
        return new B_2((mask & 1) != 0 ? v.a : text, (mask & 2) != 0 ? v.b : selection, null);
    }

    @Override public boolean equals(Object o) {
        return o instanceof B_2 && ((B_2) o).a.equals(a) && ((B_2) o).b == b && java.util.Objects.equals(((B_2) o).c, c);
    }
    @Override public int hashCode() { return a.hashCode() * 31 + Long.hashCode(b); }
}
