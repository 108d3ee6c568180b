// Stand-in for androidx.compose.animation.core TweenSpec/InfiniteRepeatableSpec: what an animation was asked to do.
package u;

/**
 * Only records the requested tween or infiniteRepeatable settings; no animation values are
 * computed from them.
 */
public final class AnimationSpec {
    public final String kind;
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;
    public final Object animation;
    public final int repeatMode;

    AnimationSpec(String kind, int durationMillis, int delayMillis, Object easing, Object animation, int repeatMode) {
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}
