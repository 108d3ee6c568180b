/*
 * Composables that build a card of two asset panels from a BalanceRecord. drawDepositWithdrawCard
 * lays out a column with a header row holding a status text and a close icon button, then calls
 * drawAssetPanel twice: first with bodySilver and bankSilver, then with bodyLingshi and
 * bankLingshi. Each panel draws a title, two labelValueRow lines, a text field bound to a mutable
 * state, and two actionButton calls. Their clicks are AmountActionClick objects holding onAction,
 * the button label and that state. Each function packs its arguments' change flags into a dirty
 * mask, calls S instead of its body when the mask shows no change and D is true, and finally
 * stores an object built from its own arguments in scope.d.
 */
package app.account.ui;

import bank.BalanceRecord;
import app.bulletin.ActionLauncher;
import app.bulletin.DialogContentLambda;
import java.util.List;
import app.character.ui.ArgsLambda;
import app.ui.actions.StateValueSetter;
import theme.LoggerFactoryA;
import theme.LoggerFactoryB;
import theme.ThemeDimens;
import theme.ThemeProvider;
import app.dialog2.LabelContent;
import app.dialog2.ScreenContent;

public abstract class PanelComposables {
    /**
     * Three colors made by k0.M_2.d from long constants. textColorSub backs the panel title,
     * textColorMain backs the bordered box, and dividerColor is that box's outline color.
     */
    public static final long dividerColor;
    public static final long textColorMain;
    public static final long textColorSub;

    static {
        textColorMain = k0.M_2.d(4294176484L);
        dividerColor = k0.M_2.d(4291412146L);
        textColorSub = k0.M_2.d(4293846486L);
    }

