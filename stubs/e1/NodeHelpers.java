// Stand-in for applyCompositeKeyHash under a readable name (e1.NodeHelpers); delegates to e1.c_2.t.
package e1;

public final class NodeHelpers {
    private NodeHelpers() {}

    public static void applyCompositeKeyHash(int hash, Q.q_2 composer, int value, Object setter) {
        c_2.t(hash, composer, value, setter);
    }
}
