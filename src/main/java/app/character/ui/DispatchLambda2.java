/*
 * Replays one of PetPanel2's text-taking render methods with a fixed string, chosen by kind. Each
 * call to x forwards text, the composer and the flags with bit 0 forced on, then returns o3.p_2.a.
 */
package app.character.ui;

/** Restartable call into a text composable of PetPanel2, chosen by kind. */
public final class DispatchLambda2 implements B3.n_2 {

    /**
     * Kind 0 calls renderSection, 1 renderTitle, 2 renderNote and 3 renderLabel. Kind 4 and every
     * other value call renderClaimStatus.
     */
    public final int kind;

    public final PetPanel2 owner;

    public final String text;

    public final int flags;

    /**
     * The parameter order differs from the field order, so callers pass flags and kind before
     * owner and text.
     */
    public DispatchLambda2(int flags, int kind, PetPanel2 owner, String text) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        ((Integer) k).intValue();
        switch (kind) {
            case 0:
                int k6 = Q.d_2.X(this.flags | 1);
                owner.renderSection(this.text, composer, k6);
                return o3.p_2.a;
            case 1:
                int k5 = Q.d_2.X(this.flags | 1);
                owner.renderTitle(this.text, composer, k5);
                return o3.p_2.a;
            case 2:
                int k4 = Q.d_2.X(this.flags | 1);
                owner.renderNote(this.text, composer, k4);
                return o3.p_2.a;
            case 3:
                int k3 = Q.d_2.X(this.flags | 1);
                owner.renderLabel(this.text, composer, k3);
                return o3.p_2.a;
            case 4:
                int k2 = Q.d_2.X(this.flags | 1);
                owner.renderClaimStatus(this.text, composer, k2);
                return o3.p_2.a;
            default:
                int k1 = Q.d_2.X(this.flags | 1);
                owner.renderClaimStatus(this.text, composer, k1);
                return o3.p_2.a;
        }
    }
}
