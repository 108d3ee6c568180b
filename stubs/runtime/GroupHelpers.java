// Stand-in for the R8-merged remember-in-group helper (Q.a0_2.l) under the readable name runtime.GroupHelpers.
package runtime;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Opens a replace group and returns its first remembered slot. */
    public static Object restartReplaceGroup(int key, Q.q_2 composer, boolean unused) {
        return Q.a0_2.l(key, composer, unused);
    }
}
