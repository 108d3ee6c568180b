// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its minified name u.g_2 (b = animateFloatAsState):
// with no frame clock the state jumps straight to the target.
package u;

public final class g_2 {
    private g_2() {}

    public static androidx.compose.runtime.SnapshotMutableStateImpl b(float targetValue, Object animationSpec, String label,
            Q.q_2 composer) {
        androidx.compose.runtime.SnapshotMutableStateImpl state = (androidx.compose.runtime.SnapshotMutableStateImpl)
                d0.Content.remember(composer, 0x41665374, () -> Q.d_2.N(targetValue, Q.T_2.f));
        state.setValue(targetValue);
        return state;
    }
}
