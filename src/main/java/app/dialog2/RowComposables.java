/*
 * Builds a dialog card and its parts from nested boxes, columns and rows set up with the
 * androidx.compose.foundation layout helpers. ItemCard is the widest entry: in one padded column
 * it places two GradientBox panels, then a row holding a LabelText and two TagRow tiles separated
 * by z.c_2.a calls, while HeaderSection wraps a single GradientBox. Every function folds its
 * arguments into change flags, skips its body when those flags match and D() is true, and
 * otherwise emits its node through the same c0, m-or-l0, U sequence. Each ends by storing a new
 * content object, built from its arguments and the caller's flags, in the scope from u().
 */
package app.dialog2;

import A0.J_2;

import I3.F_2;

import N.T0_2;

import Q.P0_2;
import Q.h0_2;
import Q.k0_2;
import Q.p0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import k0.M_2;

import theme.AppColors;
import theme.Palette;
import theme.ThemeKt;

import z.U_2;
import z.V_2;

public abstract class RowComposables {

    /**
     * Each color is packed once by M_2.d at class load. TagRow builds its k0.E_2 brush from the
     * two surface colors and passes BorderColor to E_2.k. LabelText passes SecondaryColor to a_2.b
     * and HighlightColor to E_2.k, and ContentBox passes PrimaryColor to E_2.k.
     */
    public static final long LightSurfaceColor = M_2.d(4211081215L);
    public static final long DarkSurfaceColor = M_2.d(4210815971L);
    public static final long BorderColor = M_2.d(2324326943L);
    public static final long PrimaryColor = M_2.d(4293647536L);
    public static final long SecondaryColor = M_2.d(4294240228L);
    public static final long HighlightColor = M_2.d(2576169007L);

