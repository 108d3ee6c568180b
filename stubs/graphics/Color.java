// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable name (graphics.Color; the same class as k0.u_2's value).
package graphics;

public final class Color {
    public final long value;

    /** the content color a button uses by default: White */
    public static final long defaultContent = k0.u_2.c;

    /** Color.Unspecified */
    public static final long UNSPECIFIED = k0.u_2.g;

    public Color(long value) { this.value = value; }

    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
