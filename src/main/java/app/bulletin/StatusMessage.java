/*
 * Four shared composable renderers, chosen by index, each drawing one string resource as plain
 * text through T0_2.b. BulletinComposables wraps them as the slot lambdas that
 * BulletinDialogs.showSegment passes to its title and content blocks. Every branch follows the
 * same pattern and differs only in the resource it reads.
 */
package app.bulletin;

import N.T0_2;

public final class StatusMessage implements B3.n_2 {
    public static final StatusMessage firstMessage = new StatusMessage(0);
    public static final StatusMessage secondMessage = new StatusMessage(1);
    public static final StatusMessage thirdMessage = new StatusMessage(2);
    public static final StatusMessage fourthMessage = new StatusMessage(3);
    /**
     * Selects the branch. 0, 1 and 2 have their own cases, and 3 or any other value takes the
     * default case.
     */
    public final int index;

    public StatusMessage(int i) {
        this.index = i;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                // Skips only when the changed mask has bit 1 set and bit 0 clear and the composer
                // allows skipping. Otherwise the text is drawn again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // Only the text and the composer are passed. Every other argument is left as
                    // null, zero or false.
                    T0_2.b(E3.a_2.T0(2131755141, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            case 1:
                Q.q_2 composer2 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.S();
                } else {
                    T0_2.b(E3.a_2.T0(2131755142, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return o3.p_2.a;
            case 2:
                Q.q_2 composer3 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.S();
                } else {
                    T0_2.b(E3.a_2.T0(2131755137, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return o3.p_2.a;
            // Also handles any index outside 0 to 2, so an unexpected value draws this fourth
            // text.
            default:
                Q.q_2 composer4 = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.S();
                } else {
                    T0_2.b(E3.a_2.T0(2131755138, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return o3.p_2.a;
        }
    }
}
