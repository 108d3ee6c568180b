/*
 * Draws one row of a lazily built list of selectable labels. Each call receives an item scope, the
 * item index, a composer and a flags int. The row is a full-width horizontal layout whose click
 * action is a RecoveryModeViewModel built from the shared int state and the index. Inside it sits
 * s0_2.a, checked when the state equals the index, followed by the label at that index. The three
 * variants differ only in their group key, the two values given to b_2.g, the variant number
 * passed to RecoveryModeViewModel, and how the label is drawn.
 */
package app.character.ui;

import N.T0_2;
import N.s0_2;
import N.u0_2;
import Q.P0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import theme.LoggerFactoryA;
import theme.ThemeProvider;

public final class IndexedItemContent implements Function4 {
    public final int variant;
    /**
     * Shared state, read through getValue() as a Number and compared with the item index. The
     * constructor accepts a Q.e0_2 and stores it as this type.
     */
    public final Q.Y_2 $selectedState;
    public final String[] $labels;

    public IndexedItemContent(int variant, Q.e0_2 selectedState, String[] labels) {
        this.variant = variant;
        this.$selectedState = selectedState;
        this.$labels = labels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        A.c_2 lazyItemScope = (A.c_2) obj;
        // Item index, which also indexes $labels. It must lie between 0 and labels.length - 1, or
        // the label read throws ArrayIndexOutOfBoundsException.
        int intValue = ((Number) obj2).intValue();
        Q.q_2 composer = (Q.q_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Q.Y_2 state = this.$selectedState;
        String[] strArr = this.$labels;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // When bits 16 and 32 of the flags are both clear, one of them is set from
                // composer.e(index): 32 if it returns true, 16 otherwise. For example, flags 0
                // become 32 or 16, while flags 16 are left as they are.
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.e(intValue) ? 32 : 16;
                }
                // (flags & 145) == 144 needs bits 128 and 16 set and bit 1 clear. For example, 144
                // passes, but 145 (gives 145) and 160 (gives 128) do not. Only when this holds and
                // composer.D() is true does composer.S() run in place of the row.
                if ((iIntValue & 145) == 144 && composer.D()) {
                    composer.S();
                } else {
                    d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1F);
                    // selected here and checked further down are computed the same way from the
                    // state: once for the click modifier and once for s0_2.a.
                    boolean selected = ((Number) state.getValue()).intValue() == intValue;
                    J0.f role = new J0.f(3);
                    composer.Y(635440668);
                    // (flags & 112) == 32 holds only when the three bits 16, 32 and 64 together
                    // equal 32. That is the value set above when composer.e returned true. Because
                    // | does not short-circuit, composer.g(state) is called on every pass.
                    boolean invalid = (iIntValue & 112) == 32 | composer.g(state);
                    Object onClick = composer.N();
                    // A new RecoveryModeViewModel is built and given to composer.i0 when invalid
                    // is true or composer.N() returned Q.m_2.a. Otherwise the object from
                    // composer.N() is cast and used as the click action.
                    if (invalid || onClick == Q.m_2.a) {
                        onClick = new RecoveryModeViewModel(state, intValue, 0);
                        composer.i0(onClick);
                    }
                    Function0 selectAction = (Function0) onClick;
                    composer.q(false);
                    // The click action, the selected flag and J0.f(3) go into u0.c_2.f0 over the
                    // full-width modifier. In this variant, b_2.g then receives 10 and 4.
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(u0.c_2.f0(fullWidth, selected, role, selectAction), 10, 4);
                    d0.h_2 verticalAlignment = d0.b_2.u;
                    z.V_2 measurePolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
                    // The key hash, the composition context and the materialized modifier are all
                    // taken before the node setup below. They are written afterwards through
                    // Q.d_2.U and e1.c_2.t.
                    int compoundKeyHash = composer.P;
                    Q.k0_2 compositionContext = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    C0.i_2 nodeConstructor = C0.j.b;
                    // If composer.a is not a Q.e_2, Q.d_2.I() is called. Should that call return,
                    // throw null raises a NullPointerException, so nothing below runs.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    // composer.O decides between passing the node constructor C0.j.b to composer.m
                    // and calling composer.l0. The same flag also forces the key-hash write below.
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, compositionContext);
                    C0.h_2 keyHashSetter = C0.j.g;
                    // The key hash is written when composer.O is true or composer.N() differs from
                    // it. The comparison goes through Intrinsics.areEqual, so the int is boxed.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                        e1.c_2.t(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    boolean checked = ((Number) state.getValue()).intValue() == intValue;
                    // Each of the three theme color reads is placed between composer.Y(1117908553)
                    // and composer.q(false), and each is a separate lookup of localColors.
                    composer.Y(1117908553);
                    P0_2 localColors = ThemeProvider.localColors;
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    long accent = colors.accent;
                    composer.Y(1117908553);
                    LoggerFactoryA colors2 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    // s0_2.a gets the checked flag and a color set built by u0_2.f from the accent
                    // and secondary text colors.
                    s0_2.a(checked, null, false, u0_2.f(accent, colors2.textSecondary, composer), null, composer, 48, 44);
                    // Variant 0 passes the label to UiComponents.showStyledText as it is, with no
                    // empty-string fallback for a null entry.
                    String str = strArr[intValue];
                    composer.Y(1117908553);
                    LoggerFactoryA colors3 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    UiComponents.showStyledText(str, colors3.text, I3.F_2.G(12), null, null, null, 0, 0L, null, composer, 384, 504);
                    // This is the only call in the branch that passes true. It comes after both
                    // children are drawn; every earlier q call here passes false.
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.e(intValue) ? 32 : 16;
                }
                if ((iIntValue & 145) == 144 && composer.D()) {
                    composer.S();
                } else {
                    d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1F);
                    boolean selected = ((Number) state.getValue()).intValue() == intValue;
                    J0.f role = new J0.f(3);
                    // Variant 1 uses its own key for the click-action section and builds
                    // RecoveryModeViewModel with variant 1.
                    composer.Y(1910088164);
                    boolean invalid = (iIntValue & 112) == 32 | composer.g(state);
                    Object onClick = composer.N();
                    if (invalid || onClick == Q.m_2.a) {
                        onClick = new RecoveryModeViewModel(state, intValue, 1);
                        composer.i0(onClick);
                    }
                    Function0 selectAction = (Function0) onClick;
                    composer.q(false);
                    // Here b_2.g receives 16 and 6 instead of the 10 and 4 used by variant 0.
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(u0.c_2.f0(fullWidth, selected, role, selectAction), 16, 6);
                    d0.h_2 verticalAlignment = d0.b_2.u;
                    z.V_2 measurePolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    Q.k0_2 compositionContext = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    C0.i_2 nodeConstructor = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, compositionContext);
                    C0.h_2 keyHashSetter = C0.j.g;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                        e1.c_2.t(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    boolean checked = ((Number) state.getValue()).intValue() == intValue;
                    composer.Y(1117908553);
                    P0_2 localColors = ThemeProvider.localColors;
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    long accent = colors.accent;
                    composer.Y(1117908553);
                    LoggerFactoryA colors2 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    s0_2.a(checked, null, false, u0_2.f(accent, colors2.textSecondary, composer), null, composer, 48, 44);
                    String str = strArr[intValue];
                    // A null entry in $labels is replaced by the empty string before drawing.
                    if (str == null) {
                        str = "";
                    }
                    composer.Y(1117908553);
                    LoggerFactoryA colors3 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    // In this variant, labels are drawn with T0_2.b instead of
                    // UiComponents.showStyledText. It receives the text color and the trailing
                    // values 0, 0 and 131066.
                    T0_2.b(str, null, colors3.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            // The default variant matches variant 1 except for its group key and the variant
            // passed to RecoveryModeViewModel.
            default: {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.e(intValue) ? 32 : 16;
                }
                if ((iIntValue & 145) == 144 && composer.D()) {
                    composer.S();
                } else {
                    d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1F);
                    boolean selected = ((Number) state.getValue()).intValue() == intValue;
                    J0.f role = new J0.f(3);
                    composer.Y(-430124592);
                    boolean invalid = (iIntValue & 112) == 32 | composer.g(state);
                    Object onClick = composer.N();
                    if (invalid || onClick == Q.m_2.a) {
                        // 3 is passed here, not 2, so the RecoveryModeViewModel variant does not
                        // follow this class's own variant numbers.
                        onClick = new RecoveryModeViewModel(state, intValue, 3);
                        composer.i0(onClick);
                    }
                    Function0 selectAction = (Function0) onClick;
                    composer.q(false);
                    d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(u0.c_2.f0(fullWidth, selected, role, selectAction), 16, 6);
                    d0.h_2 verticalAlignment = d0.b_2.u;
                    z.V_2 measurePolicy = z.U_2.b(z.i_2.a, verticalAlignment, composer, 48);
                    int compoundKeyHash = composer.P;
                    Q.k0_2 compositionContext = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                    C0.i_2 nodeConstructor = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, compositionContext);
                    C0.h_2 keyHashSetter = C0.j.g;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compoundKeyHash)) {
                        e1.c_2.t(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    boolean checked = ((Number) state.getValue()).intValue() == intValue;
                    composer.Y(1117908553);
                    P0_2 localColors = ThemeProvider.localColors;
                    LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    long accent = colors.accent;
                    composer.Y(1117908553);
                    LoggerFactoryA colors2 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    s0_2.a(checked, null, false, u0_2.f(accent, colors2.textSecondary, composer), null, composer, 48, 44);
                    String str2 = strArr[intValue];
                    if (str2 == null) {
                        str2 = "";
                    }
                    composer.Y(1117908553);
                    LoggerFactoryA colors3 = (LoggerFactoryA) composer.l(localColors);
                    composer.q(false);
                    T0_2.b(str2, null, colors3.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
