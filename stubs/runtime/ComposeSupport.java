// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under the readable name runtime.ComposeSupport.
package runtime;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static int updateChangedFlags(int flags) {
        return Q.d_2.X(flags);
    }

    public static void update(Object setter, Q.q_2 composer, Object value) {
        Q.d_2.U(setter, composer, value);
    }

    /** DisposableEffect(key, effect) */
    public static void runComposable(Object key, Object effect, Q.q_2 composer) {
        androidx.compose.runtime.EffectsKt.disposable(composer, new Object[]{key}, effect);
    }

    public static void invalidApplier() {
        Q.d_2.I();
    }
}
