// Stand-in for androidx.compose.ui.graphics.Matrix (a 4x4 float[16], column-major) under its minified name k0.F_2.
package k0;

public final class F_2 {
    public final float[] values;

    public F_2(float[] values) { this.values = values; }

    /** Matrix() constructor-impl: the identity. */
    public static float[] a() {
        float[] m = new float[16];
        d(m);
        return m;
    }

    /** reset-impl: to the identity. */
    public static void d(float[] m) {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    /** translate-impl(x, y, z) */
    public static void h(float[] m, float x, float y, float z) {
        for (int row = 0; row < 4; row++) m[12 + row] += m[row] * x + m[4 + row] * y + m[8 + row] * z;
    }
}
