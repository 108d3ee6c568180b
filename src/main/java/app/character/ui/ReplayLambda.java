/*
 * Replays a content-slot composable with the composer it receives. Kind 0 calls
 * UiComponents.showContentSlot and any other kind calls UiComponents.showPaddedSlot, both with the
 * stored content.
 */
package app.character.ui;

/** Restartable call that renders a content slot, chosen by kind. */
public final class ReplayLambda implements B3.n_2 {

    public final int kind;

    /**
     * Declared as B3.o_2 but filled only from a Y.b_2 constructor argument, so the casts in x
     * always succeed.
     */
    public final B3.o_2 content;

    public final int flags;

    public ReplayLambda(Y.b_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        ((Integer) k).getClass();
        switch (kind) {
            case 0:
                int k3 = Q.d_2.X(this.flags | 1);
                Y.b_2 content = (Y.b_2) this.content;
                UiComponents.showContentSlot(content, composer, k3);
                return o3.p_2.a;
            default:
                int k2 = Q.d_2.X(this.flags | 1);
                Y.b_2 content2 = (Y.b_2) this.content;
                UiComponents.showPaddedSlot(content2, composer, k2);
                return o3.p_2.a;
        }
    }
}
