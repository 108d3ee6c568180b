/*
 * Restart lambda that calls BulletinContentKt.coloredText again with the text, both colours,
 * modifier and flags it saved.
 */
package app.bulletin;

public final class BulletinTextContent implements B3.n_2 {
    public final long color;
    public final d0.q_2 modifier;
    public final String text;
    public final long secondaryColor;
    public final int changed;
    public final int extraFlags;

    public BulletinTextContent(String str, long j, long j2, d0.q_2 modifier, int i, int i2) {
        this.text = str;
        this.color = j;
        this.secondaryColor = j2;
        this.modifier = modifier;
        this.changed = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the saved mask and passes it through Q.d_2.X. extraFlags is passed on
        // unchanged.
        int updatedChanged = Q.d_2.X(this.changed | 1);
        BulletinContentKt.coloredText(this.text, this.color, this.secondaryColor, this.modifier, composer, updatedChanged, this.extraFlags);
        return o3.p_2.a;
    }
}
