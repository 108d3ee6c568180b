/*
 * Lays out a column whose contents follow the list read from items: a lone N.p0_2.a element while
 * it is null, the caption string when it is empty, and otherwise a row with a fixed resource
 * string and a text field tied to customText, followed by one ItemRow per IndexedText. Each
 * ItemRow keeps its own selected index, typed text and expanded flag, and shows a drop-down over
 * the option strings. It also hands its item and that state to a ClickAction built around
 * onSelect. Both methods fold their arguments into a $dirty bit mask and skip the body through S()
 * when every argument reports unchanged and D() allows it. DetailContent passes its isEditable and
 * onTextChange bits down to each ItemRow.
 */
package app.account.ui;

import app.ui.actions.StateValueSetter;
import app.bridge.ComposeDialogLambda;
import dialog.ClickAction;
import app.dialog2.ComposableWrapper;
import java.util.List;
import app.task.IndexedText;
import theme.AppColors;
import theme.Palette;
import theme.ThemeLocals;

/**
 * Holds only static members; being abstract, it is not instantiated.
 */
public abstract class DetailContent {
    public static final int INITIAL_INDEX = 0;

    /**
     * Color for the template text in every ItemRow, computed once at class load through k0.M_2.d.
     */
    public static final long captionColor = k0.M_2.d(0xFF0052D9L);

