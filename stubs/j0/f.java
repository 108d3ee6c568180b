// Stand-in for androidx.compose.ui.geometry.Size (boxed; width and height floats packed in a long) under the minified name j0.f.
package j0;

public final class f {
    public final long a;

    public f(long packed) { this.a = packed; }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** width */
    public static float d(long size) { return Float.intBitsToFloat((int) (size >> 32)); }

    /** height */
    public static float b(long size) { return Float.intBitsToFloat((int) size); }
}
