/*
 * Maps an int kind to one of PetPanel2's render methods and replays that call with the composer it
 * receives. Owner, flags and kind are fixed at construction. Each call to x casts its first
 * argument to Q.q_2, recomputes a flags word, forwards both to the chosen method and returns
 * o3.p_2.a. Kinds 0 through 10 pick fixed methods, and any other value falls to renderHeader.
 */
package app.character.ui;

/** Restartable call into one of PetPanel2's composables, chosen by kind. */
public final class ActionLambda implements B3.n_2 {

    /**
     * Selects the branch in x, and any value outside 0 to 10 reaches renderHeader. Several kinds
     * share a target: 2 and 3 both call renderToast, and 8, 9 and 10 all call renderTabs.
     */
    public final int kind;

    public final PetPanel2 owner;

    public final int flags;

    public ActionLambda(PetPanel2 owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        ((Integer) k).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is forced on before Q.d_2.X, so stored flags of 6 become 7 and 7 stays 7.
                // Every branch repeats this step.
                int k6 = Q.d_2.X(this.flags | 1);
                owner.renderScaffold(k6, composer);
                return o3.p_2.a;
            case 1:
                int k5 = Q.d_2.X(this.flags | 1);
                owner.renderFooter(k5, composer);
                return o3.p_2.a;
            case 2:
                int k4 = Q.d_2.X(this.flags | 1);
                owner.renderToast(k4, composer);
                return o3.p_2.a;
            case 3:
                int k12 = Q.d_2.X(this.flags | 1);
                owner.renderToast(k12, composer);
                return o3.p_2.a;
            case 4:
                int k3 = Q.d_2.X(this.flags | 1);
                owner.renderActions(k3, composer);
                return o3.p_2.a;
            case 5:
                int k2 = Q.d_2.X(this.flags | 1);
                owner.renderScreen(k2, composer);
                return o3.p_2.a;
            case 6:
                int k1 = Q.d_2.X(this.flags | 1);
                owner.renderEmpty(k1, composer);
                return o3.p_2.a;
            case 7:
                int k11 = Q.d_2.X(this.flags | 1);
                owner.renderContent(k11, composer);
                return o3.p_2.a;
            case 8:
                int k10 = Q.d_2.X(this.flags | 1);
                owner.renderTabs(k10, composer);
                return o3.p_2.a;
            case 9:
                int k9 = Q.d_2.X(this.flags | 1);
                owner.renderTabs(k9, composer);
                return o3.p_2.a;
            case 10:
                int k8 = Q.d_2.X(this.flags | 1);
                owner.renderTabs(k8, composer);
                return o3.p_2.a;
            default:
                int k7 = Q.d_2.X(this.flags | 1);
                owner.renderHeader(k7, composer);
                return o3.p_2.a;
        }
    }
}
