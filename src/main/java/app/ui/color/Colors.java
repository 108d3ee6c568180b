// Colour helper of the app: a Compose Color long from a 0xAARRGGBB value.
package app.ui.color;

public final class Colors {
    private Colors() {}

    public static long of(long argb) { return k0.M_2.d(argb); }
}
