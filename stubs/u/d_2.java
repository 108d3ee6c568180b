// Stand-in for androidx.compose.animation.core statics under the minified name u.d_2 (m tween, j infiniteRepeatable,
// k rememberInfiniteTransition, d animateFloat, a Animatable(float)). No frame clock runs here: values stay at their start.
package u;

public final class d_2 {
    private d_2() {}

    /** An InfiniteTransition's running float: d = its current value. */
    public static final class TransitionValue {
        public final Q.O0_2<Object> d;
        TransitionValue(Q.O0_2<Object> d) { this.d = d; }
    }

    /** tween$default(durationMillis, delayMillis, easing, mask): defaults 300 ms, no delay, FastOutSlowIn. */
    public static AnimationSpec m(int durationMillis, int delayMillis, Object easing, int mask) {
        if ((mask & 1) != 0) durationMillis = 300;
        if ((mask & 2) != 0) delayMillis = 0;
        if ((mask & 4) != 0 || easing == null) easing = new v_2(0.4f, 0f, 0.2f);
        return new AnimationSpec("tween", durationMillis, delayMillis, easing, null, 0);
    }

    /** infiniteRepeatable$default(animation, repeatMode, mask) */
    public static AnimationSpec j(Object animation, int repeatMode, int mask) {
        return new AnimationSpec("infiniteRepeatable", 0, 0, null, animation, (mask & 2) != 0 ? 0 : repeatMode);
    }

    /** rememberInfiniteTransition(label) */
    public static Object k(Q.q_2 composer) {
        return d0.Content.remember(composer, 0x49546e73, () -> new Object());
    }

    /** transition.animateFloat(initial 0, target, spec): the value starts, and here stays, at 0. */
    public static TransitionValue d(Object transition, float targetValue, Object spec, Q.q_2 composer, int changed) {
        return (TransitionValue) d0.Content.remember(composer, 0x4146, () -> new TransitionValue(Q.d_2.N(0f, Q.T_2.f)));
    }

    /** Animatable(initialValue) */
    public static c_2 a(float initialValue) { return new c_2(initialValue); }
}
