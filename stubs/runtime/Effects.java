// Stand-in for androidx.compose.runtime effect and state functions (mutableStateOf, rememberUpdatedState, LaunchedEffect)
// under the readable name runtime.Effects.
package runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Effects {
    private Effects() {
    }

    public static androidx.compose.runtime.SnapshotMutableStateImpl mutableStateOf(Object value, Q.T_2 policy) {
        return Q.d_2.N(value, policy);
    }

    /** rememberUpdatedState(value): one remembered state that always holds the newest value. */
    public static androidx.compose.runtime.SnapshotMutableStateImpl rememberUpdatedState(Object value, Q.q_2 composer) {
        Object remembered = composer.N();
        androidx.compose.runtime.SnapshotMutableStateImpl state;
        if (remembered instanceof androidx.compose.runtime.SnapshotMutableStateImpl) {
            state = (androidx.compose.runtime.SnapshotMutableStateImpl) remembered;
        } else {
            state = Q.d_2.N(value, null);
            composer.i0(state);
        }
        state.setValue(value);
        return state;
    }

    /** createCompositionCoroutineScope: a scope over the composition's effect context. */
    public static scopes.ComposeCoroutineScope createCompositionCoroutineScope(Q.q_2 composer) {
        return new scopes.ComposeCoroutineScope(composer.effectScope().p());
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Q.q_2 composer, Object key) {
        Q.d_2.f(block, composer, key);
    }
}
