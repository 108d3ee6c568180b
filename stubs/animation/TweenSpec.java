// Stand-in for tween(...) under the readable name animation.TweenSpec.tween (= u.d_2.m).
package animation;

public final class TweenSpec {
    private TweenSpec() {}

    public static u.AnimationSpec tween(int durationMillis, int delayMillis, CubicEasing easing, int mask) {
        return u.d_2.m(durationMillis, delayMillis, easing == null ? null : easing.easing, mask);
    }
}
