/*
 * Supplies the per-item content of a lazy list for four kinds of row: FairyConfig items, input
 * fields taken from a string array, account rows, and a selectable option row whose selection
 * lives in an integer state. Each kind unpacks the same four arguments: the items scope, the item
 * index, the composer and an int of flag bits. It folds the index into the flags, then either
 * skips the item through composer.S() or draws it. items and labels are untyped, so each kind
 * casts them to the types its renderer expects, and a mismatch fails with ClassCastException.
 */
package app.bridge;

import N.T0_2;
import N.s0_2;
import N.u0_2;

import Q.P0_2;
import Q.e0_2;
import Q.k0_2;

import app.account.ScreenComponents;
import app.account.ui.AccountScreens;
import app.fairy.FairyConfig;
import app.selection.RecordSelection;
import app.task.AccountManager2;
import app.task.DeferredAction;
import app.theme.LoggerFactoryA;
import app.theme.ThemeProvider;
import app.ui.actions.ActionListener;
import app.ui.actions.ItemViews;
import proxy.util.ProxyPoolUtil;

import java.util.List;

public final class MessageUtils implements B3.p_2 {
    public final int kind;
    public final Object items;
    public final Object labels;

    public MessageUtils(Object items, int kind, Object labels) {
        this.kind = kind;
        this.items = items;
        this.labels = labels;
    }

    @Override
    public final Object t(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                A.c_2 scope = (A.c_2) p1;
                int index = ((Number) p2).intValue();
                Q.q_2 composer = (Q.q_2) p3;
                int int2 = ((Number) p4).intValue();
                C3.k_2.e(scope, "$this$items");
                // When neither bit of 0x30 is set, the flags get 32 or 16 depending on
                // composer.e(index). For example, int2 = 0 with e returning false becomes 16.
                if ((int2 & 0x30) == 0) {
                    int2 |= composer.e(index) ? 32 : 16;
                }
                // Skipping needs bits 0x80 and 0x10 set, bit 0x01 clear, and composer.D() true.
                // For int2 = 0x90 with D() true the item is skipped, while int2 = 0x10 never
                // equals 0x90 after masking and always renders.
                if ((int2 & 0x91) == 0x90 && composer.D()) {
                    composer.S();
                } else {
                    // items must be a List of FairyConfig and labels an ActionListener; an index
                    // past the end of the list throws.
                    ItemViews.ItemContent((FairyConfig) ((List) items).get(index), (ActionListener) labels, null, composer, 0);
                }
                return o3.p_2.a;
            }
            case 1: {
                A.c_2 scope = (A.c_2) p1;
                int index = ((Number) p2).intValue();
                Q.q_2 composer = (Q.q_2) p3;
                int int2 = ((Number) p4).intValue();
                C3.k_2.e(scope, "$this$items");
                if ((int2 & 0x30) == 0) {
                    int2 |= composer.e(index) ? 32 : 16;
                }
                if ((int2 & 0x91) == 0x90 && composer.D()) {
                    composer.S();
                } else {
                    AccountScreens.renderInputField(((String[]) items)[index], (B3.n_2) labels, composer, 0);
                }
                return o3.p_2.a;
            }
            case 2: {
                A.c_2 scope = (A.c_2) p1;
                int index = ((Number) p2).intValue();
                Q.q_2 composer = (Q.q_2) p3;
                int int2 = ((Number) p4).intValue();
                C3.k_2.e(scope, "$this$items");
                if ((int2 & 0x30) == 0) {
                    int2 |= composer.e(index) ? 32 : 16;
                }
                if ((int2 & 0x91) == 0x90 && composer.D()) {
                    composer.S();
                } else {
                    // The flags are shifted left by three, masked to 0x380, then 0xC00 is added.
                    // For example, int2 = 0x10 gives 0x80 | 0xC00 = 0xC80.
                    ScreenComponents.EmptyContent.accountRow((AccountManager2) items, (RecordSelection) labels, index, composer, ((int2 << 3) & 0x380) | 0xC00);
                }
                return o3.p_2.a;
            }
            default: {
                A.c_2 scope = (A.c_2) p1;
                int index = ((Number) p2).intValue();
                Q.q_2 composer = (Q.q_2) p3;
                int int2 = ((Number) p4).intValue();
                C3.k_2.e(scope, "$this$items");
                if ((int2 & 0x30) == 0) {
                    int2 |= composer.e(index) ? 32 : 16;
                }
                if ((int2 & 0x91) == 0x90 && composer.D()) {
                    composer.S();
                } else {
                    d0.q_2 modifier = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f);
                    e0_2 state = (e0_2) items;
                    // The row whose index equals the integer held in items is the selected one.
                    boolean isSelected = state.getValue().intValue() == index;
                    J0.f role = new J0.f(3);
                    composer.Y(1263863150);
                    // The handler is rebuilt when the 0x70 field holds 0x20 alone, as set above
                    // when composer.e(index) returned true, or when composer.g(state) returns
                    // true.
                    boolean anyEq = (int2 & 0x70) == 0x20 | composer.g(state);
                    Object obj = composer.N();
                    // Reuse the remembered click handler unless the index or state changed.
                    if (anyEq || obj == Q.m_2.a) {
                        // DeferredAction captures this row's index and the shared state with kind
                        // 2, and is stored through composer.i0 so later passes can reuse it.
                        obj = new DeferredAction(index, 2, state);
                        composer.i0(obj);
                    }
                    B3.a_2 onClick = (B3.a_2) obj;
                    composer.q(false);
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(ProxyPoolUtil.applySelectableModifier(modifier, isSelected, role, onClick), 16, 6);
                    d0.h_2 alignment = d0.b_2.u;
                    z.V_2 measurePolicy = z.U_2.b(z.i_2.a, alignment, composer, 48);
                    int i = composer.P;
                    k0_2 locals = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    C0.k_2.i.getClass();
                    C0.i_2 factory = C0.j.b;
                    // composer.a must be a Q.e_2; otherwise the row is not built and the branch
                    // ends in a throw.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, locals);
                    C0.h_2 setHash = C0.j.g;
                    // i was read from composer.P before the row started. When composer.O is set or
                    // the stored value differs from i, e1.c_2.t is called with it.
                    if (composer.O || !C3.k_2.a(composer.N(), i)) {
                        e1.c_2.t(i, composer, i, setHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    boolean isSelectedNow = state.getValue().intValue() == index;
                    composer.Y(1117908553);
                    P0_2 key = ThemeProvider.localColors;
                    LoggerFactoryA accentColors = (LoggerFactoryA) composer.l(key);
                    composer.q(false);
                    // The indicator's colors come from ThemeProvider.localColors, looked up once
                    // per use: accentColor goes first to u0_2.f and borderColor second.
                    long selectedColor = accentColors.accentColor;
                    composer.Y(1117908553);
                    LoggerFactoryA borderColors = (LoggerFactoryA) composer.l(key);
                    composer.q(false);
                    s0_2.a(isSelectedNow, null, false, u0_2.f(selectedColor, borderColors.borderColor, composer), null, composer, 48, 44);
                    // labels must hold a String for every index the list can pass, or the lookup
                    // throws ArrayIndexOutOfBoundsException.
                    String str = ((String[]) labels)[index];
                    composer.Y(1117908553);
                    LoggerFactoryA textColors = (LoggerFactoryA) composer.l(key);
                    composer.q(false);
                    T0_2.b(str, null, textColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                    composer.q(true);
                }
                return o3.p_2.a;
            }
        }
    }
}
