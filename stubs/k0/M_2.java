// Stand-in for androidx.compose.ui.graphics ColorKt and graphics statics under the minified name k0.M_2 (d Color(long argb),
// c Color(int argb), a RectangleShape, m compositeOver, t/u StrokeCap/StrokeJoin equals).
package k0;

public final class M_2 {
    private M_2() {}

    public static final androidx.lifecycle.M_2 a = androidx.lifecycle.M_2.INSTANCE;

    /** Color(argb: Long) */
    public static long d(long argb) { return (argb & 0xFFFFFFFFL) << 32; }

    /** Color(argb: Int) */
    public static long c(int argb) { return (argb & 0xFFFFFFFFL) << 32; }

    /** compositeOver: foreground drawn over background (source-over). */
    public static long m(long fg, long bg) {
        int f = u_2.argb(fg), b = u_2.argb(bg);
        float fa = (f >>> 24) / 255f, ba = (b >>> 24) / 255f;
        float a = fa + ba * (1 - fa);
        if (a == 0f) return u_2.f_2;
        int r = mix(f >> 16, b >> 16, fa, ba, a), g = mix(f >> 8, b >> 8, fa, ba, a), bl = mix(f, b, fa, ba, a);
        return c((Math.round(a * 255) << 24) | (r << 16) | (g << 8) | bl);
    }

    private static int mix(int fc, int bc, float fa, float ba, float a) {
        return Math.round(((fc & 0xFF) * fa + (bc & 0xFF) * ba * (1 - fa)) / a);
    }

    /** setFrom: copies a Compose 4x4 matrix into an android.graphics.Matrix (2D part). */
    public static void B(android.graphics.Matrix target, float[] m) {
        target.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }

    /** StrokeCap equals */
    public static boolean t(int cap1, int cap2) { return cap1 == cap2; }

    /** StrokeJoin equals */
    public static boolean u(int join1, int join2) { return join1 == join2; }
}
