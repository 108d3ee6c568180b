/*
 * Three-argument callback that casts its first two arguments to z.W_2 and Q.q_2 and reads an int
 * from the third. Unless it skips, it passes the stored text and fontSize, with weight Q0.k_2.d,
 * to N.T0_2.b, and it returns o3.p_2.a on every path.
 */
package app.account.ui;

public final class DetailButton implements B3.o_2 {
    public final long fontSize;
    public final String text;
    /**
     * A variant of 0 takes the first switch branch and any other value takes the default branch;
     * the two branches differ only in the name string handed to C3.k_2.e.
     */
    public final int variant;

    public DetailButton(long fontSize, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        String str = this.text;
        long j = this.fontSize;
        switch (i) {
            case 0:
                z.W_2 rowScope = (z.W_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                C3.k_2.e(rowScope, "$this$Button");
                // The mask 17 covers bits 0 and 4, so the body is skipped through S() only when
                // bit 4 is set, bit 0 is clear and D() returns true. For example, flags 16 or 18
                // can skip, while 0 or 17 always run the body.
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    Q0.k_2 fontWeight = Q0.k_2.d;
                    N.T0_2.b(str, null, 0L, j, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131030);
                } else {
                    composer.S();
                }
                break;
            default:
                z.W_2 rowScope2 = (z.W_2) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                C3.k_2.e(rowScope2, "$this$OutlinedButton");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    Q0.k_2 fontWeight2 = Q0.k_2.d;
                    N.T0_2.b(str, null, 0L, j, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131030);
                } else {
                    composer2.S();
                }
                break;
        }
        return o3.p_2.a;
    }
}
