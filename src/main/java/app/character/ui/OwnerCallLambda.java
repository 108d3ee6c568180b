/*
 * Stores the arguments of one PetPanel2.addData call, a label and two float offsets. It replays
 * that call with each composer passed to x, forcing bit 0 of flags on before Q.d_2.X.
 */
package app.character.ui;

/** Restartable call into PetPanel2.addData. */
public final class OwnerCallLambda implements B3.n_2 {

    public final PetPanel2 owner;

    public final String label;

    public final float offsetX;

    public final float offsetY;

    public final int flags;

    public OwnerCallLambda(PetPanel2 owner, String label, float offsetX, float offsetY, int flags) {
        this.owner = owner;
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        ((Integer) k).intValue();
        int k2 = Q.d_2.X(this.flags | 1);
        this.owner.addData(this.label, this.offsetX, this.offsetY, (Q.q_2) c, k2);
        return o3.p_2.a;
    }
}