    /**
     * The first GradientBox gets mainTitle, labelText, labelClick and subtitle through
     * CardContent, and the second gets textValue through ContentRenderer. buttonText with
     * buttonClick goes to LabelText, badgeText with descriptionClick to the first TagRow, and
     * description with mainClick to the second. changed holds flag slots for the first ten
     * parameters, and changed2 holds the slot for mainClick.
     */
    public static final void ItemCard(
            final String subtitle,
            final String mainTitle,
            final String labelText,
            final String buttonText,
            final String badgeText,
            final String description,
            final h0_2 textValue,
            final B3.a_2 labelClick,
            final B3.a_2 buttonClick,
            final B3.a_2 descriptionClick,
            final B3.a_2 mainClick,
            Q.q_2 composer,
            final int changed,
            final int changed2) {
        composer.a0(-558583522);
        // change flags, two bits per parameter
        int layoutFlags;
        // Slots sit three bits apart: subtitle uses bits 1-2, mainTitle bits 4-5, labelText bits
        // 7-8, and so on up to descriptionClick at bits 28-29. When a slot is still 0, g or i
        // decides its value: true gives the higher value (4 for subtitle, 32 for mainTitle) and
        // false the lower (2, 16). Bits the caller already set are kept without a check.
        if ((changed & 0x6) == 0) {
            layoutFlags = (composer.g(subtitle) ? 0x4 : 0x2)
                    | changed;
        } else {
            layoutFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            layoutFlags |= composer.g(mainTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            layoutFlags |= composer.g(labelText) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            layoutFlags |= composer.g(buttonText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            layoutFlags |= composer.g(badgeText) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            layoutFlags |= composer.g(description) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            layoutFlags |= composer.g(textValue) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            layoutFlags |= composer.i(labelClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            layoutFlags |= composer.i(buttonClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            layoutFlags |= composer.i(descriptionClick) ? 536870912 : 268435456;
        }
        int dataFlags;
        // mainClick has no room left among changed's ten slots, so it takes slot 0 of changed2,
        // bits 1-2, decided by i in the same way.
        if ((changed2 & 0x6) == 0) {
            dataFlags = changed2
                    | (composer.i(mainClick) ? 0x4 : 0x2);
        } else {
            dataFlags = changed2;
        }
        // If changed is 0 and every g and i call returns false, the lower values 2, 16, 128, 1024
        // and so on add up to exactly 0x12492492 with bit 0 clear. With dataFlags 2 and D() true,
        // the whole body is then skipped and only the scope is updated. One true result, say for
        // subtitle, puts 4 in place of 2. Bit 1 is then clear, the test fails and the body runs.
        if ((layoutFlags & 0x12492493) == 0x12492492 && (dataFlags & 0x3) == 0x2 && composer.D()) {
            composer.S();
        } else {
            // The outer column pads d0.n_2.b by 16 and takes its policy from z.p_2.a with z.i_2.c
            // and d0.b_2.w, the same pair that GradientBox and HeaderSection use.
            final d0.n_2 rootModifier = d0.n_2.b;
            final d0.q_2 paddedModifier =
                    PaddingKt.f(rootModifier, 16);
            final z.r_2 columnPolicy =
                    z.p_2.a(
                            z.i_2.c,
                            d0.b_2.w,
                            composer,
                            0);
            // P and n() are read before c0() and written into the node later with U, together with
            // the policy and the modifier that d0.a_2.d materializes.
            final int columnKeyHash = composer.P;
            final k0_2 columnLocals = composer.n();
            final d0.q_2 columnModifier =
                    d0.a_2.d(composer, paddedModifier);
            final C0.i_2 constructor = C0.j.b;
            // validApplier is computed once and reused for the nested row. When composer.a is not
            // a Q.e_2, Q.d_2.I() runs, and if it returns, throw null raises a
            // NullPointerException.
            final boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            // O chooses between m(constructor) and l0(). This branch, like the U calls after it,
            // repeats in each function below.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            final C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, columnPolicy);
            final C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, columnLocals);
            final C0.h_2 setKeyHash = C0.j.g;
            // The key hash goes through e1.c_2.t only when O is set or when C3.k_2.a(N(), hash)
            // returns false.
            if (composer.O || !C3.k_2.a(composer.N(), columnKeyHash)) {
                e1.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            final C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, columnModifier);
            // Flags 54 (0x36) put 6 in slot 0 and 48 in slot 1, so GradientBox takes both slots as
            // given and calls neither g nor i. Because 0x36 & 0x13 equals 0x12, its body is
            // skipped whenever D() is true. Each panel's content is wrapped by Y.g_2.c under its
            // own fixed key.
            GradientBox(
                    SizeKt.c(
                            PaddingKt.j(rootModifier, 0.0F, 6, 0.0F, 0.0F, 13),
                            1.0F),
                    Y.g_2.c(
                            1142720568,
                            new CardContent(mainTitle, labelText, labelClick, subtitle),
                            composer),
                    composer,
                    54);
            GradientBox(
                    SizeKt.c(
                            PaddingKt.j(rootModifier, 0.0F, 10, 0.0F, 0.0F, 13),
                            1.0F),
                    Y.g_2.c(
                            1496072687,
                            new ContentRenderer(textValue, 0x1),
                            composer),
                    composer,
                    54);
            // The bottom row reuses the column's constructor and setter keys; its policy comes
            // from U_2.b with z.i_2.a, d0.b_2.u and flags 48.
            final d0.q_2 rowModifier =
                    SizeKt.c(
                            PaddingKt.j(rootModifier, 0.0F, 12, 0.0F, 0.0F, 13),
                            1.0F);
            final d0.h_2 verticalAlignment = d0.b_2.u;
            final V_2 rowPolicy =
                    U_2.b(
                            z.i_2.a,
                            verticalAlignment,
                            composer,
                            48);
            final int rowKeyHash = composer.P;
            final k0_2 rowLocals = composer.n();
            final d0.q_2 rowMaterialized =
                    d0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowKeyHash)) {
                e1.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            // LabelText's flags are rebuilt from ItemCard's slots. buttonText bits 10-11 shift
            // right by 9 into bits 1-2, and buttonClick bits 25-26 shift right by 18 into bits
            // 7-8. Its label and onClick slots therefore carry the checks already made here. The
            // modifier is passed as null.
            LabelText(
                    layoutFlags >> 0x9 & 0xE | layoutFlags >> 0x12 & 0x380,
                    buttonClick,
                    composer,
                    null,
                    buttonText);
            z.c_2.a(composer, e1.c_2.z(rootModifier, 1.0F));
            final float tagSize = 72;
            // This TagRow gets badgeText bits 13-14 moved to bits 1-2 by a shift of 12 and
            // descriptionClick bits 28-29 moved to bits 7-8 by a shift of 21. The constant 0x30
            // fills the modifier slot, so TagRow does not check the inline SizeKt.n modifier.
            TagRow(
                    layoutFlags >> 0xC & 0xE | 0x30 | layoutFlags >> 0x15 & 0x380,
                    descriptionClick,
                    composer,
                    SizeKt.n(rootModifier, tagSize),
                    badgeText);
            z.c_2.a(composer, SizeKt.n(rootModifier, 8));
            // description comes from bits 16-17 by a shift of 15. mainClick comes from changed2's
            // slot 0, moved from bits 1-2 to bits 7-8 by a left shift of 6.
            TagRow(
                    layoutFlags >> 0xF & 0xE | 0x30 | dataFlags << 6 & 0x380,
                    mainClick,
                    composer,
                    SizeKt.n(rootModifier, tagSize),
                    description);
            // One q(true) pairs with each c0() above: the first matches the row's, the second the
            // column's.
            composer.q(true);
            composer.q(true);
        }
        // u() runs on both the drawn and the skipped path. A non-null scope stores a ParamsContent
        // holding every argument and the caller's changed and changed2, not layoutFlags or
        // dataFlags.
        final p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamsContent(subtitle, mainTitle, labelText, buttonText, badgeText, description, textValue, labelClick, buttonClick, descriptionClick, mainClick, changed, changed2);
        }
    }

    /**
     * Draws label over a 48-size box with an 8-corner shape. SecondaryColor goes to a_2.b,
     * HighlightColor to E_2.k, onClick to a_2.d, and 12 to PaddingKt.h. The modifier argument
     * never reaches the drawn box, which starts from d0.n_2.b. The scope, tagged 1, keeps the
     * argument only on the skipped path and keeps d0.n_2.b after drawing.
     */
    public static final void LabelText(
            final int changed,
            final B3.a_2 onClick,
            final Q.q_2 composer,
            final d0.q_2 modifier,
            final String label) {
        composer.a0(-629042086);
        // 0x30 is always ORed in, so modifier's slot is never checked; only label (bits 1-2) and
        // onClick (bits 7-8) are. The skip test 0x93 == 0x92 therefore needs both of their lower
        // bits set and bit 0 clear, since bit 4 is always set.
        int layoutFlags = ((changed & 0x6) == 0 ? (composer.g(label) ? 0x4 : 0x2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            layoutFlags |= composer.i(onClick) ? 256 : 128;
        }
        final d0.q_2 usedModifier;
        if ((layoutFlags & 0x93) == 0x92 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            final d0.n_2 rootModifier = d0.n_2.b;
            final d0.q_2 sizedModifier =
                    SizeKt.e(rootModifier, 48);
            final float cornerRadius = 8;
            final E.d_2 backgroundShape = E.e_2.a(cornerRadius);
            final d0.q_2 backgroundModifier =
                    androidx.compose.foundation.a_2.b(sizedModifier, SecondaryColor, backgroundShape);
            final E.d_2 borderShape =
                    E.e_2.a(cornerRadius);
            final d0.q_2 boxModifier =
                    PaddingKt.h(
                            androidx.compose.foundation.a_2.d(7, onClick,
                                    app.compose.util.E_2.k(backgroundModifier, 1, HighlightColor, borderShape),
                                    null, false),
                            12,
                            0.0F, 2);
            final J_2 boxPolicy =
                    z.m_2.e(d0.b_2.e, false);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, boxModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            final AppColors colors =
                    (AppColors) composer.l(ThemeKt.LocalAppColors);
            composer.q(false);
            // The text call keeps label's slot-0 bits and adds 0xC00 for slot 3, the 12.5 size,
            // which is built here rather than passed in. CaptionText and TagRow use the same
            // pattern.
            T0_2.b(
                    label,
                    null,
                    colors.textColor,
                    F_2.F(12.5),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    layoutFlags & 0xE | 0xC00,
                    3072,
                    122866);
            composer.q(true);
            usedModifier = rootModifier;
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent(label, usedModifier, onClick, changed, 0x1);
        }
    }

    /**
     * Wraps content in a box built on the given modifier. The theme's accentColor goes to a_2.b
     * with a 6-corner shape, PrimaryColor goes to E_2.k, padding is 12 and 8, and the policy comes
     * from z.m_2.e with d0.b_2.d. The scope stores DelegatingContent with tag 2.
     */
    public static final void ContentBox(
            final d0.q_2 modifier,
            final Y.b_2 content,
            final Q.q_2 composer,
            final int changed) {
        composer.a0(1061726733);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.g(modifier) ? 0x4 : 0x2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            final AppColors colors =
                    (AppColors) composer.l(ThemeKt.LocalAppColors);
            composer.q(false);
            final long backgroundColor = colors.accentColor;
            final float cornerRadius = 6;
            final d0.q_2 backgroundModifier =
                    androidx.compose.foundation.a_2.b(modifier, backgroundColor, E.e_2.a(cornerRadius));
            final E.d_2 borderShape =
                    E.e_2.a(cornerRadius);
            final d0.q_2 boxModifier =
                    PaddingKt.g(
                            app.compose.util.E_2.k(backgroundModifier, 1, PrimaryColor, borderShape),
                            12,
                            8);
            final J_2 boxPolicy =
                    z.m_2.e(d0.b_2.d, false);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, boxModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            // content.x receives only content's own slot: bits 4-5 shifted right by 3 land in bits
            // 1-2, so a slot holding 0x30 arrives as 0x6.
            content.x(composer, dirty >> 0x3 & 0xE);
            composer.q(true);
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 0x2, modifier, content);
        }
    }

