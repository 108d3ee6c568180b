// Stand-in for androidx.compose.runtime.ComposerKt and Updater under the readable name runtime.ComposerOps.
package runtime;

public final class ComposerOps {
    private ComposerOps() {
    }

    public static void invalidApplier() {
        Q.d_2.I();
    }

    public static void set(Object setter, Q.q_2 composer, Object value) {
        Q.d_2.U(setter, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return Q.d_2.X(flags);
    }
}
