/*
 * Renders one row of a lazy list for a picker and turns a click into a selection change. Kind 0
 * treats items as KeyLabelPair entries and marks a row selected when the holder's value matches
 * the entry's key; kind 1 treats items as Info entries and marks a row selected when the holder's
 * int equals the row index. Both kinds keep their click callback in the composer through N() and
 * i0() and rebuild it only when its inputs change.
 */
package app.account.ui;

import app.bridge.TaskCallback;
import app.character.ui.ValueSetter;
import app.fairy.Info;
import app.fight.FightMessages;
import app.compose.util.ComposeUtils;
import app.task.KeyLabelPair;

import java.util.ArrayList;
import java.util.List;

public final class PickerItemContent implements B3.p_2 {
    public final int kind;
    public final Q.Y_2 selection;
    public final List items;

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return showKeyOption((A.c_2) obj, ((Number) obj2).intValue(), (Q.q_2) obj3, ((Number) obj4).intValue());
            default:
                A.c_2 lazyItemScope = (A.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                Q.q_2 composer2 = (Q.q_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                C3.k_2.e(lazyItemScope, "$this$items");
                // When neither bit of 48 is set, 32 or 16 is added depending on
                // composer.e(intValue); e.g. flags 128 with e() false becomes 144.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.e(intValue) ? 32 : 16;
                }
                // 144 & 145 == 144, so that example reaches composer.D(); if it is true only S()
                // runs, while flags 16 or 32 without 128 always build the row.
                if ((intValue2 & 145) == 144 && composer2.D()) {
                    composer2.S();
                } else {
                    d0.q_2 m = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f);
                    Q.Y_2 state = this.selection;
                    boolean areEqual = ((Number) state.getValue()).intValue() == intValue;
                    J0.f role = new J0.f(3);
                    composer2.Y(404337599);
                    // The non-short-circuit | calls composer.g(state) even when the index bits
                    // already report 32.
                    boolean changed = (intValue2 & 112) == 32 | composer2.g(state);
                    Object rememberedValue = composer2.N();
                    // A new ValueSetter(state, intValue, 2) replaces the stored callback when
                    // state or index changed, or when the slot holds Q.m_2.a.
                    if (changed || rememberedValue == Q.m_2.a) {
                        rememberedValue = new ValueSetter(state, intValue, 2);
                        composer2.i0(rememberedValue);
                    }
                    B3.a_2 onClick = (B3.a_2) rememberedValue;
                    composer2.q(false);
                    d0.q_2 h = androidx.compose.foundation.layout.c_2.g(u0.c_2.f0(m, areEqual, role, onClick), ComposeUtils.getLocalMotionScheme(composer2).minHeight, 0.0f, 2);
                    d0.q_2 h2 = androidx.compose.foundation.layout.b_2.g(h, ComposeUtils.getLocalMotionScheme(composer2).horizontalPadding, 4);
                    d0.h_2 vertical = d0.b_2.u;
                    z.V_2 measurePolicy = z.U_2.b(z.i_2.a, vertical, composer2, 48);
                    int compositeKeyHash = composer2.P;
                    Q.k0_2 currentCompositionLocalMap = composer2.n();
                    d0.q_2 materialized = d0.a_2.d(composer2, h2);
                    C0.k_2.i.getClass();
                    C0.i_2 factory = C0.j.b;
                    // If composer2.a is not a Q.e_2, Q.d_2.I() is called and throw null raises
                    // NullPointerException should that call return, so no row is emitted.
                    if (!(composer2.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    } else {
                        composer2.c0();
                        // composer2.O picks m(factory) over l0(); the same flag also forces
                        // setCompositeKeyHash below even when the stored hash already equals
                        // compositeKeyHash.
                        if (composer2.O) {
                            composer2.m(factory);
                        } else {
                            composer2.l0();
                        }
                        Q.d_2.U(C0.j.f, composer2, measurePolicy);
                        Q.d_2.U(C0.j.e, composer2, currentCompositionLocalMap);
                        C0.h_2 setHash = C0.j.g;
                        if (composer2.O || !C3.k_2.a(composer2.N(), Integer.valueOf(compositeKeyHash))) {
                            FightMessages.setCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setHash);
                        }
                        Q.d_2.U(C0.j.d, composer2, materialized);
                        boolean areEqual2 = ((Number) state.getValue()).intValue() == intValue;
                        N.s0_2.a(areEqual2, null, false, N.u0_2.f(ComposeUtils.getLocalTextStyleConfig(composer2).selectedColor, ComposeUtils.getLocalTextStyleConfig(composer2).unselectedColor, composer2), null, composer2, 48, 44);
                        // Relies on items holding an Info at every index the list asks for; a null
                        // title is shown as an empty string.
                        String str = ((Info) this.items.get(intValue)).title;
                        if (str == null) {
                            str = "";
                        }
                        Q.q_2 composer = composer2;
                        N.T0_2.b(str, null, ComposeUtils.getLocalTextStyleConfig(composer2).textColor, ComposeUtils.getLocalTypographyMetrics(composer2).bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                        // Pairs with composer2.c0() above; both run only in this branch, so each
                        // emitted row issues both.
                        composer.q(true);
                    }
                }
                return o3.p_2.a;
        }
    }

    private Object showKeyOption(A.c_2 lazyItemScope, int i, Q.q_2 composer, int i2) {
        C3.k_2.e(lazyItemScope, "$this$items");
        if ((i2 & 48) == 0) {
            i2 |= composer.e(i) ? 32 : 16;
        }
        if ((i2 & 145) == 144 && composer.D()) {
            composer.S();
        } else {
            KeyLabelPair option = (KeyLabelPair) this.items.get(i);
            String str = option.label;
            Q.O0_2 state = this.selection;
            // Selection compares the holder's value with option.key through C3.k_2.a, so the row
            // is on when the stored key matches.
            boolean areEqual = C3.k_2.a(state.getValue(), option.key);
            composer.Y(-1827949648);
            // A new TaskCallback(state, 7, option) is remembered when either state or option
            // changed, or when the slot holds Q.m_2.a.
            boolean changed = composer.g(state) | composer.g(option);
            Object rememberedValue = composer.N();
            if (changed || rememberedValue == Q.m_2.a) {
                rememberedValue = new TaskCallback(state, 7, option);
                composer.i0(rememberedValue);
            }
            B3.a_2 onClick = (B3.a_2) rememberedValue;
            composer.q(false);
            AccountScreens.renderTogglePanel(str, areEqual, onClick, composer, 0);
        }
        return o3.p_2.a;
    }

    public PickerItemContent(ArrayList arrayList, Q.h0_2 state) {
        this.kind = 0;
        this.items = arrayList;
        this.selection = state;
    }

    public PickerItemContent(Q.e0_2 state, ArrayList arrayList) {
        this.kind = 1;
        this.selection = state;
        this.items = arrayList;
    }
}
