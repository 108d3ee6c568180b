// Stand-in for ColorKt.Color(long argb) under a readable name (graphics.Colors.fromLong = k0.M_2.d).
package graphics;

public final class Colors {
    private Colors() {}

    public static long fromLong(long argb) { return k0.M_2.d(argb); }
}
