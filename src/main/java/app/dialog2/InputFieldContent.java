/*
 * Builds the pieces around a text field as one three-argument composable lambda whose branch is
 * picked by kind. Kinds 0 and 2 act as decorations that receive the innerTextField lambda. Each
 * draws the hint while the state text is empty and then calls innerTextField; kind 2 also wraps
 * both in its own rounded, bordered box of fixed size. Kind 1 takes a z.s_2 receiver and places a
 * TextFieldContent kind 0 in a ContentBox, and that field decorates itself with this class's kind
 * 0. state is shared by all three branches and is read on every draw.
 */
package app.dialog2;

import A0.J_2;
import I3.F_2;
import N.T0_2;
import Q.Y_2;
import Q.h0_2;
import Q.k0_2;
import app.account.ui.ThemeColors;
import theme.LoggerFactoryA;
import theme.ThemeProvider;

public final class InputFieldContent implements B3.o_2 {
    /**
     * 0 and 1 pick their own branches; any other value selects the boxed decoration.
     */
    public final int kind;
    /**
     * Kinds 0 and 2 read this for its current text. Kind 1 casts it to h0_2, which throws
     * ClassCastException if it is only a Y_2.
     */
    public final Y_2 state;
    public final String hint;

    public InputFieldContent(Y_2 state, String hint, int kind) {
        this.kind = kind;
        this.state = state;
        this.hint = hint;
    }

    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        B3.n_2 function2;
        Q.q_2 composer = (Q.q_2) obj2;
        // i holds the bits ORed in when the caller left bits 1 and 2 clear: 4 if i(function2)
        // returns true, otherwise 2.
        int i = 2;
        switch (this.kind) {
            case 0:
                function2 = (B3.n_2) obj;
                int intValue = ((Number) obj3).intValue();
                C3.k_2.e(function2, "innerTextField");
                // For example, incoming flags 0 with i() false become 2, and 2 & 19 = 2 is not 18,
                // so the branch draws. Flags 18 already have bit 1 set, so they stay 18 and the
                // outcome rests on D().
                if ((intValue & 6) == 0) {
                    if (composer.i(function2)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                if ((intValue & 19) != 18 || !composer.D()) {
                    composer.Y(-1856310654);
                    // The hint is shown only while the field is empty.
                    if (((CharSequence) this.state.getValue()).length() == 0) {
                        composer.Y(1117908553);
                        LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                        composer.q(false);
                        T0_2.b(this.hint, null, colors.secondaryTextColor, F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
                    }
                    composer.q(false);
                    // innerTextField receives only bits 1 to 3 of the flags (mask 14), dropping
                    // bit 4, which the skip test above uses.
                    function2.x(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.S();
                }
                return o3.p_2.a;
            case 1:
                z.s_2 boxScope = (z.s_2) obj;
                int intValue2 = ((Number) obj3).intValue();
                C3.k_2.e(boxScope, "$this$LiuliCardBox");
                // This is the same bit test as CardContent layout 0: flags 16 defer to D(), and
                // any value with bit 0 set draws.
                if ((intValue2 & 17) != 16 || !composer.D()) {
                    // TextFieldContent kind 0 builds the field itself and passes this state and
                    // hint back into InputFieldContent kind 0 as its decoration.
                    RowComposables.ContentBox(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), Y.g_2.c(-377426744, new TextFieldContent((h0_2) this.state, 0, this.hint), composer), composer, 54);
                } else {
                    composer.S();
                }
                return o3.p_2.a;
            default:
                function2 = (B3.n_2) obj;
                int intValue3 = ((Number) obj3).intValue();
                C3.k_2.e(function2, "innerTextField");
                if ((intValue3 & 6) == 0) {
                    if (composer.i(function2)) {
                        i = 4;
                    }
                    intValue3 |= i;
                }
                if ((intValue3 & 19) != 18 || !composer.D()) {
                    // The box is sized through c_2.c with 1.0f and c_2.e with 42, and filled with
                    // k0.u_2.c at 0.62 alpha. It gets a 1-wide border of ThemeColors.primary at
                    // 0.45 alpha, both on an 8-radius rounded shape, and is then padded with 10
                    // and 0.
                    d0.q_2 sized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), 42);
                    long fillColor = k0.u_2.b(0.62f, k0.u_2.c);
                    float radius = 8;
                    d0.q_2 filled = androidx.compose.foundation.a_2.b(sized, fillColor, E.e_2.a(radius));
                    long borderColor = k0.u_2.b(0.45f, ThemeColors.primary);
                    d0.q_2 bordered = app.compose.util.E_2.k(filled, 1, borderColor, E.e_2.a(radius));
                    float f = 10;
                    float f2 = 0;
                    d0.q_2 padded = androidx.compose.foundation.layout.b_2.h(bordered, f, f2, 2);
                    // The hint and innerTextField share this box aligned by d0.b_2.d, with the
                    // hint emitted first.
                    J_2 boxPolicy = z.m_2.e(d0.b_2.d, false);
                    int keyHash = composer.P;
                    k0_2 currentCompositionLocalScope = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, padded);
                    C0.k_2.i.getClass();
                    C0.i_2 nodeFactory = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, boxPolicy);
                    Q.d_2.U(C0.j.e, composer, currentCompositionLocalScope);
                    C0.h_2 setKeyHash = C0.j.g;
                    if (composer.O || !C3.k_2.a(composer.N(), Integer.valueOf(keyHash))) {
                        e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    composer.Y(808847457);
                    // The empty check is the same as in kind 0, but the hint here is smaller, at
                    // F_2.G(12).
                    if (((CharSequence) this.state.getValue()).length() == 0) {
                        composer.Y(1117908553);
                        LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.LocalLoggerFactory);
                        composer.q(false);
                        T0_2.b(this.hint, null, colors.secondaryTextColor, F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
                    }
                    composer.q(false);
                    function2.x(composer, Integer.valueOf(intValue3 & 14));
                    // This q(true) pairs with the c0() call of this branch's node block.
                    composer.q(true);
                } else {
                    composer.S();
                }
                return o3.p_2.a;
        }
    }
}
