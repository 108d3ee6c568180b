// Stand-in for animateFloatAsState under the readable name animation.FloatAnimator (= u.g_2.b).
package animation;

public final class FloatAnimator {
    private FloatAnimator() {}

    public static runtime.State animateFloatAsState(float targetValue, Object animationSpec, String label, Q.q_2 composer) {
        return u.g_2.b(targetValue, animationSpec, label, composer);
    }
}