    /**
     * caption is a string resource that is shown only for an empty list, and selectOptionsResource
     * is a string-array resource that gives every row its options. isEditable and onTextChange are
     * not used here directly; they reach each ItemRow through the call arguments and the shifted
     * $dirty bits.
     */
    public static final void DetailContent(int caption, int selectOptionsResource, Q.h0_2 items, Q.h0_2 customText, boolean isEditable, B3.o_2 onTextChange, Q.q_2 $composer, int $changed) {
        $composer.a0(365569954);
        // Each parameter owns a three-bit slot starting at bit 1: caption bits 1-3,
        // selectOptionsResource 4-6, items 7-9, customText 10-12, isEditable 13-15 and
        // onTextChange 16-18. When a slot's two low bits arrive as zero, a composer helper is
        // asked (e for ints, g for the state holders, h for the boolean, i for the callback). Its
        // answer writes 4 (true) or 2 (false), shifted into that slot.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.e(caption) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(selectOptionsResource) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.g(items) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(customText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.h(isEditable) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.i(onTextChange) ? 131072 : 65536;
        }
        // 74898 is the sum of each slot's value for 2 (2+16+128+1024+8192+65536), and 74899 adds
        // bit 0. The body is skipped only when all six slots hold 2, bit 0 is clear and D() is
        // true. For example, if customText alone yields 4, bit 11 (2048) is set and bit 10 (1024)
        // is not, so the masked value is 73874 and the body runs.
        if (($dirty & 74899) != 74898 || !$composer.D()) {
            // Text field colors: transparent containers, theme colors for cursor and borders
            long transparent = k0.u_2.f_2;
            long primary = app.compose.util.E_2.w($composer).b;
            long outline = app.compose.util.E_2.w($composer).r;
            // gs is built once per run of the body; it is used by the customText field and passed
            // to every ItemRow as its textStyle argument.
            N.G0_2 gs = N.L0_2.c(transparent, transparent, app.compose.util.E_2.w($composer).b, primary, outline, $composer);
            // The cast is unchecked: any non-null value must be a List, and its elements are later
            // treated as IndexedText.
            List list = (List) items.getValue();
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 mod3 = androidx.compose.foundation.layout.b_2.g(a4.j.L(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), a4.j.H($composer)), 16, 8);
            z.r_2 pol = z.p_2.a(z.i_2.c, d0.b_2.w, $composer, 0);
            int compositeKeyHash = $composer.P;
            Q.k0_2 localMap = $composer.n();
            d0.q_2 materializedModifier = d0.a_2.d($composer, mod3);
            C0.k_2.i.getClass();
            C0.i_2 composeUiNode$iv$iv = C0.j.b;
            // The applier type is checked once, and the result is reused before every nested node.
            // If it is not a Q.e_2, Q.d_2.I() runs, and throw null raises a NullPointerException
            // should that call return.
            boolean validApplier = $composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            // Every c0 in this method is later matched by a q(true): this outer one by the q(true)
            // after the three branches, and each branch's own by the q(true) near its end. The O
            // flag picks between handing the node factory to m and calling l0.
            $composer.c0();
            if ($composer.O) {
                $composer.m(composeUiNode$iv$iv);
            }
            else {
                $composer.l0();
            }
            C0.h_2 composeSetMeasurePolicyResource$iv$iv = C0.j.f;
            // The measure policy, the local map and the materialized modifier are passed to
            // Q.d_2.U with their C0.j keys. e1.c_2.t runs only when O is set or when the value
            // from N() differs from compositeKeyHash.
            Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, pol);
            C0.h_2 composeCompositionContext$iv$iv = C0.j.e;
            Q.d_2.U(composeCompositionContext$iv$iv, $composer, localMap);
            C0.h_2 composeCompositionLocalMap$iv$iv$iv = C0.j.g;
            if ($composer.O || !C3.k_2.a($composer.N(), compositeKeyHash)) {
                e1.c_2.t(compositeKeyHash, $composer, compositeKeyHash, composeCompositionLocalMap$iv$iv$iv);
            }
            C0.h_2 composeModifier$iv$iv$iv = C0.j.d;
            Q.d_2.U(composeModifier$iv$iv$iv, $composer, materializedModifier);
            d0.i_2 centerHorizontally = d0.b_2.e;
            // Each of the three branches opens Y with its own key and ends with q(true) for its
            // node and then q(false) for that Y.
            if (list == null) {
                // Still loading
                $composer.Y(13327144);
                d0.q_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12);
                A0.J_2 col = z.m_2.e(centerHorizontally, false);
                int keyHash1 = $composer.P;
                Q.k0_2 ctx = $composer.n();
                d0.q_2 ref2 = d0.a_2.d($composer, fillMaxWidth);
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.m(composeUiNode$iv$iv);
                }
                else {
                    $composer.l0();
                }
                Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, col);
                Q.d_2.U(composeCompositionContext$iv$iv, $composer, ctx);
                if ($composer.O || !C3.k_2.a($composer.N(), keyHash1)) {
                    e1.c_2.t(keyHash1, $composer, keyHash1, composeCompositionLocalMap$iv$iv$iv);
                }
                Q.d_2.U(composeModifier$iv$iv$iv, $composer, ref2);
                N.p0_2.a(null, app.compose.util.E_2.w($composer).b, 0.0f, 0L, 0, $composer, 0, 29);
                $composer.q(true);
                $composer.q(false);
            }
            else if (list.isEmpty()) {
                $composer.Y(13621396);
                d0.q_2 fullWidth = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12);
                A0.J_2 col = z.m_2.e(centerHorizontally, false);
                int keyHash1 = $composer.P;
                Q.k0_2 ctx = $composer.n();
                d0.q_2 mod4 = d0.a_2.d($composer, fullWidth);
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.m(composeUiNode$iv$iv);
                }
                else {
                    $composer.l0();
                }
                Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, col);
                Q.d_2.U(composeCompositionContext$iv$iv, $composer, ctx);
                if ($composer.O || !C3.k_2.a($composer.N(), keyHash1)) {
                    e1.c_2.t(keyHash1, $composer, keyHash1, composeCompositionLocalMap$iv$iv$iv);
                }
                Q.d_2.U(composeModifier$iv$iv$iv, $composer, mod4);
                N.T0_2.b(E3.a_2.T0(caption, $composer), null, app.compose.util.E_2.w($composer).k, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                $composer.q(true);
                $composer.q(false);
            }
            else {
                // For a non-empty list, a row holds the fixed resource label and the customText
                // field, and the rows for the items follow it in the outer column.
                $composer.Y(14003068);
                d0.q_2 mod5 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                d0.h_2 centerVertically = d0.b_2.u;
                z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, $composer, 48);
                int keyHash1 = $composer.P;
                Q.k0_2 ctx = $composer.n();
                d0.q_2 mod6 = d0.a_2.d($composer, mod5);
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.m(composeUiNode$iv$iv);
                }
                else {
                    $composer.l0();
                }
                Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, rowPolicy);
                Q.d_2.U(composeCompositionContext$iv$iv, $composer, ctx);
                if ($composer.O || !C3.k_2.a($composer.N(), keyHash1)) {
                    e1.c_2.t(keyHash1, $composer, keyHash1, composeCompositionLocalMap$iv$iv$iv);
                }
                Q.d_2.U(composeModifier$iv$iv$iv, $composer, mod6);
                N.T0_2.b(E3.a_2.T0(2131755968, $composer), null, app.compose.util.E_2.w($composer).j, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                String originalText = (String) customText.getValue();
                d0.q_2 mod7 = e1.c_2.z(modifier, 1.0f);
                F.e0_2 keyboardOptions = new F.e0_2(3, 123);
                $composer.Y(2014405129);
                // The setter is rebuilt only when the customText slot (bits 10-12, mask 7168)
                // equals 2048, which is 4 shifted by 9, or when N() returns the sentinel Q.m_2.a.
                // Otherwise the StateValueSetter stored earlier is reused.
                boolean invalid$iv = ($dirty & 7168) == 2048;
                Object value$iv = $composer.N();
                if (invalid$iv || value$iv == Q.m_2.a) {
                    value$iv = new StateValueSetter(customText, 17);
                    $composer.i0(value$iv);
                }
                B3.k_2 onValueChange = (B3.k_2) value$iv;
                $composer.q(false);
                // Shows the current customText value, and edits go to the StateValueSetter built
                // around customText; gs supplies the field colors.
                N.O0_2.b(originalText, onValueChange, mod7, false, false, null, null, ComposableSingletons$DetailContentKt.customTextPlaceholder, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, gs, $composer, 12582912, 12779520, 0, 4030328);
                $composer.q(true);
                // ItemRow's slots sit at other positions. Shifting by 6 and masking with 896 moves
                // isEditable's slot (bits 13-15) to bits 7-9, ItemRow's editable slot. Shifting by
                // 3 and masking with 57344 moves onTextChange's slot (bits 16-18) to bits 13-15,
                // ItemRow's onSelect slot. For example, 8192 becomes 128 and 65536 becomes 8192.
                // The other ItemRow slots stay zero, so ItemRow checks item, options and textStyle
                // itself.
                int i = $dirty >> 3;
                // The array is read once per run, and the same array is given to every row, so all
                // rows share one option list.
                String[] sArr = B2.a_2.Q($composer).getStringArray(selectOptionsResource);
                // Rows appear in list order; an element that is not an IndexedText fails here with
                // ClassCastException.
                for (IndexedText item : (List<IndexedText>) list) {
                    ItemRow(item, sArr, isEditable, gs, onTextChange, $composer, (($dirty >> 6) & 896) | (57344 & i));
                }
                $composer.q(false);
            }
            $composer.q(true);
        }
        else {
            // On the skipped path, only S() runs and nothing is laid out.
            $composer.S();
        }
        // Whether or not the body ran, the object from u(), if any, receives a ScreenLambda2 built
        // from the same arguments and the original $changed rather than $dirty.
        Q.p0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambda2(caption, selectOptionsResource, items, customText, isEditable, onTextChange, $changed);
        }
    }

    /**
     * Renders one card for item: a drop-down showing options[selectedIndex], a line built from the
     * item's text (plus its label when editable), a text field with its own textState, and a
     * button. The button's ClickAction receives onSelect, item, selectedIndex and textState. The
     * three state objects are created when N() yields Q.m_2.a and are reused after that.
     */
    public static final void ItemRow(IndexedText item, String[] options, boolean editable, N.G0_2 textStyle, B3.o_2 onSelect, Q.q_2 $composer, int $changed) {
        $composer.a0(-1759740202);
        // There are five three-bit slots: item bits 1-3, options 4-6, editable 7-9, textStyle
        // 10-12 and onSelect 13-15. The skip test below uses 9362 (2+16+128+1024+8192) and 9363,
        // which adds bit 0, in the same way as DetailContent.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(item) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.i(options) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(editable) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.g(textStyle) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.i(onSelect) ? 16384 : 8192;
        }
        if (($dirty & 9363) != 9362 || !$composer.D()) {
            $composer.Y(-284243412);
            Object it$iv = $composer.N();
            Q.T_2 empty = Q.m_2.a;
            // selectedIndex is created with the value 0 only when N() returns the sentinel, so
            // later runs keep whatever index was stored.
            if (it$iv == empty) {
                it$iv = Q.d_2.M(0);
                $composer.i0(it$iv);
            }
            Q.e0_2 selectedIndex = (Q.e0_2) it$iv;
            Object it$iv5 = Q.a0_2.l(-284241782, $composer, false);
            Q.T_2 policy = Q.T_2.f;
            if (it$iv5 == empty) {
                // textState is created with Q.d_2.N and the policy Q.T_2.f, which the expanded
                // flag below also uses.
                it$iv5 = Q.d_2.N("", policy);
                $composer.i0(it$iv5);
            }
            Q.Y_2 textState = (Q.Y_2) it$iv5;
            $composer.q(false);
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float padding = 8;
            d0.q_2 mod$iv3 = androidx.compose.foundation.layout.b_2.j(fillWidth, 0.0f, padding, 0.0f, 0.0f, 13);
            long gradientStart = Palette.gradientStart;
            k0.u_2 startColor = new k0.u_2(gradientStart);
            long gradientEnd = Palette.gradientEnd;
            List listOf$iv$iv = p3.p_2.S(new k0.u_2[]{startColor, new k0.u_2(gradientEnd)});
            k0.E_2 verticalGradientBrush$iv = new k0.E_2(listOf$iv$iv, null, 0L, 9187343241974906880L, 0);
            float cornerRadius = 14;
            // The background brush, built from the two Palette colors, and the border with width
            // argument 1 and Palette.borderColor each get their own E.e_2.a shape, both with
            // cornerRadius 14; padding is then applied inside them.
            d0.q_2 mod$iv7 = androidx.compose.foundation.layout.b_2.f(app.compose.util.E_2.k(androidx.compose.foundation.a_2.a(mod$iv3, verticalGradientBrush$iv, E.e_2.a(cornerRadius), 4), 1, Palette.borderColor, E.e_2.a(cornerRadius)), padding);
            z.r_2 rememberColumnMeasurePolicy$iv = z.p_2.a(z.i_2.c, d0.b_2.w, $composer, 0);
            int keyHash$iv = $composer.P;
            Q.k0_2 localMap$iv = $composer.n();
            d0.q_2 materializedModifier$iv = d0.a_2.d($composer, mod$iv7);
            C0.k_2.i.getClass();
            C0.i_2 constructor$iv$iv = C0.j.b;
            boolean validApplier = $composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(constructor$iv$iv);
            }
            else {
                $composer.l0();
            }
            C0.h_2 composeSetMeasurePolicyResource$iv$iv = C0.j.f;
            Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, rememberColumnMeasurePolicy$iv);
            C0.h_2 composeCompositionContext$iv$iv = C0.j.e;
            Q.d_2.U(composeCompositionContext$iv$iv, $composer, localMap$iv);
            C0.h_2 composeCompositionLocalMap$iv$iv$iv = C0.j.g;
            if ($composer.O || !C3.k_2.a($composer.N(), keyHash$iv)) {
                e1.c_2.t(keyHash$iv, $composer, keyHash$iv, composeCompositionLocalMap$iv$iv$iv);
            }
            C0.h_2 composeModifier$iv$iv$iv = C0.j.d;
            Q.d_2.U(composeModifier$iv$iv$iv, $composer, materializedModifier$iv);
            d0.q_2 mod$iv8 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float minHeight = 48;
            // minHeight 48 is used both for this box and for the button at the end of the card.
            d0.q_2 mod$iv9 = androidx.compose.foundation.layout.c_2.g(mod$iv8, minHeight, 0.0f, 2);
            A0.J_2 rememberBoxMeasurePolicy$iv = z.m_2.e(d0.b_2.a, false);
            int keyHash$iv2 = $composer.P;
            Q.k0_2 localMap$iv2 = $composer.n();
            d0.q_2 materializedModifier$iv2 = d0.a_2.d($composer, mod$iv9);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(constructor$iv$iv);
            }
            else {
                $composer.l0();
            }
            Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, rememberBoxMeasurePolicy$iv);
            Q.d_2.U(composeCompositionContext$iv$iv, $composer, localMap$iv2);
            if ($composer.O || !C3.k_2.a($composer.N(), keyHash$iv2)) {
                e1.c_2.t(keyHash$iv2, $composer, keyHash$iv2, composeCompositionLocalMap$iv$iv$iv);
            }
            Q.d_2.U(composeModifier$iv$iv$iv, $composer, materializedModifier$iv2);
            // Dropdown expanded state
            $composer.Y(1126172651);
            Object it$iv8 = $composer.N();
            if (it$iv8 == empty) {
                // The expanded flag starts as Boolean.FALSE and, like the other state objects, is
                // created only on the sentinel path.
                it$iv8 = Q.d_2.N(Boolean.FALSE, policy);
                $composer.i0(it$iv8);
            }
            Q.Y_2 expandedState = (Q.Y_2) it$iv8;
            $composer.q(false);
            d0.q_2 mod$iv10 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            $composer.Y(1126177052);
            Object it$iv11 = $composer.N();
            if (it$iv11 == empty) {
                // The click handler and the dismiss handler wrap the same expandedState with
                // different codes (8 and 9). Each is created once and reused, and neither depends
                // on the $dirty bits.
                it$iv11 = new MutableStateSetter(expandedState, 8);
                $composer.i0(it$iv11);
            }
            B3.a_2 onClick$iv = (B3.a_2) it$iv11;
            $composer.q(false);
            d0.q_2 mod$iv11 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, onClick$iv, mod$iv10, null, false), 0.0f, 12, 1);
            d0.h_2 centerVertically = d0.b_2.u;
            z.b_2 horizontalArrangement = z.i_2.a;
            z.V_2 rememberRowMeasurePolicy$iv2 = z.U_2.b(horizontalArrangement, centerVertically, $composer, 48);
            int keyHash$iv3 = $composer.P;
            Q.k0_2 localMap$iv3 = $composer.n();
            d0.q_2 materializedModifier$iv3 = d0.a_2.d($composer, mod$iv11);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(constructor$iv$iv);
            }
            else {
                $composer.l0();
            }
            Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, rememberRowMeasurePolicy$iv2);
            Q.d_2.U(composeCompositionContext$iv$iv, $composer, localMap$iv3);
            if ($composer.O || !C3.k_2.a($composer.N(), keyHash$iv3)) {
                e1.c_2.t(keyHash$iv3, $composer, keyHash$iv3, composeCompositionLocalMap$iv$iv$iv);
            }
            Q.d_2.U(composeModifier$iv$iv$iv, $composer, materializedModifier$iv3);
            // This reads options at the stored index, which starts at 0. options must therefore
            // hold at least one entry, and the index must stay below options.length, or the read
            // throws ArrayIndexOutOfBoundsException.
            String it = options[selectedIndex.e()];
            d0.q_2 mod$iv12 = e1.c_2.z(modifier, 1.0f);
            $composer.Y(1117908553);
            Q.P0_2 colors$iv$iv = ThemeLocals.localColors;
            // The colors are read from ThemeLocals.localColors on each run: text for this label,
            // secondaryText for the icon and accent for the button.
            AppColors colorScheme$iv$iv = (AppColors) $composer.l(colors$iv$iv);
            $composer.q(false);
            N.T0_2.b(it, mod$iv12, colorScheme$iv$iv.text, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131056);
            q0.e_2 imageVector$iv = a.a_2.C();
            $composer.Y(1117908553);
            AppColors colorScheme$iv$iv2 = (AppColors) $composer.l(colors$iv$iv);
            $composer.q(false);
            N.H_2.b(imageVector$iv, null, null, colorScheme$iv$iv2.secondaryText, $composer, 48, 4);
            $composer.q(true);
            boolean expanded$iv = (Boolean) expandedState.getValue();
            $composer.Y(1126196861);
            Object it$iv12 = $composer.N();
            if (it$iv12 == empty) {
                it$iv12 = new MutableStateSetter(expandedState, 9);
                $composer.i0(it$iv12);
            }
            B3.a_2 onDismissRequest$iv = (B3.a_2) it$iv12;
            $composer.q(false);
            // N.d_2.a receives the current expanded value, the cached dismiss handler, and a
            // content lambda that is given options, selectedIndex and expandedState.
            N.d_2.a(expanded$iv, onDismissRequest$iv, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, Y.g_2.c(-1672332425, new ComposeDialogLambda(options, selectedIndex, expandedState, 14), $composer), $composer, 48, 48, 2044);
            $composer.q(true);
            d0.q_2 mod$iv13 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
            z.V_2 rememberRowMeasurePolicy$iv3 = z.U_2.b(horizontalArrangement, centerVertically, $composer, 48);
            int keyHash$iv4 = $composer.P;
            Q.k0_2 localMap$iv4 = $composer.n();
            d0.q_2 materializedModifier$iv4 = d0.a_2.d($composer, mod$iv13);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(constructor$iv$iv);
            }
            else {
                $composer.l0();
            }
            Q.d_2.U(composeSetMeasurePolicyResource$iv$iv, $composer, rememberRowMeasurePolicy$iv3);
            Q.d_2.U(composeCompositionContext$iv$iv, $composer, localMap$iv4);
            if ($composer.O || !C3.k_2.a($composer.N(), keyHash$iv4)) {
                e1.c_2.t(keyHash$iv4, $composer, keyHash$iv4, composeCompositionLocalMap$iv$iv$iv);
            }
            Q.d_2.U(composeModifier$iv$iv$iv, $composer, materializedModifier$iv4);
            String template$iv$iv;
            // editable picks the template: one resource filled with label and text when true, and
            // a different resource with text only when false. Each choice opens Y with its own
            // key, and both close at the shared q(false).
            if (editable) {
                $composer.Y(1126218212);
                template$iv$iv = E3.a_2.U0(2131755965, new Object[]{item.label, item.text}, $composer);
            }
            else {
                $composer.Y(1126221436);
                template$iv$iv = E3.a_2.U0(2131755715, new Object[]{item.text}, $composer);
            }
            $composer.q(false);
            d0.q_2 modifier$iv7 = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 0.0f, padding, 0.0f, 11);
            long fontSize$iv = I3.F_2.G(14);
            N.T0_2.b(template$iv$iv, modifier$iv7, DetailContent.captionColor, fontSize$iv, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            String text$iv2 = (String) textState.getValue();
            d0.q_2 mod$iv14 = e1.c_2.z(modifier, 1.0f);
            F.e0_2 keyboardOptions = new F.e0_2(3, 123);
            $composer.Y(1126230583);
            Object value$iv$iv = $composer.N();
            if (value$iv$iv == empty) {
                // Unlike the customText setter in DetailContent, this setter is never rebuilt once
                // stored, because textState itself is created only once.
                value$iv$iv = new StateValueSetter(textState, 18);
                $composer.i0(value$iv$iv);
            }
            B3.k_2 onValueChange = (B3.k_2) value$iv$iv;
            $composer.q(false);
            // ($dirty >> 3) & 896 moves the textStyle slot (bits 10-12) down to bits 7-9 for this
            // call; for example, 2048 becomes 256.
            N.O0_2.b(text$iv2, onValueChange, mod$iv14, false, false, null, null, ComposableSingletons$DetailContentKt.itemTextPlaceholder, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, textStyle, $composer, 12582960, 12779520, ($dirty >> 3) & 896, 4030328);
            $composer.Y(1126245224);
            // The ClickAction is rebuilt when the item slot reads 4 or the onSelect slot reads
            // 16384 (4 shifted by 12); a change in editable, options or textStyle alone keeps the
            // old one. The non-short-circuit | evaluates both tests.
            boolean invalid$iv$iv2 = (($dirty & 14) == 4) | (($dirty & 57344) == 16384);
            Object value$iv$iv2 = $composer.N();
            if (invalid$iv$iv2 || value$iv$iv2 == empty) {
                value$iv$iv2 = new ClickAction(onSelect, item, selectedIndex, textState, 3);
                $composer.i0(value$iv$iv2);
            }
            B3.a_2 onClick = (B3.a_2) value$iv$iv2;
            $composer.q(false);
            d0.q_2 modifier$iv8 = androidx.compose.foundation.layout.c_2.g(modifier, minHeight, 0.0f, 2);
            $composer.Y(1117908553);
            AppColors colorScheme$iv$iv6 = (AppColors) $composer.l(colors$iv$iv);
            $composer.q(false);
            N.u0_2.a(onClick, modifier$iv8, false, null, N.f.a(colorScheme$iv$iv6.accent, k0.u_2.c, 0L, 0L, $composer, 12), null, null, null, null, ComposableSingletons$DetailContentKt.submitButtonContent, $composer, 805306416, 492);
            $composer.q(true);
            $composer.q(true);
        }
        else {
            $composer.S();
        }
        Q.p0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // As in DetailContent, the object from u() receives a wrapper holding the same
            // arguments and the original $changed, created with code 7.
            endRestartGroup.d = new ComposableWrapper(item, options, editable, textStyle, onSelect, $changed, 7);
        }
    }
}
