/*
 * Builds a checkbox picker over a list of strings. Any non-zero kind draws the alert dialog for a
 * BulletinHandle, and kind 0 is the column of checkboxes inside it. The dialog branch passes its
 * items list and selected set to a kind-0 instance, so every row starts from and reports into that
 * one set. Each row keeps its own checked state, seeded once from selected. Its change handler is
 * an AccountLambda built from that state, the set and the row's string.
 */
package app.account.ui;

import app.bridge.AccountLambda;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import java.util.List;
import java.util.Set;
import util.ComposeUtils;

public final class ListContent implements B3.o_2 {
    public final int kind;
    public final List items;
    public final Set selected;

    public ListContent(List list, Set set, int kind) {
        this.kind = kind;
        this.items = list;
        this.selected = set;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.s_2 scope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(scope, "$this$LiuliAlertDialog");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 companion = d0.n_2.b;
                    // The modifier chains c_2.c at 1.0f, ComposeUtils.verticalScroll with
                    // ComposeUtils.rememberScrollState, and then b_2.g with 16 and 8.
                    d0.q_2 modifier = androidx.compose.foundation.layout.b_2.g(ComposeUtils.verticalScroll(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), ComposeUtils.rememberScrollState(composer)), 16, 8);
                    z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
                    int compositeKey = composer.P;
                    Q.k0_2 localMap = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, modifier);
                    C0.i_2 factory = C0.j.b;
                    // composer.a must be a Q.e_2. Otherwise Q.d_2.I() is called and, if that
                    // returns, throw null raises a NullPointerException.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    // composer.m receives the factory only when composer.O is true; otherwise
                    // composer.l0() is called.
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, columnPolicy);
                    Q.d_2.U(C0.j.e, composer, localMap);
                    C0.h_2 setKeyHash = C0.j.g;
                    // compositeKey is written through e1.c_2.t only when composer.O is true or the
                    // value from composer.N() does not equal it as an Integer.
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(compositeKey))) {
                        e1.c_2.t(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    composer.Y(-1337996102);
                    // Each element must be a String, or the cast in the loop fails; an empty items
                    // list draws an empty column.
                    for (String str : (List<String>) this.items) {
                        composer.Y(-1337992878);
                        Object remembered = composer.N();
                        Set selected = this.selected;
                        if (remembered == Q.m_2.a) {
                            // The checked state is seeded from selected.contains(str) only when
                            // nothing is stored yet; after that the stored state is kept even if
                            // selected changes.
                            remembered = Q.d_2.N(selected.contains(str), Q.T_2.f);
                            composer.i0(remembered);
                        }
                        Q.Y_2 state = (Q.Y_2) remembered;
                        composer.q(false);
                        boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                        composer.Y(-1337982432);
                        // The toggle is rebuilt when the selected set or the row's string reports
                        // a change, or when nothing is stored yet.
                        boolean changed = composer.i(selected) | composer.g(str);
                        Object toggle = composer.N();
                        if (changed || toggle == Q.m_2.a) {
                            toggle = new AccountLambda(state, selected, str, 2);
                            composer.i0(toggle);
                        }
                        B3.k_2 onCheckedChange = (B3.k_2) toggle;
                        composer.q(false);
                        Widgets.CheckboxWithText(str, booleanValue, onCheckedChange, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, 0L, composer, 3072, 48);
                    }
                    composer.q(false);
                    // q(false) closes the group opened before the loop, and q(true) then closes
                    // the column.
                    composer.q(true);
                }
                return o3.p_2.a;
            }
            default: {
                BulletinHandle handle = (BulletinHandle) obj;
                Q.q_2 composer2 = (Q.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                C3.k_2.e(handle, "handle");
                int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer2.g(handle) ? 4 : 2) : intValue2;
                // A dirty value of 18, such as intValue 16 with an unchanged handle adding 2,
                // together with composer.D() true leaves only composer.S().
                if ((dirty & 19) == 18 && composer2.D()) {
                    composer2.S();
                } else {
                    composer2.Y(714543507);
                    boolean changed2 = (dirty & 14) == 4;
                    Object remembered2 = composer2.N();
                    if (!changed2) {
                        if (!(remembered2 == Q.m_2.a)) {
                            B3.a_2 clickAction = (B3.a_2) remembered2;
                            composer2.q(false);
                            DialogComponents.alertDialog(clickAction, E3.a_2.T0(2131755816, composer2), E3.a_2.T0(2131755358, composer2), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-1460775840, new ListContent(this.items, this.selected, 0), composer2), composer2, 0, 3072, 8184);
                            return o3.p_2.a;
                        }
                    }
                    // Rebuilt around the current handle whenever it changed or nothing was stored,
                    // then stored through composer.i0.
                    remembered2 = new ActionRunner2(handle, 2);
                    composer2.i0(remembered2);
                    B3.a_2 clickAction2 = (B3.a_2) remembered2;
                    composer2.q(false);
                    // The content block is a fresh kind-0 ListContent over the same items and
                    // selected set.
                    DialogComponents.alertDialog(clickAction2, E3.a_2.T0(2131755816, composer2), E3.a_2.T0(2131755358, composer2), null, null, null, false, false, null, null, false, false, null, Y.g_2.c(-1460775840, new ListContent(this.items, this.selected, 0), composer2), composer2, 0, 3072, 8184);
                }
                return o3.p_2.a;
            }
        }
    }
}
