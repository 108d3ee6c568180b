// Stand-in for Compose runtime helpers (updateChangedFlags, Updater.update, invalidApplier) under the readable alias Q.ComposeSupport.
package Q;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static int updateChangedFlags(int flags) {
        return d_2.X(flags);
    }

    public static void update(Object setter, q_2 composer, Object value) {
        d_2.U(setter, composer, value);
    }

    public static void invalidApplier() {
        d_2.I();
    }
}
