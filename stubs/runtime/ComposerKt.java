// Stand-in for androidx.compose.runtime.ComposerKt and Updater under the readable name runtime.ComposerKt.
package runtime;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerKt {
    public static final RememberMarker EMPTY = androidx.compose.runtime.EmptySlot.INSTANCE;

    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return Q.d_2.X(flags);
    }

    public static void invalidApplier() {
        Q.d_2.I();
    }

    public static void throwInvalidNodeType() {
        throw new IllegalStateException("Invalid node type");
    }

    /** Updater.set */
    public static void set(Object setter, Q.q_2 composer, Object value) {
        Q.d_2.U(setter, composer, value);
    }

    /** Updater.set on the current node */
    public static void updateNode(Object setter, Q.q_2 composer, Object value) {
        Q.d_2.U(setter, composer, value);
    }

    /** Updater.update */
    public static void update(Object setter, Q.q_2 composer, Object value) {
        Q.d_2.U(setter, composer, value);
    }

    /** mutableIntStateOf */
    public static androidx.compose.runtime.SnapshotMutableStateImpl createCallback(int value) {
        // Unlike Compose's mutableIntStateOf, which gives a MutableIntState, this stub declares
        // its result as a SnapshotMutableStateImpl, the class that mutableStateOf also returns
        // here.
        return Q.d_2.M(value);
    }

    /** mutableStateOf(value, policy) */
    public static androidx.compose.runtime.SnapshotMutableStateImpl createState(Object value, Q.T_2 policy) {
        return Q.d_2.N(value, policy);
    }
}
