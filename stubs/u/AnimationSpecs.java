// Stand-in for tween under a readable name (u.AnimationSpecs.tween = u.d_2.m).
package u;

public final class AnimationSpecs {
    private AnimationSpecs() {}

    public static AnimationSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return d_2.m(durationMillis, delayMillis, easing, mask);
    }
}
