// Stand-in for Color.copy(alpha) under a readable name (graphics.ColorUtils.withAlpha = k0.u_2.b).
package graphics;

public final class ColorUtils {
    private ColorUtils() {}

    public static long withAlpha(float alpha, long color) { return k0.u_2.b(alpha, color); }
}
