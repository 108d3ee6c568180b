/*
 * Static UI building blocks for character screens, built on Jetpack Compose. The class holds
 * shared colors copied from BaseColors when the class loads, plus drawing methods that each take a
 * Q.q_2 composer and an int of change flags. Every text label these methods draw themselves goes
 * through showStyledText, which is the only caller of T0_2.b and fills in defaults for the
 * arguments flagged in its defaults mask. showSectionList lays out rows of showLabelAndValue
 * cells, and showKeyValueLine splits a line and hands the parts to showHeaderValue. Each method
 * folds its arguments into a dirty mask and may call composer.S() instead of drawing. On every
 * path it ends by storing a lambda built from its arguments into scope.d.
 */
package app.character.ui;

import N.T0_2;

import Q.O0_2;
import Q.P0_2;
import Q.p0_2;

import app.bridge.ParamInvoker;
import app.account.ui.ThemeColors;
import app.ui.actions.ComposableWrapper;
import app.theme.BaseColors;
import app.theme.DefaultPalette;
import app.theme.Dimensions;
import app.theme.ThemeProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class UiComponents {
    public static final long backgroundColor;
    public static final long cardColor;
    public static final long dividerColor;
    public static final long accentColor;
    /**
     * showStyledText passes this as T0_2.b's seventeenth argument, so every text drawn through
     * that method starts from this one shared style object.
     */
    public static final L0.K defaultTextStyle;
    public static final long gradientEndColor;
    public static final long gradientStartColor;
    public static final long highlightColor;
    public static final long outlineColor;
    public static final long panelColor;
    public static final long surfaceColor;
    public static final DefaultPalette themeColors;

    static {
        surfaceColor = BaseColors.surface;
        dividerColor = BaseColors.divider;
        cardColor = BaseColors.card;
        // accentColor takes whatever dividerColor holds at this point, which works because
        // dividerColor is assigned two lines above. Moving this line before that assignment would
        // copy the default 0L, since a qualified read of a blank static final before assignment
        // yields its default.
        accentColor = UiComponents.dividerColor;
        // panelColor and highlightColor come from k0.M_2 calls on literals rather than from
        // BaseColors. panelColor fills showPaddedSlot, and highlightColor is showStatusItem's
        // pressed fill.
        panelColor = k0.M_2.d(4294830308L);
        backgroundColor = BaseColors.background;
        gradientStartColor = BaseColors.gradientStart;
        outlineColor = BaseColors.outline;
        gradientEndColor = BaseColors.gradientEnd;
        highlightColor = k0.M_2.c(678845741);
        themeColors = new DefaultPalette();
        // Built once from literal arguments and a fresh L0.w_2. Every showStyledText call shares
        // this single instance.
        defaultTextStyle = new L0.K(
                0L,
                0L,
                null,
                0L,
                0,
                0L,
                new L0.w_2(),
                16252927
        );
    }

    /**
     * Draws a bordered block with a small label in palette.secondaryText above a value in
     * palette.primaryText with weight Q0.k_2.f. The two texts are emitted between the node's
     * opening and its composer.q(true). An empty value is replaced by the string that E3.a_2.T0
     * returns for 2131755309.
     */
    public static final void showLabelAndValue(String label, String value, d0.q_2 modifier, Q.q_2 composer, int changed) {
        composer.a0(2133458744);
        int dirty;
        // Bits 0x6 describe label. If the caller left them 0, they become 4 when composer.g(label)
        // returns true and 2 otherwise; a caller that already set them is kept as is. value uses
        // 0x30 (32 or 16) and modifier uses 0x180 (256 or 128) in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // The test masks bits 0x1, 0x2, 0x10 and 0x80 and requires 146 (0x92). It therefore passes
        // only when each slot has its low bit set, as the false results 2, 16 and 128 do, and bit
        // 0 is clear. A slot of 4, 32 or 256 fails it, and only when it passes and composer.D() is
        // true does composer.S() replace the drawing branch.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 companion = d0.n_2.b;
            float spacing = 8;
            E.d_2 shape = E.e_2.a(spacing);
            long color = backgroundColor;
            // The modifiers wrap in this order: background in backgroundColor with shape
            // E.e_2.a(8), then E_2.k with width 1 in the same color and a second E.e_2.a(8) shape,
            // then b_2.g with 8 and 4. Reordering these calls changes which modifier wraps which.
            d0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, color, shape);
            float borderWidth = 1;
            d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(
                    app.compose.util.E_2.k(backgroundModifier, borderWidth, color, E.e_2.a(spacing)), spacing, 4);
            z.r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            // keyHash is read from composer.P before the node is opened. Below, e1.c_2.t is called
            // with it when composer.O is true or when C3.k_2.a(composer.N(), keyHash) returns
            // false.
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, paddedModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // If composer.a is not a Q.e_2, Q.d_2.I() is called and throw null then raises a
            // NullPointerException, so nothing below runs with any other applier type. The same
            // guard precedes every node this file opens.
            if (!(composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            // composer.c0() comes first. Then composer.m(factory) runs when composer.O is true and
            // composer.l0() runs otherwise. The composer.q(true) at the end of this branch closes
            // what is opened here, so both texts must be emitted before it.
            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }
            // The node receives its policy (C0.j.f), then its locals (C0.j.e), then,
            // conditionally, the key hash (C0.j.g), and finally the materialized modifier
            // (C0.j.d). Every node in this file follows the same order.
            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            P0_2 paletteLocal = ThemeProvider.localPalette;
            // Each palette read is wrapped in composer.Y(1117908553) and composer.q(false), using
            // the same key everywhere. The cast throws ClassCastException if the local holds
            // anything but a DefaultPalette.
            DefaultPalette palette = (DefaultPalette) composer.l(paletteLocal);
            composer.q(false);
            // dirty & 0xe carries label's slot over as showStyledText's text slot, and 0x180 fills
            // its fontSize slot so that no composer.f query runs for the size. defaults 504 sets
            // bits 8 through 256, so modifier, weight, alignment, maxLines, letter spacing and
            // family take d0.n_2.b, null, null, Integer.MAX_VALUE, X0.m_2.c and null.
            showStyledText(
                    label,
                    palette.secondaryText,
                    I3.F_2.F(10.5),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    null,
                    composer,
                    dirty & 0xe | 0x180,
                    504
            );
            composer.Y(1103205076);
            // Only a value of length 0 is replaced. A value made of spaces is not empty and is
            // shown unchanged. The group keyed 1103205076 brackets this choice.
            String shownValue = value.length() > 0 ? value : E3.a_2.T0(2131755309, composer);
            composer.q(false);
            composer.Y(1117908553);
            DefaultPalette valuePalette = (DefaultPalette) composer.l(paletteLocal);
            composer.q(false);
            long valueColor = valuePalette.primaryText;
            long fontSize = I3.F_2.G(12);
            Q0.k_2 fontWeight = Q0.k_2.f;
            // 28032 is 0x6000 | 0xC00 | 0x180, so showStyledText queries the composer only for
            // text and color. defaults 480 (bits 32 through 256) keeps the b_2.j modifier built
            // with borderWidth and the weight Q0.k_2.f as passed.
            showStyledText(
                    shownValue,
                    valueColor,
                    fontSize,
                    androidx.compose.foundation.layout.b_2.j(companion, 0.0F, borderWidth, 0.0F, 0.0F, 13),
                    fontWeight,
                    null,
                    0,
                    0L,
                    null,
                    composer,
                    28032,
                    480
            );
            // Closes the node opened by composer.c0() above, so it must stay after both texts.
            composer.q(true);
        }

        // This runs on the skip path as well. When composer.u() returns a scope, scope.d receives
        // a ParamInvoker built from the caller's original changed (not dirty), the value 3 and the
        // three arguments.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 3, label, value, modifier);
        }
    }

    /**
     * Draws items as rows of label-value cells, one row for each element that p3.o_2.g0(columns,
     * items) yields. Each row must be a List of o3.h_2 whose a and b fields are Strings; otherwise
     * the casts below throw ClassCastException.
     */
    public static final void showSectionList(
            ArrayList items,
            int columns,
            Q.q_2 composer,
            int changed
    ) {
        composer.a0(-127716012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // columns' bits (32 or 16 from composer.e) enter only this test value and are never stored
        // in dirty. The branch is skipped when items' slot has bit 0x2, columns' slot has bit
        // 0x10, bit 0x1 is clear and composer.D() is true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(columns) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            int rowIndex = 0;
            for (Object row : p3.o_2.g0(columns, items)) {
                // rowIndex can only turn negative after it wraps past Integer.MAX_VALUE. In that
                // case p3.p_2.X() is called and throw null follows. The cell loop below repeats
                // the same check.
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    p3.p_2.X();
                    throw null;
                }

                Iterable cells = (List) row;
                d0.n_2 companion = d0.n_2.b;
                // Each row spans the width through c_2.c(companion, 1.0F). The second float passed
                // to b_2.j is 6 for every row after the first, so three rows get 0, 6 and 6.
                d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0F),
                        0.0F,
                        rowIndex > 0 ? (float) 6 : 0,
                        0.0F,
                        0.0F,
                        13
                );
                // Each row is its own node, opened here and closed by composer.q(true) after its
                // cells. Inside it, composer.Y(1405492006) and composer.q(false) bracket the cell
                // loop.
                z.V_2 rowPolicy = z.U_2.b(z.i_2.a, d0.b_2.t, composer, 0);
                int keyHash = composer.P;
                Q.k0_2 locals = composer.n();
                d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
                C0.k_2.i.getClass();
                C0.i_2 factory = C0.j.b;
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

                Q.d_2.U(C0.j.f, composer, rowPolicy);
                Q.d_2.U(C0.j.e, composer, locals);
                C0.h_2 setKeyHash = C0.j.g;
                if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                    e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
                }

                Q.d_2.U(C0.j.d, composer, materialized);
                composer.Y(1405492006);
                int cellIndex = 0;

                for (Object cell : cells) {
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex < 0) {
                        p3.p_2.X();
                        throw null;
                    }

                    // pair.a becomes the label and pair.b the value. Because showLabelAndValue
                    // receives changed 0, it queries the composer for all three of its arguments
                    // on every call.
                    o3.h_2 pair = (o3.h_2) cell;
                    // The first float after e1.c_2.z(companion, 1.0F) is 6 for every cell after
                    // the first, so a row of two cells gets 0 and 6.
                    d0.q_2 cellModifier = androidx.compose.foundation.layout.b_2.j(
                            e1.c_2.z(companion, 1.0F),
                            cellIndex > 0 ? (float) 6 : 0,
                            0.0F,
                            0.0F,
                            0.0F,
                            14
                    );
                    showLabelAndValue(
                            (String) pair.a,
                            (String) pair.b,
                            cellModifier,
                            composer,
                            0
                    );
                    cellIndex = nextCellIndex;
                }

                // The cell-loop group closes first and the row node second, the reverse of the
                // order in which they were opened.
                composer.q(false);
                composer.q(true);
                rowIndex = nextRowIndex;
            }
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ListLambda captures items, columns and the caller's original changed.
            scope.d = new ListLambda(items, columns, changed);
        }
    }

    /**
     * Shows line as a label-value pair through showHeaderValue when a colon has text on both sides
     * of it; otherwise line is drawn as one text in palette.primaryText.
     */
    public static final void showKeyValueLine(String line, Q.q_2 composer, int changed) {
        composer.a0(1191863413);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(line) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            // Split at a full-width or ASCII colon into label and value.
            int separatorIndex = S4.i_2.r0(line, '\uff1a', 0, false, 6);
            // The ASCII colon is searched only when no full-width colon exists. So in a line
            // holding both, the full-width colon decides the split even when the ASCII colon comes
            // earlier.
            if (separatorIndex < 0) {
                separatorIndex = S4.i_2.r0(line, ':', 0, false, 6);
            }

            composer.Y(-1025428769);
            // A colon at index 0 or at the last index falls through to the single-text path. For
            // "Level:5" the index is 5 and the length is 7, giving label "Level" and value "5".
            // For "Level:" the index 5 equals length − 1, so the whole line is drawn as one text.
            if (separatorIndex > 0 && separatorIndex < line.length() - 1) {
                String label = line.substring(0, separatorIndex);
                C3.k_2.d(label, "substring(...)");
                String value = line.substring(separatorIndex + 1);
                C3.k_2.d(value, "substring(...)");
                // The value passes through S4.i_2.P0 and toString before it is shown.
                // showHeaderValue receives changed 0, so it queries both strings itself.
                showHeaderValue(label, S4.i_2.P0(value).toString(), composer, 0);
                // This closes the -1025428769 group before the early return. The return skips the
                // shared scope code at the end, so this branch stores its own DispatchLambda, with
                // 0 as the last argument.
                composer.q(false);
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new DispatchLambda(line, changed, 0);
                }

                return;
            }

            // Reached when no usable colon was found. The group opened above is closed on this
            // path as well.
            composer.q(false);
            composer.Y(1117908553);
            DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
            composer.q(false);
            // 0xd80 is 0xC00 | 0x180, so neither modifier nor fontSize is queried. defaults 496
            // (bits 16 through 256) keeps the b_2.h modifier and defaults the rest.
            showStyledText(
                    line,
                    palette.primaryText,
                    I3.F_2.F(11.5),
                    androidx.compose.foundation.layout.b_2.h(d0.n_2.b, 0.0F, 1, 1),
                    null,
                    null,
                    0,
                    0L,
                    null,
                    composer,
                    dirty & 0xe | 0xd80,
                    496
            );
        }

        // Covers both the single-text path and the skip path. The last argument is 1 even when a
        // skipped line would have split.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(line, changed, 1);
        }
    }

    /**
     * Draws label and value side by side in one node. The label gets e1.c_2.z(companion, 0.38F)
     * and the value 0.62F, which together make 1.
     */
    public static final void showHeaderValue(String label, String value, Q.q_2 composer, int changed) {
        composer.a0(587328153);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }

        // The branch is skipped only when bits 0x2 and 0x10 are set, bit 0x1 is clear and
        // composer.D() is true.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 companion = d0.n_2.b;
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(companion, 0.0F, 1, 1);
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, d0.b_2.t, composer, 0);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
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

            Q.d_2.U(C0.j.f, composer, rowPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }

            Q.d_2.U(C0.j.d, composer, materialized);
            composer.Y(1117908553);
            P0_2 paletteLocal = ThemeProvider.localPalette;
            DefaultPalette palette = (DefaultPalette) composer.l(paletteLocal);
            composer.q(false);
            // The label's flags are its own slot plus 0x180. defaults 496 keeps only the 0.38
            // modifier from this call and defaults everything else.
            showStyledText(
                    label,
                    palette.secondaryText,
                    I3.F_2.G(12),
                    e1.c_2.z(
                            companion,
                            0.38F
                    ),
                    null,
                    null,
                    0,
                    0L,
                    null,
                    composer,
                    dirty & 0xe | 0x180,
                    496
            );
            composer.Y(1894911660);
            // Same empty-value substitution as in showLabelAndValue, here inside a group keyed
            // 1894911660.
            String shownValue = value.length() > 0 ? value : E3.a_2.T0(2131755309, composer);
            composer.q(false);
            composer.Y(1117908553);
            DefaultPalette valuePalette = (DefaultPalette) composer.l(paletteLocal);
            composer.q(false);
            long valueColor = valuePalette.primaryText;
            long fontSize = I3.F_2.G(12);
            Q0.k_2 fontWeight = Q0.k_2.f;
            // 24960 is 0x6000 | 0x180, so showStyledText still queries text, color and modifier.
            // defaults 448 (bits 64, 128 and 256) keeps W0.i_2(6) as the alignment and defaults
            // maxLines, letter spacing and family.
            showStyledText(
                    shownValue,
                    valueColor,
                    fontSize,
                    e1.c_2.z(companion, 0.62F),
                    fontWeight,
                    new W0.i_2(6),
                    0,
                    0L,
                    null,
                    composer,
                    24960,
                    448
            );
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ArgsLambda captures the original changed, 0, label and value.
            scope.d = new ArgsLambda(changed, 0, label, value);
        }
    }

    /**
     * Draws one text in palette.accent, at size I3.F_2.F(11.5), with weight Q0.k_2.f and letter
     * spacing from I3.F_2.e0 with 0.08. The b_2.j modifier carries 4 in its fourth float position.
     */
    public static final void showCaption(String text, Q.q_2 composer, int changed) {
        composer.a0(-1760537417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
            composer.q(false);
            long color = palette.accent;
            long fontSize = I3.F_2.F(11.5);
            Q0.k_2 fontWeight = Q0.k_2.f;
            long letterSpacing = I3.F_2.e0((float) 0.08, 8589934592L);
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.j(d0.n_2.b, 0.0F, 0.0F, 0.0F, 4, 7);
            // 0xc06d80 marks the fontSize, modifier, fontWeight and letterSpacing slots as set.
            // defaults 352 (bits 32, 64 and 256) defaults alignment, maxLines and family, so the
            // letter spacing passed here is kept.
            showStyledText(text, color, fontSize, modifier, fontWeight, null, 0, letterSpacing, null, composer,
                    dirty & 0xe | 0xc06d80, 352);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // The same DispatchLambda type as in showKeyValueLine, built with 2 as its last
            // argument.
            scope.d = new DispatchLambda(text, changed, 2);
        }
    }

    /**
     * Wraps content in a full-width block whose b_2.j modifier carries 8 in its fourth float.
     * dimensions.cornerRadius is read twice, each time in its own group keyed 1474003436, once for
     * the background shape and once for the border shape.
     */
    public static final void showContentSlot(Y.b_2 content, Q.q_2 composer, int changed) {
        composer.a0(446124967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 outerModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F),
                    0.0F,
                    0.0F,
                    0.0F,
                    8,
                    7
            );
            composer.Y(1474003436);
            P0_2 dimensionsLocal = ThemeProvider.localDimensions;
            Dimensions dimensions = (Dimensions) composer.l(dimensionsLocal);
            composer.q(false);
            E.d_2 shape = E.e_2.a(dimensions.cornerRadius);
            // The background uses the static cardColor, and the border uses the static accentColor
            // at width 1. b_2.g with 12 and 10 is applied last.
            d0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(outerModifier, cardColor, shape);
            composer.Y(1474003436);
            Dimensions borderDimensions = (Dimensions) composer.l(dimensionsLocal);
            composer.q(false);
            E.d_2 borderShape = E.e_2.a(borderDimensions.cornerRadius);
            d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(
                    app.compose.util.E_2.k(backgroundModifier, 1, accentColor, borderShape),
                    12,
                    10
            );
            // This moves content's slot from 0xe to 0x1c00, and the call below shifts it down to
            // 0x70. For a dirty slot of 4, the value becomes 0x800 here, then 0x20, and 0x26 is
            // passed once 6 is added.
            int contentChanged = dirty << 9 & 0x1c00;
            z.r_2 columnPolicy = z.p_2.a(
                    z.i_2.c,
                    d0.b_2.w,
                    composer,
                    0
            );
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, paddedModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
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

            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }

            Q.d_2.U(C0.j.d, composer, materialized);
            // content.v receives z.s_2.a, the composer and the remapped flags, and is called
            // between the node's opening and its closing q(true).
            content.v(z.s_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ReplayLambda captures content and the original changed, with 0 as the last argument;
            // showPaddedSlot uses 1.
            scope.d = new ReplayLambda(content, changed, 0);
        }
    }

    /**
     * Same structure as showContentSlot, but with a fixed E.e_2.a(10) shape, a panelColor fill, 6
     * in b_2.j's fourth float and a uniform b_2.f of 12. It reads no theme locals.
     */
    public static final void showPaddedSlot(Y.b_2 content, Q.q_2 composer, int changed) {
        composer.a0(-1391123947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 outerModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F),
                    0.0F,
                    0.0F,
                    0.0F,
                    6,
                    7
            );
            float radius = 10;
            E.d_2 shape = E.e_2.a(radius);
            d0.q_2 backgroundModifier = androidx.compose.foundation.a_2.b(outerModifier, panelColor, shape);
            E.d_2 borderShape = E.e_2.a(radius);
            d0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(
                    app.compose.util.E_2.k(backgroundModifier, 1, accentColor, borderShape), 12);
            int contentChanged = dirty << 9 & 0x1c00;
            z.r_2 columnPolicy = z.p_2.a(
                    z.i_2.c,
                    d0.b_2.w,
                    composer,
                    0
            );
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, paddedModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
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

            Q.d_2.U(C0.j.f, composer, columnPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }

            Q.d_2.U(C0.j.d, composer, materialized);
            content.v(z.s_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ReplayLambda(content, changed, 1);
        }
    }

    /**
     * Draws a clickable box with an optional accent-tinted icon and text. The fill is a two-color
     * gradient that swaps when the a4.j.m state is true, and the box is scaled through a cached
     * ScaleLambda. The defaults bits 4, 8, 0x20, 0x40 and 0x80 select d0.n_2.b, enabled true, bold
     * true, scale 1.0F and no icon; fontSize has no default bit.
     */
    public static final void showSelectableItem(
            String text,
            B3.a_2 onClick,
            d0.q_2 modifier,
            boolean enabled,
            long fontSize,
            boolean bold,
            float scale,
            q0.e_2 icon,
            Q.q_2 composer,
            int changed,
            int defaults
    ) {
        composer.a0(1958225742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }

        // For a defaulted argument the slot is filled with both bits (0x180, 0xc00, 0x30000,
        // 0x180000 or 0xc00000) without any composer query. The substitution itself happens only
        // in the drawing branch.
        int modifierDefault = defaults & 4;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(fontSize) ? 16384 : 8192;
        }

        int boldDefault = 0x20 & defaults;
        if (boldDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(bold) ? 131072 : 65536;
        }

        int scaleDefault = defaults & 0x40;
        if (scaleDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.d(scale) ? 1048576 : 524288;
        }

        int iconDefault = 0x80 & defaults;
        q0.e_2 actualIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            actualIcon = icon;
        } else {
            actualIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.g(icon) ? 8388608 : 4194304;
            }
        }

        // 0x492493 against 0x492492 requires bit 0x1 to be clear and the low bit of each of the
        // eight argument slots to be set.
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 companion = d0.n_2.b;
            // Defaults are substituted only here. On the skip path, actualModifier, enabled, bold,
            // scale and actualIcon keep the values passed in, and those are what
            // SelectableItemLambda captures.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            if (boldDefault != 0) {
                bold = true;
            }

            if (scaleDefault != 0) {
                scale = 1.0F;
            }

            if (iconDefault != 0) {
                actualIcon = null;
            }

            composer.Y(417007331);
            // When composer.N() returns the Q.m_2.a marker, e1.c_2.r(composer) supplies the
            // interaction source; otherwise the stored object is cast back to y.k_2 and reused.
            // The group keyed 417007331 brackets this.
            Object cachedSource = composer.N();
            Q.T_2 empty = Q.m_2.a;
            y.k_2 interactionSource = (y.k_2) (cachedSource == empty ? e1.c_2.r(composer) : cachedSource);
            composer.q(false);
            // The Boolean that pressed yields through getValue() selects one of the two gradients
            // below.
            O0_2 pressed = a4.j.m(interactionSource, composer);
            E.d_2 shape = E.e_2.a(12);
            float spacing = 4;
            // b_2.h with 4 as its second float, then c_2.e with 40, are applied to actualModifier.
            // The scale layer, clip, gradient, border and click handling are added afterwards.
            d0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.h(actualModifier, 0.0F, spacing, 1), 40);
            composer.Y(417017138);
            // scaleChanged is 1 only when scale's bits under 0x380000 equal exactly 0x100000,
            // which is the result when composer.d(scale) returned true. A defaulted scale gives
            // 0x180000 and never forces a rebuild. Otherwise ScaleLambda is rebuilt only when
            // nothing has been stored yet.
            int scaleChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedLayer = composer.N();
            if (scaleChanged != 0 || cachedLayer == empty) {
                cachedLayer = new ScaleLambda(0, scale);
                composer.i0(cachedLayer);
            }

            B3.k_2 layerBlock = (B3.k_2) cachedLayer;
            composer.q(false);
            // The layer block from ScaleLambda is applied to sizedModifier before the E_2.p clip
            // with the 12 shape.
            d0.q_2 clippedModifier = app.compose.util.E_2.p(
                    androidx.compose.ui.graphics.a_2.a(
                            sizedModifier,
                            layerBlock
                    ),
                    shape
            );
            k0.E_2 brush;
            // When pressed, the gradient runs from ThemeColors.pressedGradientStart to
            // gradientEndColor; otherwise it runs from gradientStartColor to
            // ThemeColors.idleGradientEnd. The other k0.E_2 arguments are identical, so only the
            // two colors differ.
            if ((Boolean) pressed.getValue()) {
                long startColor = ThemeColors.pressedGradientStart;
                List colors = p3.p_2.S(
                        new k0.u_2[] {new k0.u_2(startColor), new k0.u_2(gradientEndColor)}
                );
                brush = new k0.E_2(colors, null, 0L, 9187343241974906880L, 0);
            } else {
                k0.u_2 startColor = new k0.u_2(gradientStartColor);
                long endColor = ThemeColors.idleGradientEnd;
                List colors = p3.p_2.S(
                        new k0.u_2[] {
                                startColor,
                                new k0.u_2(endColor)
                        }
                );
                brush = new k0.E_2(colors, null, 0L, 9187343241974906880L, 0);
            }

            // The brush goes on through a_2.a, followed by a width-1 border in outlineColor with
            // the same shape. Next comes a_2.c with the interaction source, the indication from
            // androidx.compose.foundation.e_2.a, enabled and onClick. b_2.h with 10 as its first
            // float is added last.
            d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.c(
                            app.compose.util.E_2.k(androidx.compose.foundation.a_2.a(clippedModifier, brush, null, 6), 1, outlineColor, shape),
                            interactionSource,
                            (v.Y_2) composer.l(androidx.compose.foundation.e_2.a),
                            enabled,
                            onClick,
                            24
                    ),
                    10,
                    0.0F,
                    2
            );
            // Two nested nodes are built: a box with policy z.m_2.e(d0.b_2.e, false) carrying
            // boxModifier, and inside it a row with the plain companion modifier. factory and
            // applier are fetched once and reused for both.
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxKeyHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            Q.e_2 applier = composer.a;
            if (!(applier instanceof Q.e_2)) {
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
            Q.d_2.U(setMeasurePolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, boxLocals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxKeyHash)) {
                e1.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, boxMaterialized);
            d0.h_2 centerVertically = d0.b_2.u;
            // The row's policy is built from z.i_2.a and d0.b_2.u with 48, whereas the column
            // nodes in this file pass 0.
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, companion);
            if (!(applier instanceof Q.e_2)) {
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
            composer.Y(665835024);
            // The icon and the spacer after it (c_2.n with 4) appear only when an icon is present.
            // Group 665835024 brackets this choice and is closed by the q(false) after the if.
            if (actualIcon != null) {
                composer.Y(1117908553);
                DefaultPalette iconPalette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                long iconTint = iconPalette.accent;
                // dirty >> 21 & 0xe moves icon's bits from 0xc00000 down to 0xe, so 0x800000
                // becomes 4 and 0x400000 becomes 2. 0x1b0 is added to those bits.
                N.H_2.b(
                        actualIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.k(companion, 15),
                        iconTint,
                        composer,
                        dirty >> 21 & 0xe | 0x1b0,
                        0
                );
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(companion, spacing));
            }

            composer.q(false);
            composer.Y(1117908553);
            DefaultPalette textPalette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
            composer.q(false);
            // dirty >> 6 & 0x380 moves fontSize from 0x6000 into showStyledText's 0x180 slot, so
            // 0x4000 becomes 0x100 and 0x2000 becomes 0x80. bold selects Q0.k_2.e; because
            // defaults 488 leaves bit 0x10 clear, a null weight reaches T0_2.b as null.
            showStyledText(
                    text,
                    textPalette.accent,
                    fontSize,
                    null,
                    bold ? Q0.k_2.e : null,
                    null,
                    0,
                    0L,
                    null,
                    composer,
                    dirty & 0xe | dirty >> 6 & 0x380,
                    488
            );
            // Closes the row node first and then the box node, mirroring the order in which they
            // were opened.
            composer.q(true);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // Captures the values as resolved above, together with the caller's original changed
            // and defaults.
            scope.d = new SelectableItemLambda(text, onClick, actualModifier, enabled, fontSize, bold, scale, actualIcon,
                    changed, defaults);
        }
    }

    /**
     * The single path to T0_2.b for every text these methods draw. Each of the nine arguments has
     * a three-bit slot in dirty, from 0xe for text up to 0xe000000 for fontFamily. A defaults bit
     * (8 modifier, 0x10 weight, 0x20 alignment, 0x40 maxLines, 0x80 letter spacing, 0x100 family)
     * fills its slot without a query and triggers substitution when drawing; color and fontSize
     * have no default bit.
     */
    public static final void showStyledText(
            String text,
            long color,
            long fontSize,
            d0.q_2 modifier,
            Q0.k_2 fontWeight,
            W0.i_2 textAlign,
            int maxLines,
            long letterSpacing,
            Q0.o_2 fontFamily,
            Q.q_2 composer,
            int changed,
            int defaults
    ) {
        composer.a0(1892661509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }

        int modifierDefault = defaults & 8;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }

        int fontWeightDefault = defaults & 0x10;
        Q0.k_2 actualFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            actualFontWeight = fontWeight;
        } else if ((changed & 0x6000) == 0) {
            actualFontWeight = fontWeight;
            dirty |= composer.g(fontWeight) ? 16384 : 8192;
        } else {
            actualFontWeight = fontWeight;
        }

        int textAlignDefault = defaults & 0x20;
        W0.i_2 actualTextAlign;
        if (textAlignDefault != 0) {
            dirty |= 0x30000;
            actualTextAlign = textAlign;
        } else if ((0x30000 & changed) == 0) {
            actualTextAlign = textAlign;
            dirty |= composer.g(textAlign) ? 131072 : 65536;
        } else {
            actualTextAlign = textAlign;
        }

        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.e(maxLines) ? 1048576 : 524288;
        }

        int letterSpacingDefault = defaults & 0x80;
        if (letterSpacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(letterSpacing) ? 8388608 : 4194304;
        }

        int fontFamilyDefault = defaults & 0x100;
        if (fontFamilyDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(fontFamily) ? 67108864 : 33554432;
        }

        Q0.o_2 actualFontFamily;
        // 0x2492493 against 0x2492492 requires bit 0x1 to be clear and the low bit of each of the
        // nine slots to be set.
        if ((0x2492493 & dirty) == 38347922 && composer.D()) {
            composer.S();
            // On this path none of the defaults below are substituted, so TextLambda receives the
            // arguments exactly as passed.
            actualFontFamily = fontFamily;
        } else {
            if (modifierDefault != 0) {
                actualModifier = d0.n_2.b;
            }

            if (fontWeightDefault != 0) {
                actualFontWeight = null;
            }

            if (textAlignDefault != 0) {
                actualTextAlign = null;
            }

            if (maxLinesDefault != 0) {
                // The default is Integer.MAX_VALUE, not the 0 that callers pass alongside the bit.
                // A caller that clears 0x40 has its own value kept, as showIconHeader does with 1.
                maxLines = Integer.MAX_VALUE;
            }

            if (letterSpacingDefault != 0) {
                letterSpacing = X0.m_2.c;
            }

            if (fontFamilyDefault != 0) {
                actualFontFamily = null;
            } else {
                actualFontFamily = fontFamily;
            }

            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 3;
            // Each slot is moved to the position of its argument in T0_2.b, three bits per
            // position: modifier goes from 0x1c00 to 0x70, color from 0x70 to 0x380, fontSize from
            // 0x380 to 0x1c00, fontWeight from 0xe000 to 0x70000, fontFamily from 0xe000000 to
            // 0x380000, and textAlign from 0x70000 to 0x70000000. Text and letterSpacing stay
            // where they are. For example, color's 32 becomes 256.
            int textChanged = dirty & 0xe | shiftedRight & 0x70 | shiftedLeft & 0x380 | shiftedLeft & 0x1c00
                    | shiftedLeft & 0x70000 | shiftedRight & 0x380000 | 0x1c00000 & dirty | dirty << 12 & 0x70000000;
            // The second word covers T0_2.b's eleventh to twentieth arguments. maxLines moves from
            // 0x380000 down to 0x1c00, the fourteenth position, and 0x180000 marks the
            // seventeenth, defaultTextStyle.
            int textChanged1 = dirty >> 9 & 0x1c00 | 0x180000;
            T0_2.b(
                    text,
                    actualModifier,
                    color,
                    fontSize,
                    null,
                    actualFontWeight,
                    actualFontFamily,
                    letterSpacing,
                    null,
                    actualTextAlign,
                    0L,
                    0,
                    false,
                    maxLines,
                    0,
                    null,
                    UiComponents.defaultTextStyle,
                    composer,
                    textChanged,
                    textChanged1,
                    56592
            );
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // TextLambda receives the values after substitution, together with the caller's
            // original changed and defaults.
            scope.d = new TextLambda(
                    text,
                    color,
                    fontSize,
                    actualModifier,
                    actualFontWeight,
                    actualTextAlign,
                    maxLines,
                    letterSpacing,
                    actualFontFamily,
                    changed,
                    defaults
            );
        }
    }

    /**
     * Draws a clickable box whose fill is palette.disabledBackground when disabled,
     * palette.pressedBackground while the a4.j.m state is true, and palette.accent otherwise. The
     * icon and text tints come from E_2.w(composer).C when enabled and from .D otherwise. The
     * defaults bits 4, 8 and 0x10 select d0.n_2.b, true and no icon.
     */
    public static final void showIconItem(
            String text,
            B3.a_2 onClick,
            d0.q_2 modifier,
            boolean enabled,
            q0.e_2 icon,
            Q.q_2 composer,
            int changed,
            int defaults
    ) {
        composer.a0(-487013340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        d0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }

        int iconDefault = defaults & 0x10;
        q0.e_2 actualIcon;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            actualIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            actualIcon = icon;
            dirty |= composer.g(icon) ? 16384 : 8192;
        } else {
            actualIcon = icon;
        }

        // 0x2493 against 0x2492 checks the low bits of five slots (text, onClick, modifier,
        // enabled and icon) and requires bit 0x1 to be clear.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 companion = d0.n_2.b;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            if (iconDefault != 0) {
                actualIcon = null;
            }

            composer.Y(554005072);
            Object cachedSource = composer.N();
            y.k_2 interactionSource = (y.k_2) (cachedSource == Q.m_2.a ? e1.c_2.r(composer) : cachedSource);
            composer.q(false);
            O0_2 pressed = a4.j.m(interactionSource, composer);
            E.d_2 shape = E.e_2.a(12);
            float spacing = 4;
            d0.q_2 clippedModifier = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.h(actualModifier, 0.0F, spacing, 1), 40), shape);
            long backgroundColorValue;
            // enabled is tested first, so a disabled item never reads pressed. Each branch opens
            // its own group key, and a single q(false) after the if closes whichever one was
            // opened.
            if (!enabled) {
                composer.Y(554017880);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                backgroundColorValue = palette.disabledBackground;
            } else if ((Boolean) pressed.getValue()) {
                composer.Y(554019900);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                backgroundColorValue = palette.pressedBackground;
            } else {
                composer.Y(554021936);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                backgroundColorValue = palette.accent;
            }

            composer.q(false);
            // The chosen color is applied through a_2.b with k0.M_2.a inside the E_2.p clip with
            // the 12 shape. A width-1 border in E_2.w(composer).d follows, then click handling
            // with enabled and onClick, then b_2.h with 10.
            d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.c(
                    app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(clippedModifier, backgroundColorValue, k0.M_2.a), 1,
                            app.compose.util.E_2.w(composer).d, shape),
                    interactionSource, (v.Y_2) composer.l(androidx.compose.foundation.e_2.a), enabled, onClick, 24),
                    10, 0.0F, 2);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxKeyHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // Computed once and checked before each of the two nodes.
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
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
            Q.d_2.U(setMeasurePolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, boxLocals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxKeyHash)) {
                e1.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, boxMaterialized);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, companion);
            if (!validApplier) {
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
            composer.Y(-324057701);
            if (actualIcon != null) {
                long iconTint;
                if (enabled) {
                    composer.Y(-1455698610);
                    iconTint = app.compose.util.E_2.w(composer).C;
                } else {
                    composer.Y(-1455616026);
                    iconTint = app.compose.util.E_2.w(composer).D;
                }

                composer.q(false);
                // dirty >> 12 & 0xe moves icon's bits from 0x6000 down to 0xe, so 0x4000 becomes 4
                // and 0x2000 becomes 2.
                N.H_2.b(actualIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 15), iconTint, composer,
                        dirty >> 12 & 0xe | 0x1b0, 0);
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(companion, spacing));
            }

            composer.q(false);
            long textColor;
            if (enabled) {
                composer.Y(-1455327850);
                textColor = app.compose.util.E_2.w(composer).C;
            } else {
                composer.Y(-1455253202);
                textColor = app.compose.util.E_2.w(composer).D;
            }

            composer.q(false);
            // 0x6180 marks the fontSize and fontWeight slots. defaults 488 defaults modifier,
            // alignment, maxLines, letter spacing and family, while the weight here is always
            // Q0.k_2.e.
            showStyledText(text, textColor, I3.F_2.G(12), null, Q0.k_2.e, null, 0, 0L, null, composer,
                    dirty & 0xe | 0x6180, 488);
            composer.q(true);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ComposableWrapper captures the resolved values, along with the caller's original
            // changed and defaults.
            scope.d = new ComposableWrapper(text, onClick, actualModifier, enabled, actualIcon, changed, defaults);
        }
    }

    /**
     * The slots follow the usual positions despite the unusual parameter order: text 0x6, onClick
     * 0x30, modifier 0x180 and enabled 0xc00. This draws a single box with no icon. Its fill is
     * palette.disabledStatus when disabled, highlightColor while pressed, and palette.status
     * otherwise, with an accentColor border.
     */
    public static final void showStatusItem(int changed, int defaults, B3.a_2 onClick, Q.q_2 composer, d0.q_2 modifier, String text, boolean enabled) {
        composer.a0(-776095260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }

        d0.q_2 actualModifier;
        // 0x493 against 0x492 checks four slots. When the branch is skipped, actualModifier keeps
        // the passed modifier even when bit 4 asked for a default.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = d0.n_2.b;
            } else {
                actualModifier = modifier;
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            composer.Y(464761122);
            Object cachedSource = composer.N();
            y.k_2 interactionSource = (y.k_2) (cachedSource == Q.m_2.a ? e1.c_2.r(composer) : cachedSource);
            composer.q(false);
            O0_2 pressed = a4.j.m(interactionSource, composer);
            E.d_2 shape = E.e_2.a(12);
            d0.q_2 clippedModifier = app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.h(actualModifier, 0.0F, 4, 1), 40), shape);
            long backgroundColorValue;
            // Each branch here closes its own group with q(false). The pressed branch opens an
            // empty group, reads no palette and uses the static highlightColor.
            if (!enabled) {
                composer.Y(464773932);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                backgroundColorValue = palette.disabledStatus;
                composer.q(false);
            } else if ((Boolean) pressed.getValue()) {
                composer.Y(464775499);
                composer.q(false);
                backgroundColorValue = highlightColor;
            } else {
                composer.Y(464777442);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                backgroundColorValue = palette.status;
                composer.q(false);
            }

            d0.q_2 boxModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.c(
                            app.compose.util.E_2.k(
                                    androidx.compose.foundation.a_2.b(clippedModifier, backgroundColorValue, k0.M_2.a),
                                    1,
                                    accentColor,
                                    shape
                            ),
                            interactionSource,
                            (v.Y_2) composer.l(androidx.compose.foundation.e_2.a),
                            enabled,
                            onClick,
                            24
                    ),
                    10,
                    0.0F,
                    2
            );
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int keyHash = composer.P;
            Q.k0_2 locals = composer.n();
            d0.q_2 materialized = d0.a_2.d(composer, boxModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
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

            Q.d_2.U(C0.j.f, composer, boxPolicy);
            Q.d_2.U(C0.j.e, composer, locals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }

            Q.d_2.U(C0.j.d, composer, materialized);
            long textColor;
            if (enabled) {
                composer.Y(-1798406575);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                textColor = palette.accent;
            } else {
                composer.Y(-1798345629);
                composer.Y(1117908553);
                DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
                composer.q(false);
                textColor = palette.disabledText;
            }

            composer.q(false);
            // The text is palette.accent when enabled and palette.disabledText otherwise, with
            // weight Q0.k_2.d. 0x6180 and 488 carry the same meaning as in showIconItem.
            showStyledText(text, textColor, I3.F_2.G(12), null, Q0.k_2.d, null, 0, 0L, null, composer,
                    dirty & 0xe | 0x6180, 488);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ComposeLambda captures the resolved modifier and enabled, the caller's changed and
            // defaults, and 0.
            scope.d = new ComposeLambda(text, onClick, actualModifier, enabled, changed, defaults, 0);
        }
    }

    public static final void showIconHeader(q0.e_2 icon, String title, String subtitle, Q.q_2 composer, int changed) {
        composer.a0(2114032828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.g(subtitle) ? 256 : 128;
        }

        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 companion = d0.n_2.b;
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, 8, 0.0F, 5, 5);
            d0.h_2 centerVertically = d0.b_2.u;
            z.V_2 rowPolicy = z.U_2.b(
                    z.i_2.a,
                    centerVertically,
                    composer,
                    48
            );
            int rowKeyHash = composer.P;
            Q.k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            boolean validApplier = composer.a instanceof Q.e_2;
            if (!validApplier) {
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
            Q.d_2.U(setMeasurePolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, rowLocals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowKeyHash)) {
                e1.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, rowMaterialized);
            d0.q_2 iconBoxModifier = androidx.compose.foundation.a_2.b(
                    app.compose.util.E_2.p(androidx.compose.foundation.layout.c_2.k(companion, 24), E.e_2.a),
                    k0.u_2.b(0.12F, app.compose.util.E_2.w(composer).b), k0.M_2.a);
            A0.J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxKeyHash = composer.P;
            Q.k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, iconBoxModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }

            composer.c0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.l0();
            }

            Q.d_2.U(setMeasurePolicy, composer, boxPolicy);
            Q.d_2.U(setLocals, composer, boxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), boxKeyHash)) {
                e1.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            Q.d_2.U(setModifier, composer, boxMaterialized);
            long iconTint = app.compose.util.E_2.w(composer).b;
            N.H_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 14), iconTint, composer,
                    dirty & 0xe | 0x1b0, 0);
            // Closes only the icon box. The title, spacer and subtitle are still emitted inside
            // the row, which closes at the last q(true).
            composer.q(true);
            long titleColor = app.compose.util.E_2.w(composer).j;
            long titleSize = app.compose.util.E_2.C(composer).b;
            Q0.k_2 titleWeight = Q0.k_2.e;
            long letterSpacing = I3.F_2.e0((float) 0.04, 8589934592L);
            // dirty >> 3 & 0xe moves title's slot from 0x70 into the text slot, so 32 becomes 4.
            // 0xc06c00 marks modifier, weight and letter spacing but not fontSize, so the size
            // from E_2.C(composer).b is queried. defaults 352 keeps the letter spacing from
            // I3.F_2.e0 with 0.04.
            showStyledText(title, titleColor, titleSize,
                    androidx.compose.foundation.layout.b_2.j(companion, 6, 0.0F, 0.0F, 0.0F, 14), titleWeight, null, 0,
                    letterSpacing, null, composer, dirty >> 3 & 0xe | 0xc06c00, 352);
            z.c_2.a(composer, e1.c_2.z(companion, 1.0F));
            // 1573248 is 0x180180, marking fontSize and maxLines. defaults 440 leaves bit 0x40
            // clear, so the 1 passed here reaches T0_2.b as maxLines. An empty subtitle still
            // shows both marks with two spaces between them.
            showStyledText("\u25c7 " + subtitle + " \u25c7", app.compose.util.E_2.w(composer).k, I3.F_2.G(10), null, null, null, 1,
                    0L, null, composer, 1573248, 440);
            composer.q(true);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 4, icon, title, subtitle);
        }
    }

    /**
     * Hands a content lambda to B2.a_2.a, using a full-width modifier with 400 as c_2.g's second
     * float, and the flags 6 and 254. The list entries come from LazyListLambda, built from state
     * and items.
     */
    public static final void showStringList(
            String[] items,
            Q.e0_2 state,
            Q.q_2 composer,
            int changed
    ) {
        composer.a0(821626738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }

        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F),
                    0.0F,
                    400,
                    1
            );
            composer.Y(-1046630936);
            // The content lambda is rebuilt when composer.i(items) returns true, when state's slot
            // holds 32 (written when composer.g(state) returned true), or when nothing is stored
            // yet. Otherwise the stored LazyListLambda keeps the items and state it was
            // built with.
            boolean invalid = composer.i(items) | (dirty & 0x70) == 32;
            Object cachedContent = composer.N();
            if (invalid || cachedContent == Q.m_2.a) {
                cachedContent = new LazyListLambda(0, state, items);
                composer.i0(cachedContent);
            }

            B3.k_2 content = (B3.k_2) cachedContent;
            composer.q(false);
            B2.a_2.a(listModifier, null, null, false, null, null, null, false, content, composer, 6, 254);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // ContentLambda captures items, state, the caller's original changed and 0.
            scope.d = new ContentLambda(items, state, changed, 0);
        }
    }

    /**
     * Draws one text in palette.secondaryText at size I3.F_2.G(12), with b_2.h carrying 3 as its
     * second float. The flags 0xd80 and 496 match the single-text path of showKeyValueLine.
     */
    public static final void showHeading(String text, Q.q_2 composer, int changed) {
        composer.a0(-929636310);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            composer.Y(1117908553);
            DefaultPalette palette = (DefaultPalette) composer.l(ThemeProvider.localPalette);
            composer.q(false);
            long color = palette.secondaryText;
            d0.q_2 modifier = androidx.compose.foundation.layout.b_2.h(d0.n_2.b, 0.0F, 3, 1);
            showStyledText(text, color, I3.F_2.G(12), modifier, null, null, 0, 0L, null, composer,
                    dirty & 0xe | 0xd80, 496);
        }

        p0_2 scope = composer.u();
        if (scope != null) {
            // The same DispatchLambda type as in showKeyValueLine and showCaption, built with 3 as
            // its last argument.
            scope.d = new DispatchLambda(text, changed, 3);
        }
    }
}