    /**
     * Emits one full-width row node with the label in textSecondary and the value in textPrimary,
     * both at bodySize; the value also gets weight Q0.k_2.d and font family Q0.o_2.c. Bits 1 to 2
     * of changed belong to label and bits 4 to 5 to value, and callers must shift their own flags
     * into these positions.
     */
    public static final void labelValueRow(String label, String value, Q.q_2 composer, int changed) {
        composer.a0(-1008975680);
        int dirty;
        // If the caller gave no flags for label (changed & 6 is 0), g decides: 4 for changed, 2
        // for unchanged. For example, changed 0 with an unchanged label gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 48) == 0 ? dirty | (composer.g(value) ? 32 : 16) : dirty;
        // Mask 19 is bit 0 plus the flag bits of both slots. The value 18 is 2 plus 16, meaning
        // both strings are unchanged, so the row is skipped when D is also true.
        if ((dirty2 & 19) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0f), 0.0f, 2, 1);
            z.V_2 rowPolicy = z.U_2.b(z.i_2.e, d0.b_2.t, composer, 6);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // Emitting a node needs composer.a to be a Q.e_2. Otherwise Q.d_2.I is called, and if
            // it returns, throw null raises a NullPointerException.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            // When O is true, a new node is created from factory through m; otherwise l0 is called
            // on the current node.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            // The measure policy, locals and modifier are always written with Q.d_2.U. The key
            // hash goes through e1.c_2.t only when O is set or the value read by N differs from
            // keyHash.
            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            N.T0_2.b(label, null, app.compose.util.E_2.w(composer).textSecondary, app.compose.util.E_2.C(composer).bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty2 & 14, 0, 131058);
            long valueColor = app.compose.util.E_2.w(composer).textPrimary;
            long valueSize = app.compose.util.E_2.C(composer).bodySize;
            Q0.m_2 fontFamily = Q0.o_2.c;
            // Shifting right by 3 and masking with 14 moves value's flags from slot 1 down to slot
            // 0, so for example 32 becomes 4; 196608 is added as a fixed constant.
            N.T0_2.b(value, null, valueColor, valueSize, null, Q0.k_2.d, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty2 >> 3) & 14) | 196608, 0, 130962);
            // q(true) closes the row node opened by c0 above.
            composer.q(true);
        }
        // This step runs whether the body ran or was skipped. When u returns a scope, its d gets
        // an ArgsLambda built from the original changed (not dirty2) and both strings.
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ArgsLambda(changed, 1, label, value);
        }
    }

    /**
     * Draws a button through N.u0_2.a, with its width set to spacing.buttonWidth, its colors based
     * on the theme's primary, and the label rendered by a DialogContentLambda. The slots are label
     * (bits 0 to 2), action (bits 3 to 5) and modifier (bits 6 to 8); the int comes first even
     * though it is the last slot source.
     */
    public static final void actionButton(int changed, B3.a_2 action, Q.q_2 composer, d0.q_2 modifier, String label) {
        composer.a0(-863624266);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, and 146 means all three slots report unchanged with bit 0
        // clear.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.S();
        } else {
            // Each composition-local read with l is wrapped in a Y group with its own key and
            // closed by q(false).
            composer.Y(1474003436);
            LoggerFactoryB spacing = (LoggerFactoryB) composer.l(ThemeProvider.localSpacing);
            composer.q(false);
            d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.g(modifier, spacing.buttonWidth, 0.0f, 2);
            z.P_2 contentPadding = N.f.a;
            composer.Y(1117908553);
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.localColors);
            composer.q(false);
            // Only the action's slot-1 flags are moved down to slot 0 for the button call;
            // 805306368 is added as a constant, and the modifier's flags are not passed on.
            N.u0_2.a(action, sizedModifier, false, null, N.f.a(colors.primary, k0.u_2.c, 0L, 0L, composer, 12), null, null, null, null, Y.g_2.c(-15318106, new DialogContentLambda(label, 2), composer), composer, ((dirty >> 3) & 14) | 805306368, 492);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            // Stores a ScreenContent built from the original arguments and changed, with tag 4.
            scope.d = new ScreenContent(label, action, modifier, changed, 4);
        }
    }

    /**
     * Draws one panel. It has a rounded title from label, then a bordered rounded column with two
     * label-value rows, a text field bound to mutableState, and a row of two actionButtons
     * labelled leftLabel and rightLabel. Each of the ten arguments before composer owns a
     * three-bit slot of changed in order, from bits 0 to 2 for label up to bits 27 to 29 for
     * onAction; in each slot, bit 1 means unchanged and bit 2 means changed.
     */
    public static final void drawAssetPanel(String label, String label1, String value, String value1, String text, String buttonText, Q.h0_2 mutableState, String leftLabel, String rightLabel, B3.n_2 onAction, Q.q_2 composer, int changed) {
        composer.a0(-1963232529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(label1) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(value) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(value1) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.g(text) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.g(buttonText) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.g(mutableState) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.g(leftLabel) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.g(rightLabel) ? 67108864 : 33554432;
        }
        int dirty2 = (changed & 805306368) == 0 ? dirty | (composer.i(onAction) ? 536870912 : 268435456) : dirty;
        // 306783378 is the sum of 2 shifted into every one of the ten slots, and 306783379 adds
        // bit 0. So the whole panel is skipped only when all ten inputs report unchanged, bit 0 is
        // clear and D is true.
        if ((dirty2 & 306783379) == 306783378 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            Q.P0_2 localColors = ThemeProvider.localColors;
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            long titleColor = colors.textPrimary;
            composer.Y(1047747664);
            ThemeDimens dimens = (ThemeDimens) composer.l(ThemeProvider.localDimens);
            composer.q(false);
            long titleSize = dimens.titleSize;
            Q0.k_2 fontWeight = Q0.k_2.e;
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            float topSpace;
            // Both vertical gaps of the title are 4; the title text later gets inner spacing of 12
            // and 8.
            float bottomSpace = topSpace = 4;
            d0.q_2 titlePadding = androidx.compose.foundation.layout.b_2.j(fillWidth, 0.0f, topSpace, 0.0f, bottomSpace, 5);
            float cornerRadius = 16;
            E.d_2 titleShape = E.e_2.a(cornerRadius);
            d0.q_2 titleBackground = androidx.compose.foundation.a_2.b(titlePadding, textColorSub, titleShape);
            float mediumSpace = 12;
            float smallSpace = 8;
            // The title uses weight Q0.k_2.e; dirty2 & 14 passes on label's own flags.
            N.T0_2.b(label, androidx.compose.foundation.layout.b_2.g(titleBackground, mediumSpace, smallSpace), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty2 & 14) | 196608, 0, 131024);
            d0.q_2 boxPadding = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, smallSpace, 7);
            E.d_2 boxShape = E.e_2.a(cornerRadius);
            d0.q_2 boxBackground = androidx.compose.foundation.a_2.b(boxPadding, textColorMain, boxShape);
            E.d_2 borderShape = E.e_2.a(cornerRadius);
            // The box outline is made by E_2.k with width 1 and dividerColor on the rounded shape,
            // then b_2.g applies 16 and 12 as inner spacing.
            d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.g(app.compose.util.E_2.k(boxBackground, 1, dividerColor, borderShape), cornerRadius, mediumSpace);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, boxModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // shifted holds dirty2 moved right by 6. The first row pairs label1 (slot 1) with
            // value1 (slot 3): value1's flag bits 10 to 11 become 4 to 5 through shifted & 112.
            // The second row pairs value (slot 2) with text (slot 4): bits 7 to 8 become 1 to 2,
            // and bits 13 to 14 become 4 to 5.
            int shifted = dirty2 >> 6;
            labelValueRow(label1, value1, composer, ((dirty2 >> 3) & 14) | (shifted & 112));
            labelValueRow(value, text, composer, (shifted & 14) | ((dirty2 >> 9) & 112));
            // The field shows the R0.B_2 currently held by mutableState, and its change callback
            // is a remembered StateValueSetter for that same state.
            R0.B_2 fieldValue = (R0.B_2) mutableState.getValue();
            d0.q_2 fieldModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
            F.e0_2 keyboardOptions = new F.e0_2(3, 123);
            composer.Y(-1827406123);
            N.L0_2 fieldDefaults = N.L0_2.a;
            long transparent = k0.u_2.f_2;
            composer.Y(1117908553);
            LoggerFactoryA colors2 = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            long focusedColor = colors2.primary;
            composer.Y(1117908553);
            LoggerFactoryA colors3 = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            long borderColor = colors3.border;
            composer.Y(1117908553);
            LoggerFactoryA colors4 = (LoggerFactoryA) composer.l(localColors);
            composer.q(false);
            // The first two color arguments are transparent; the others are primary, primary again
            // and the theme's border color.
            N.G0_2 fieldColors = N.L0_2.c(transparent, transparent, colors4.primary, focusedColor, borderColor, composer);
            composer.q(false);
            composer.Y(482345285);
            // stateBits isolates mutableState's flags, and only the value 1048576 counts as
            // changed. That single test drives the StateValueSetter rebuild and both button
            // handlers below.
            int stateBits = dirty2 & 3670016;
            int stateChanged = stateBits == 1048576 ? 1 : 0;
            Object remembered = composer.N();
            Q.T_2 empty = Q.m_2.a;
            if (stateChanged != 0 || remembered == empty) {
                remembered = new StateValueSetter(mutableState, 8);
                composer.i0(remembered);
            }
            B3.k_2 onValueChange = (B3.k_2) remembered;
            composer.q(false);
            // buttonText is shown only through the LabelContent lambda handed to the text field.
            N.O0_2.a(fieldValue, onValueChange, fieldModifier, false, false, null, null, Y.g_2.c(-605166240, new LabelContent(buttonText, 1), composer), null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, fieldColors, composer, 12583296, 12779520, 0);
            d0.q_2 buttonRowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, smallSpace, 0.0f, 0.0f, 13);
            z.V_2 rowPolicy = z.U_2.b(z.i_2.g(smallSpace), d0.b_2.t, composer, 6);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, buttonRowModifier);
            // hasApplier was read once for the outer column, and the same result guards the inner
            // button row.
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowKeyHash)) {
                e1.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            d0.q_2 leftModifier = e1.c_2.z(modifier, 1.0f);
            composer.Y(-1282917188);
            int actionBits = dirty2 & 1879048192;
            // The left handler is rebuilt when leftLabel (masked 29360128, changed 8388608),
            // onAction (changed 536870912) or mutableState reports a change, or when the slot is
            // empty. For example, if only mutableState changes, a new AmountActionClick with tag 0
            // is still made.
            int leftChanged = ((dirty2 & 29360128) == 8388608 ? 1 : 0) | (actionBits == 536870912 ? 1 : 0) | (stateBits == 1048576 ? 1 : 0);
            Object leftRemembered = composer.N();
            if (leftChanged != 0 || leftRemembered == empty) {
                leftRemembered = new AmountActionClick(onAction, leftLabel, mutableState, 0);
                composer.i0(leftRemembered);
            }
            B3.a_2 clickAction = (B3.a_2) leftRemembered;
            composer.q(false);
            // Shifting right by 21 and masking with 14 moves leftLabel's flag bits 22 to 23 into
            // actionButton's label slot. The action and modifier slots stay 0, so actionButton
            // checks them itself.
            actionButton((dirty2 >> 21) & 14, clickAction, composer, leftModifier, leftLabel);
            d0.q_2 rightModifier = e1.c_2.z(modifier, 1.0f);
            composer.Y(-1282910787);
            // This is the same test for rightLabel (masked 234881024, changed 67108864), and it
            // builds an AmountActionClick with tag 1.
            int rightChanged = ((dirty2 & 234881024) == 67108864 ? 1 : 0) | (actionBits == 536870912 ? 1 : 0) | (stateBits == 1048576 ? 1 : 0);
            Object rightRemembered = composer.N();
            if (rightChanged != 0 || rightRemembered == empty) {
                rightRemembered = new AmountActionClick(onAction, rightLabel, mutableState, 1);
                composer.i0(rightRemembered);
            }
            B3.a_2 clickAction2 = (B3.a_2) rightRemembered;
            composer.q(false);
            // rightLabel's flag bits 25 to 26 move to bits 1 to 2 through the shift by 24.
            actionButton((dirty2 >> 24) & 14, clickAction2, composer, rightModifier, rightLabel);
            // The first q(true) closes the button row and the second closes the bordered column.
            composer.q(true);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            // Stores a PageComposeWrapper built from all ten arguments and the original changed.
            scope.d = new PageComposeWrapper(label, label1, value, value1, text, buttonText, mutableState, leftLabel, rightLabel, onAction, changed);
        }
    }

    /**
     * Builds the whole card. A column is padded by spacing.screenPadding and 8, and its modifier
     * also passes through a4.j.L with a4.j.H(composer). It holds a header row with the status text
     * and close button, followed by two drawAssetPanel sections. The slots are balances,
     * silverExpanded, lingshiExpanded, onClose and onAction at bits 0 to 2 through 12 to 14.
     */
    public static final void drawDepositWithdrawCard(BalanceRecord balances, Q.h0_2 silverExpanded, Q.h0_2 lingshiExpanded, B3.a_2 onClose, B3.n_2 onAction, Q.q_2 composer, int changed) {
        composer.a0(1407094641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(balances) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(silverExpanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(lingshiExpanded) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClose) ? 2048 : 1024;
        }
        int dirty2 = (changed & 24576) == 0 ? dirty | (composer.i(onAction) ? 16384 : 8192) : dirty;
        // 9363 is 8192 + 1024 + 128 + 16 + 2 + 1; the card is skipped only when all five slots
        // report unchanged and D is true.
        if ((dirty2 & 9363) == 9362 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 modifier = d0.n_2.b;
            d0.q_2 scrollModifier = a4.j.L(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), a4.j.H(composer));
            composer.Y(1474003436);
            LoggerFactoryB spacing = (LoggerFactoryB) composer.l(ThemeProvider.localSpacing);
            composer.q(false);
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing.screenPadding, 8);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, cardModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean hasApplier = composer.a instanceof Q.e_2;
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            d0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, headerModifier);
            if (!hasApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowKeyHash)) {
                e1.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            String bodySilverLabel;
            // While busy, the status is a fixed resource string. Otherwise it is balances.message,
            // or a second resource string when message is null.
            if (balances.busy) {
                bodySilverLabel = Q.a0_2.m(composer, 43006398, 2131755088, composer, false);
            } else {
                composer.Y(43105846);
                bodySilverLabel = balances.message;
                if (bodySilverLabel == null) {
                    bodySilverLabel = E3.a_2.T0(2131755094, composer);
                }
                composer.q(false);
            }
            composer.Y(1117908553);
            LoggerFactoryA colors = (LoggerFactoryA) composer.l(ThemeProvider.localColors);
            composer.q(false);
            long statusColor = colors.textSecondary;
            long statusSize = I3.F_2.G(12);
            d0.q_2 statusModifier = e1.c_2.z(modifier, 1.0f);
            float f = 4;
            N.T0_2.b(bodySilverLabel, androidx.compose.foundation.layout.b_2.g(statusModifier, f, f), statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            // the close button is disabled while a request is running
            N.u0_2.d(onClose, null, !balances.busy, null, null, null, null, null, null, UseSkillAction.iconContent, composer, ((dirty2 >> 9) & 14) | 805306368);
            // Closes the header row before the panels are added to the outer column.
            composer.q(true);
            String bodySilverLabel2 = E3.a_2.T0(2131755097, composer);
            String bankSilverLabel = E3.a_2.T0(2131755093, composer);
            String silverTitle = E3.a_2.T0(2131755092, composer);
            List list = BalanceRecord.bodyTerms;
            String bodySilverValue = u0.c_2.s(balances.bodySilver);
            String bankSilverValue = u0.c_2.s(balances.bankSilver);
            String silverButton = E3.a_2.T0(2131755091, composer);
            // i5 is dirty2 shifted left by 15. This moves silverExpanded's slot 1 (bits 3 to 5) to
            // bits 18 to 20, the mutableState slot of drawAssetPanel, and onAction's slot 4 (bits
            // 12 to 14) to bits 27 to 29, which i6 keeps.
            int i5 = dirty2 << 15;
            int i6 = i5 & 1879048192;
            // 113246208 sets both flag bits of the leftLabel and rightLabel slots, since those
            // labels are literals. With both bits set, drawAssetPanel skips g for them, and its
            // tests for exactly 8388608 and 67108864 come out false. Slots 0 to 5 are passed as 0,
            // so the panel checks those strings itself.
            drawAssetPanel(bodySilverLabel2, bankSilverLabel, silverTitle, bodySilverValue, bankSilverValue, silverButton, silverExpanded, "\u5b58\u5165\u94f6\u4e24", "\u53d6\u51fa\u94f6\u4e24", onAction, composer, (i5 & 3670016) | 113246208 | i6);
            // The second panel uses the same constants and the same onAction bits i6.
            // lingshiExpanded sits in slot 2 (bits 6 to 8), so it is shifted by 12 instead of 15
            // to reach bits 18 to 20.
            drawAssetPanel(E3.a_2.T0(2131755096, composer), E3.a_2.T0(2131755093, composer), E3.a_2.T0(2131755092, composer), u0.c_2.s(balances.bodyLingshi), u0.c_2.s(balances.bankLingshi), E3.a_2.T0(2131755090, composer), lingshiExpanded, "\u5b58\u5165\u7075\u77f3", "\u53d6\u51fa\u7075\u77f3", onAction, composer, ((dirty2 << 12) & 3670016) | 113246208 | i6);
            composer.q(true);
        }
        Q.p0_2 scope = composer.u();
        if (scope != null) {
            // Stores an ActionLauncher built from the five arguments and the original changed,
            // with tag 1.
            scope.d = new ActionLauncher(balances, silverExpanded, lingshiExpanded, onClose, onAction, changed, 1);
        }
    }
}
