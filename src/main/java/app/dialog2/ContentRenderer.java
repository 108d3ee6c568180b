/*
 * Renders one of seven pieces of composable content around a single text state, picked by kind:
 * dialog bodies, a card text, a list action item and a wrapper that shows a hint while the text is
 * empty. Each case first tests the change bits and, when they allow it, calls only composer.S()
 * and emits nothing. Cases 0 and 3 build a layout node inline through a fixed sequence of composer
 * calls, while the other cases read the state and pass it to composables in RowComposables or
 * AccountScreens, or to T0_2.b.
 */
package app.dialog2;

import A0.J_2;

import N.T0_2;

import Q.O0_2;
import Q.Y_2;
import Q.h0_2;
import Q.k0_2;

import app.account.ui.AccountScreens;
import app.account.ui.StateClickAction;
import app.keepalive.AppHelpers;
import app.layout.Arrangements;
import app.res.StringResources;
import app.theme.ColorHolder;
import app.theme.ColorScheme2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRenderer implements Function3 {
    // Selects which content invoke() renders.
    public final int kind;
    /**
     * Cases 0, 2, 4, 5 and the default cast this state to h0_2 before passing it on, while cases 1
     * and 3 read its value.
     */
    public final Y_2 state;

    /**
     * kind may be any int; values above 5 fall through to the default case.
     */
    public ContentRenderer(h0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LiuliAlertDialog");
                // Skip test shared by all cases but 3: with changed = 0x10 the mask gives 16 and
                // the body runs only when composer.D() is false; with changed = 0x01 the mask
                // gives 1 and the body always runs.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    d0.n_2 modifier = d0.n_2.b;
                    d0.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    z.r_2 measurePolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    k0_2 localMap = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, fillModifier);
                    C0.k_2.i.getClass();
                    C0.i_2 constructor = C0.j.b;
                    // From here to the last Q.d_2.U call the node setup runs in a fixed order that
                    // case 3 repeats: the check of composer.a against Q.e_2, c0, then
                    // m(constructor) when composer.O is true or l0 otherwise, then measure policy,
                    // local map, key hash and modifier.
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, localMap);
                    C0.h_2 keyHashSetter = C0.j.g;
                    // The key hash update is called only when composer.O is set or the value from
                    // composer.N() differs from keyHash, so an unchanged hash skips the call.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        Arrangements.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    String title = StringResources.stringResource(2131755872, composer);
                    d0.q_2 titleModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7);
                    // Each read of ColorHolder.localColors sits between Y(1117908553) and
                    // q(false), and every case keeps that pair together.
                    composer.Y(1117908553);
                    ColorScheme2 colors = (ColorScheme2) composer.l(ColorHolder.localColors);
                    composer.q(false);
                    T0_2.b(title, titleModifier, colors.textColor, AppHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3120, 0, 131056);
                    String label = StringResources.stringResource(2131755874, composer);
                    RowComposables.labeledInput((h0_2) state, label, composer, 0);
                    // q(true) follows the last child, matching the node setup opened above.
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z.s_2 cardScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$LiuliCardBox");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // The card shows whatever the state holds when composed; a non-String value
                    // fails this cast.
                    String value = (String) state.getValue();
                    composer.Y(1117908553);
                    ColorScheme2 colors = (ColorScheme2) composer.l(ColorHolder.localColors);
                    composer.q(false);
                    T0_2.b(value, null, colors.textColor, AppHelpers.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                A.c_2 itemScope = (A.c_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    String title = StringResources.stringResource(2131755847, composer);
                    O0_2 textState = state;
                    // empty is true only for a zero-length value: "" gives true, "a" gives false.
                    boolean empty = ((CharSequence) textState.getValue()).length() == 0;
                    composer.Y(-1827959800);
                    // The click handler is cached: a new StateClickAction(textState, 0) is built
                    // only when composer.g(textState) is true or the stored value equals Q.m_2.a,
                    // otherwise the instance from composer.N() is reused.
                    boolean stateChanged = composer.g(textState);
                    Object remembered = composer.N();
                    if (stateChanged || remembered == Q.m_2.a) {
                        remembered = new StateClickAction((h0_2) textState, 0);
                        composer.i0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    AccountScreens.actionItem(title, empty, onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 inner = (Function2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // Unless the caller already set bits in changed & 6, dirty gains 4 when
                // composer.i(inner) is true and 2 otherwise; with changed = 0 and i true, dirty =
                // 4 and 4 & 0x13 = 4, so the body runs; with changed = 18, dirty stays 18 and 18 &
                // 0x13 = 18, so it may skip.
                int dirty = (changed & 6) == 0 ? changed | (composer.i(inner) ? 4 : 2) : changed;
                if ((dirty & 0x13) == 18 && composer.D()) {
                    composer.S();
                } else {
                    d0.i_2 alignment = d0.b_2.d;
                    d0.n_2 modifier = d0.n_2.b;
                    J_2 measurePolicy = z.m_2.e(alignment, false);
                    int keyHash = composer.P;
                    k0_2 localMap = composer.n();
                    d0.q_2 materialized = d0.a_2.d(composer, modifier);
                    C0.k_2.i.getClass();
                    C0.i_2 constructor = C0.j.b;
                    if (!(composer.a instanceof Q.e_2)) {
                        Q.d_2.I();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    Q.d_2.U(C0.j.f, composer, measurePolicy);
                    Q.d_2.U(C0.j.e, composer, localMap);
                    C0.h_2 keyHashSetter = C0.j.g;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        Arrangements.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Q.d_2.U(C0.j.d, composer, materialized);
                    composer.Y(2068959930);
                    // Placeholder shown while the text is empty
                    if (((CharSequence) state.getValue()).length() == 0) {
                        // The hint uses hintColor at size 13 rather than textColor at size 14,
                        // which sets it apart from entered text.
                        String hint = StringResources.stringResource(2131755693, composer);
                        composer.Y(1117908553);
                        ColorScheme2 colors = (ColorScheme2) composer.l(ColorHolder.localColors);
                        composer.q(false);
                        T0_2.b(hint, null, colors.hintColor, AppHelpers.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131058);
                    }
                    // q(false) pairs with Y(2068959930) on both paths, whether or not the hint was
                    // drawn.
                    composer.q(false);
                    // inner runs after the hint inside the same node and receives dirty & 0xe:
                    // dirty = 4 passes 4, dirty = 18 passes 2.
                    inner.invoke(composer, dirty & 0xe);
                    composer.q(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Cases 4, 5 and the default differ only in which AccountScreens composable
                    // receives the state.
                    AccountScreens.dialogBody((h0_2) state, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    AccountScreens.dialogForm((h0_2) state, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                z.s_2 dialogScope = (z.s_2) obj;
                Q.q_2 composer = (Q.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$LiuliAlertDialog");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    AccountScreens.dialogPanel((h0_2) state, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