    /**
     * Follows LabelText's flag and modifier rules, including the unused modifier argument and the
     * 48-size box. Its colors all come from LocalAppColors: backgroundColor for a_2.b, borderColor
     * for E_2.k and accentColor for the text. The scope gets ScreenContent with tag 3.
     */
    public static final void CaptionText(
            final int changed,
            final B3.a_2 onClick,
            final Q.q_2 composer,
            final d0.q_2 modifier,
            final String label) {
        composer.a0(-825020985);
        int layoutFlags = ((changed & 0x6) == 0 ? (composer.g(label) ? 0x4 : 0x2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            layoutFlags |= composer.i(onClick) ? 256 : 128;
        }
        final d0.q_2 usedModifier;
        if ((layoutFlags & 0x93) == 0x92 && composer.D()) {
            composer.S();
            usedModifier = modifier;
        } else {
            final d0.n_2 rootModifier = d0.n_2.b;
            final d0.q_2 sizedModifier =
                    SizeKt.e(rootModifier, 48);
            composer.Y(1117908553);
            // LocalAppColors is read three times below, each read inside its own Y(1117908553) and
            // q(false) pair.
            final P0_2 localColors = ThemeKt.LocalAppColors;
            final AppColors backgroundColors =
                    (AppColors) composer.l(localColors);
            composer.q(false);
            final long backgroundColor = backgroundColors.backgroundColor;
            final float cornerRadius = 8;
            final d0.q_2 backgroundModifier =
                    androidx.compose.foundation.a_2.b(sizedModifier, backgroundColor, E.e_2.a(cornerRadius));
            composer.Y(1117908553);
            final AppColors borderColors =
                    (AppColors) composer.l(localColors);
            composer.q(false);
            final d0.q_2 boxModifier =
                    PaddingKt.h(
                            androidx.compose.foundation.a_2.d(7, onClick,
                                    app.compose.util.E_2.k(backgroundModifier, 1, borderColors.borderColor, E.e_2.a(cornerRadius)),
                                    null, false),
                            12, 0.0F, 2);
            final J_2 boxPolicy =
                    z.m_2.e(d0.b_2.e, false);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, boxModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            final AppColors textColors =
                    (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(
                    label,
                    null,
                    textColors.accentColor,
                    F_2.F(12.5),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    layoutFlags & 0xE | 0xC00,
                    3072,
                    122866);
            composer.q(true);
            usedModifier = rootModifier;
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContent(label, usedModifier, onClick, changed, 0x3);
        }
    }

    /**
     * Unlike LabelText and CaptionText, this function builds on the given modifier, sized 48 by
     * SizeKt.e. A two-color brush from the surface colors goes to a_2.a, BorderColor goes to
     * E_2.k, and onClick goes to a_2.d, with no padding. The text uses the theme's
     * backgroundColor.
     */
    public static final void TagRow(
            final int changed,
            final B3.a_2 onClick,
            final Q.q_2 composer,
            final d0.q_2 modifier,
            final String label) {
        composer.a0(-1008832720);
        int layoutFlags;
        if ((changed & 0x6) == 0) {
            layoutFlags = (composer.g(label) ? 0x4 : 0x2) | changed;
        } else {
            layoutFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            layoutFlags |= composer.g(modifier) ? 32 : 16;
        }
        // modifier's slot is checked with g here, so the skip test 0x93 == 0x92 depends on all
        // three arguments. onClick's slot is still decided by i.
        final int dirty = (changed & 0x180) == 0 ? layoutFlags | (composer.i(onClick) ? 256 : 128) : layoutFlags;
        if ((dirty & 0x93) == 0x92 && composer.D()) {
            composer.S();
        } else {
            final d0.q_2 sizedModifier = SizeKt.e(modifier, 48);
            final List colorList = p3.p_2.S(new k0.u_2[]{new k0.u_2(LightSurfaceColor), new k0.u_2(DarkSurfaceColor)});
            final k0.E_2 brush =
                    new k0.E_2(colorList, null, 0L, 9187343241974906880L, 0);
            final float cornerRadius = 8;
            final d0.q_2 backgroundModifier =
                    androidx.compose.foundation.a_2.a(sizedModifier, brush, E.e_2.a(cornerRadius), 0x4);
            final E.d_2 borderShape =
                    E.e_2.a(cornerRadius);
            final d0.q_2 boxModifier =
                    androidx.compose.foundation.a_2.d(7, onClick,
                            app.compose.util.E_2.k(backgroundModifier, 1, BorderColor, borderShape), null, false);
            final J_2 boxPolicy =
                    z.m_2.e(d0.b_2.e, false);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, boxModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            final AppColors colors =
                    (AppColors) composer.l(ThemeKt.LocalAppColors);
            composer.q(false);
            T0_2.b(
                    label,
                    null,
                    colors.backgroundColor,
                    F_2.F(12.5),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    dirty & 0xE | 0xC00,
                    3072,
                    122866);
            composer.q(true);
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            // The stored modifier is always the argument, with tag 2, on both paths.
            scope.d = new ScreenContent(label, modifier, onClick, changed, 0x2);
        }
    }

    /**
     * Builds a column on the given modifier. A brush from Palette.gradientStart and
     * Palette.gradientEnd goes to a_2.a with a 14-corner shape, Palette.borderColor goes to E_2.k,
     * and padding is 16 and 12. content.v is then invoked with z.s_2.a. The scope stores
     * DelegatingContent with tag 1.
     */
    public static final void GradientBox(
            final d0.q_2 modifier,
            final Y.b_2 content,
            final Q.q_2 composer,
            final int changed) {
        composer.a0(2016957014);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.g(modifier) ? 0x4 : 0x2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.D()) {
            composer.S();
        } else {
            final List colorList = p3.p_2.S(new k0.u_2[]{new k0.u_2(Palette.gradientStart), new k0.u_2(Palette.gradientEnd)});
            final k0.E_2 brush =
                    new k0.E_2(colorList, null, 0L, 9187343241974906880L, 0);
            final float cornerRadius = 14;
            final d0.q_2 boxModifier =
                    PaddingKt.g(
                            app.compose.util.E_2.k(androidx.compose.foundation.a_2.a(modifier, brush, E.e_2.a(cornerRadius), 0x4),
                                    1, Palette.borderColor, E.e_2.a(cornerRadius)),
                            16, 12);
            // The left shift by 6 and the later right shift by 6 cancel, so content.v receives
            // dirty & 0x70 plus 0x6 for z.s_2.a in slot 0. With ItemCard's 0x36, dirty & 0x70 is
            // 0x30, and v is passed 0x36.
            final int contentFlags =
                    dirty << 0x6 & 0x1C00;
            final z.r_2 columnPolicy =
                    z.p_2.a(
                            z.i_2.c,
                            d0.b_2.w,
                            composer, 0);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, boxModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            content.v(
                    z.s_2.a,
                    composer,
                    contentFlags >> 0x6 & 0x70 | 0x6);
            composer.q(true);
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingContent(changed, 0x1, modifier, content);
        }
    }

    /**
     * Pads d0.n_2.b by 20, 8, 20 and 0 with mask 8, opens a column, and places one full-width
     * GradientBox. Its content is an InputFieldContent built from request and requestText under a
     * fixed Y.g_2.c key, passed with the preset flags 0x36.
     */
    public static final void HeaderSection(
            final h0_2 request,
            final String requestText,
            final Q.q_2 composer,
            final int changed) {
        composer.a0(1130889664);
        int dirty;
        if ((changed & 0x6) == 0) {
            dirty = (composer.g(request) ? 0x4 : 0x2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(requestText) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.D()) {
            composer.S();
        } else {
            final d0.n_2 rootModifier = d0.n_2.b;
            final float horizontalPadding = 20;
            final d0.q_2 paddedModifier =
                    PaddingKt.j(rootModifier, horizontalPadding, 8, horizontalPadding, 0.0F, 8);
            final z.r_2 columnPolicy =
                    z.p_2.a(
                            z.i_2.c,
                            d0.b_2.w,
                            composer, 0);
            final int keyHash = composer.P;
            final k0_2 locals = composer.n();
            final d0.q_2 materialized =
                    d0.a_2.d(composer, paddedModifier);
            final C0.i_2 constructor = C0.j.b;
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
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            final C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            GradientBox(
                    SizeKt.c(rootModifier, 1.0F),
                    Y.g_2.c(
                            1477631590,
                            new InputFieldContent(request, requestText, 0x1),
                            composer),
                    composer,
                    0x36);
            composer.q(true);
        }
        final p0_2 scope = composer.u();
        if (scope != null) {
            // Here DelegatingContent takes request and requestText in place of a modifier and
            // content, with tag 0.
            scope.d = new DelegatingContent(changed, 0x0, request, requestText);
        }
    }

}
