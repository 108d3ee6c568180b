// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its minified name u.v_2 (a, b, c; d = 1).
package u;

public final class v_2 implements ColorState {
    public final float a, b, c, d;

    public v_2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = 1f;
    }

    /** The curve's y at the x equal to fraction (bisection on x). */
    @Override public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) return fraction;
        float lo = 0f, hi = 1f, t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2f;
            if (bezier(a, c, t) < fraction) lo = t; else hi = t;
        }
        return bezier(b, d, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
