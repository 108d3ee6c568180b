// Stand-in for androidx.compose.material3.ColorScheme under its minified name N.u_2 (p = one of its colors); colors by token index.
package N;

public class u_2 {
    public final long[] colors;
    public final long p;

    public u_2(long[] colors) {
        this.colors = colors;
        this.p = color(15);
    }

    public long color(int token) { return token >= 0 && token < colors.length ? colors[token] : k0.u_2.g; }

    /** A light scheme: primary, on-colors, surfaces and outlines from the material3 baseline palette. */
    public static u_2 light() {
        long[] c = new long[40];
        long[] base = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL,
                0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL,
                0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL,
                0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L};
        for (int i = 0; i < c.length; i++) c[i] = k0.M_2.d(base[i % base.length] << 32);
        return new u_2(c);
    }
}
