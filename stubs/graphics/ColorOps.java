// Stand-in for Color helpers under a readable name (graphics.ColorOps: unspecified, withAlpha = k0.u_2.b).
package graphics;

public final class ColorOps {
    private ColorOps() {}

    public static final long unspecified = k0.u_2.g;

    public static long withAlpha(float alpha, long color) { return k0.u_2.b(alpha, color); }
}
