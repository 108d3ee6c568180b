// Stand-in for androidx.compose.animation.core.CubicBezierEasing under the readable name animation.CubicEasing (same as u.v_2).
package animation;

public final class CubicEasing {
    public final u.v_2 easing;

    public CubicEasing(float a, float b, float c) {
        this.easing = new u.v_2(a, b, c);
    }
}
