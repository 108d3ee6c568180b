// Stand-in for androidx.compose.animation.core.CubicBezierEasing under the readable name animation.CubicEasing (same as
// u.v_2; an Easing, u.ColorState).
package animation;

public final class CubicEasing implements u.ColorState {
    public final u.v_2 easing;

    public CubicEasing(float a, float b, float c) {
        this.easing = new u.v_2(a, b, c);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
