/*
 * Nine shared renderers, one for each kind from 0 to 8, each emit a single text whose string comes
 * from a resource id through E3.a_2.T0. x casts its first argument to Q.q_2 and its second to
 * Number. When that number's low two bits equal 2 and composer.D() returns true, only composer.S()
 * is called and nothing is emitted. Otherwise the text goes to N.T0_2.b. Kinds differ only in the
 * resource id, an optional AppHelpers.sp size, an extra W0.i_2(3) argument for kind 0, and the
 * trailing integers that go with those choices. Every branch returns o3.p_2.a.
 */
package app.account.ui;

import app.keepalive.AppHelpers;

public final class StopSupplyAction implements B3.n_2 {
    /**
     * Use these shared instances. Variant8's kind, and any value outside 0 to 7, takes the default
     * branch.
     */
    public static final StopSupplyAction Variant0 = new StopSupplyAction(0);
    public static final StopSupplyAction Variant1 = new StopSupplyAction(1);
    public static final StopSupplyAction Variant2 = new StopSupplyAction(2);
    public static final StopSupplyAction Variant3 = new StopSupplyAction(3);
    public static final StopSupplyAction Variant4 = new StopSupplyAction(4);
    public static final StopSupplyAction Variant5 = new StopSupplyAction(5);
    public static final StopSupplyAction Variant6 = new StopSupplyAction(6);
    public static final StopSupplyAction Variant7 = new StopSupplyAction(7);
    public static final StopSupplyAction Variant8 = new StopSupplyAction(8);
    /**
     * Fixed per instance and read on every call to pick the branch.
     */
    public final int kind;

    public StopSupplyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Q.q_2 composer = (Q.q_2) obj;
                // Worked values: an obj2 of 2 or 6 gives 2 after masking, so composer.D() decides.
                // Values of 0, 1, 3 or 7 give other results, and the text is always emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755035, composer);
                    long color = 0L;
                    // Where a size from AppHelpers.sp is passed fourth, the first trailing integer
                    // is 3072 instead of 0 and the last one changes too. Adding or removing a size
                    // should follow the pairs used in kinds 1 and 3 versus kind 2.
                    N.T0_2.b(string, null, color, AppHelpers.sp(14), null, null, null, color, null, new W0.i_2(3), color, 0, false, 0, 0, null, null, composer, 3072, 0, 130550);
                }
                return o3.p_2.a;
            }
            case 1: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755318, composer);
                    long color = 0L;
                    // Same shape as kind 0 except that it has no W0.i_2(3) argument, which goes
                    // with a last integer of 131062 instead of 130550.
                    N.T0_2.b(string, null, color, AppHelpers.sp(14), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return o3.p_2.a;
            }
            case 2: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755781, composer);
                    long color = 0L;
                    // Kinds 2, 4, 5, 6, 7 and the default share this exact call, with 0 and 131070
                    // and no size. Only the resource id differs.
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 3: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755822, composer);
                    long color = 0L;
                    // Only kind 3 passes sp(13); kinds 0 and 1 pass sp(14).
                    N.T0_2.b(string, null, color, AppHelpers.sp(13), null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return o3.p_2.a;
            }
            case 4: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755914, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 5: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755967, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 6: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755970, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            case 7: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755973, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
            // Reached by kind 8 and by any kind not matched above.
            default: {
                Q.q_2 composer = (Q.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    String string = E3.a_2.T0(2131755995, composer);
                    long color = 0L;
                    N.T0_2.b(string, null, color, color, null, null, null, color, null, null, color, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return o3.p_2.a;
            }
        }
    }
}
