// Stand-in for androidx.compose.ui.graphics.Color (boxed; the sRGB ARGB in the high 32 bits) under its minified name k0.u_2
// (b Black, c White, f_2 Transparent, g Unspecified, b/2 copy(alpha), c/2 equals).
package k0;

public final class u_2 {
    public final long a;

    public u_2(long value) { this.a = value; }

    public static final long b = M_2.d(0xFF000000L);
    public static final long c = M_2.d(0xFFFFFFFFL);
    public static final long f_2 = 0L;
    public static final long g = 16L;

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        long argb = color >>> 32;
        long a8 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((argb & 0x00FFFFFFL) | (a8 << 24)) << 32;
    }

    /** equals-impl0 */
    public static boolean c(long c1, long c2) { return c1 == c2; }

    /** toArgb */
    public static int argb(long color) { return (int) (color >>> 32); }

    @Override public boolean equals(Object o) { return o instanceof u_2 && ((u_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return String.format("Color(#%08X)", argb(a)); }
}
