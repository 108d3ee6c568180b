// Stand-in for a material3 progress indicator under the minified name N.p0_2 (a = CircularProgressIndicator); drawing is a no-op.
package N;

public final class p0_2 {
    private p0_2() {}

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Q.q_2 composer,
            int changed, int defaults) {}
}
