/*
 * Builds a Jetpack Compose menu panel. MenuGrid draws a titled, bordered gradient panel and walks
 * its list of MenuEntry values two at a time, emitting one row per pair. MenuItem draws each entry
 * as a tappable cell showing a marker and a label. MenuGrid passes its click callback unchanged to
 * every cell, together with the dirty bits it computed for that callback. Cell colors come from
 * the four static fields and from the AppColorScheme read through ThemeProvider.localColors. Both
 * functions end by handing their arguments to an object set on the end scope returned by
 * $composer.u().
 */
package app.ui.menu;

import A0.J_2;

import app.bridge.CallbackInvoker;
import app.bridge.ParamInvoker;

import B3.k_2;

import C0.i_2;

import L0.B_2;

import N.T0_2;

import app.fairy.MenuEntry;

import Q.O0_2;
import Q.T_2;
import Q.k0_2;
import Q.m_2;
import Q.p0_2;

import app.compose.util.E_2;
import app.compose.util.j;
import app.compose.util.r_2;

import androidx.lifecycle.M_2;

import d0.n_2;
import d0.q_2;

import app.bulletin.ScaleLayerBlock;

import java.util.List;

import k0.u_2;

import theme.AppColorScheme;
import theme.ThemeColors;
import theme.ThemeProvider;

import u.v_2;

import v.Y_2;

import z.U_2;
import z.V_2;

public abstract class MenuItemsKt {
    /**
     * First and second gradient stops a cell shows while it is not pressed.
     */
    public static final long gradientStart;
    public static final long gradientEnd;
    /**
     * Color of the 1-wide border drawn around every cell, following the cell's 12-corner shape.
     */
    public static final long borderColor;
    /**
     * Solid fill that replaces the gradient while a cell is pressed.
     */
    public static final long selectedColor;

    static {
        List palette = ThemeColors.palette;
        // Each color is read from ThemeColors once, when the class is initialized.
        gradientStart = ThemeColors.menuGradientStart;
        gradientEnd = ThemeColors.menuGradientEnd;
        borderColor = ThemeColors.menuBorder;
        selectedColor = ThemeColors.menuSelected;
    }

    /**
     * Draws one cell for item: a box of height 44 whose marker and label colors depend on
     * item.enabled and item.highlighted, and whose click handler is a CallbackInvoker built from
     * onItemClick and item. $changed carries bits per argument slot: 0x6 for item, 0x30 for
     * onItemClick and 0x180 for modifier.
     */
    public static final void MenuItem(MenuEntry item, k_2 onItemClick, q_2 modifier, Q.q_2 $composer, int $changed) {
        C3.k_2.e(item, "item");
        C3.k_2.e(onItemClick, "onItemClick");
        $composer.a0(-1908202194);
        int $dirty;
        // A slot whose bits are zero in $changed is checked here. item gets 4 or 2 depending on
        // $composer.g(item), and the other two slots do the same with 32/16 and 256/128.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(onItemClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(modifier) ? 256 : 128;
        }
        // If every check gave the lower value, $dirty is 2|16|128 = 146, and with $composer.D()
        // true the body is replaced by $composer.S(). Any 4, 32 or 256 bit, as in $dirty = 148,
        // runs the body.
        if (($dirty & 0x93) == 146 && $composer.D()) {
            $composer.S();
        } else {
            n_2 companion = n_2.b;
            boolean highlighted = item.highlighted;
            boolean enabled = item.enabled;
            long textColor;
            // Marker color: disabled wins over highlighted, so a disabled highlighted entry still
            // uses colors.disabled. An enabled plain entry uses the fixed ThemeColors.menuMarker
            // instead of the scheme.
            if (!enabled) {
                $composer.Y(728335622);
                $composer.Y(1117908553);
                AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
                $composer.q(false);
                textColor = colors.disabled;
                $composer.q(false);
            } else if (!highlighted) {
                $composer.Y(728338369);
                $composer.q(false);
                textColor = ThemeColors.menuMarker;
            } else {
                $composer.Y(728337311);
                $composer.Y(1117908553);
                AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
                $composer.q(false);
                textColor = colors.highlight;
                $composer.q(false);
            }
            long iconColor;
            // Label color follows the same order, but an enabled plain entry takes colors.text
            // from the scheme.
            if (!enabled) {
                $composer.Y(728341062);
                $composer.Y(1117908553);
                AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
                $composer.q(false);
                iconColor = colors.disabled;
            } else if (highlighted) {
                $composer.Y(728342751);
                $composer.Y(1117908553);
                AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
                $composer.q(false);
                iconColor = colors.highlight;
            } else {
                $composer.Y(728344004);
                $composer.Y(1117908553);
                AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
                $composer.q(false);
                iconColor = colors.text;
            }
            $composer.q(false);
            E.d_2 shape = E.e_2.a(12);
            $composer.Y(728346976);
            Object next = $composer.N();
            T_2 empty = m_2.a;
            // The press state is created once and afterwards reused from $composer.N(). It is
            // shared by the press animation, the background choice and the click modifier, so all
            // three react to the same presses.
            y.k_2 pressState = (y.k_2) (next == empty ? e1.c_2.r($composer) : next);
            $composer.q(false);
            O0_2 isPressed = j.m(pressState, $composer);
            // Shrinks the cell slightly while it is pressed, only when enabled
            O0_2 alpha = u.g_2.b(((Boolean) isPressed.getValue()).booleanValue() && enabled ? 0.97F : 1.0F,
                    u.d_2.m(120, 0, new v_2(0.23F, 1.0F, 0.32F), 2), "menuCellPress", $composer);
            $composer.Y(728359569);
            L0.c_2 builder = new L0.c_2();
            // The marker span takes textColor and the label span takes iconColor. Each span is
            // closed in finally, so the builder's style stack stays balanced even if appending
            // throws.
            int styleIndex = builder.e(new B_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c("\u25c7 ");
            } finally {
                builder.d(styleIndex);
            }
            $composer.Y(728362539);
            int labelStyleIndex = builder.e(new B_2(iconColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(E3.a_2.T0(item.labelRes, $composer));
            } finally {
                builder.d(labelStyleIndex);
            }
            $composer.q(false);
            L0.f text = builder.f();
            $composer.q(false);
            // Height 44 is added on top of the caller's modifier, so the caller still controls
            // width, as MenuGrid does with a weight of 1.
            q_2 clippedModifier = androidx.compose.foundation.layout.c_2.g(modifier, 44, 0.0F, 2);
            $composer.Y(728368564);
            // The scale block is rebuilt only when $composer.g(alpha) is true or nothing is stored
            // yet; otherwise the stored block is reused.
            boolean alphaChanged = $composer.g(alpha);
            Object next2 = $composer.N();
            if (alphaChanged || next2 == empty) {
                next2 = new ScaleLayerBlock(alpha, 3);
                $composer.i0(next2);
            }
            k_2 layerBlock = (k_2) next2;
            $composer.q(false);
            q_2 pressedModifier = E_2.p(androidx.compose.ui.graphics.a_2.a(clippedModifier, layerBlock), shape);
            q_2 backgroundModifier;
            // Pressed cells show a solid selectedColor fill with a rectangle shape. At rest they
            // show the gradientStart to gradientEnd gradient.
            if ((Boolean) isPressed.getValue()) {
                M_2 rectangle = k0.M_2.a;
                backgroundModifier = androidx.compose.foundation.a_2.b(companion, selectedColor, rectangle);
            } else {
                List gradientColors = p3.p_2.S(new u_2[]{new u_2(gradientStart), new u_2(gradientEnd)});
                backgroundModifier = androidx.compose.foundation.a_2.a(companion, new k0.E_2(gradientColors, null, 9187343241974906880L, 0L, 0), null,
                        6);
            }
            // A 1-wide border in borderColor follows the 12 shape. A disabled entry gets 0.55
            // instead of 1.0 in the outer call.
            q_2 modifier2 = r_2.b(E_2.k(pressedModifier.b(backgroundModifier), 1, borderColor, shape), enabled ? 1.0F : 0.55F);
            Y_2 haptic = (Y_2) $composer.l(androidx.compose.foundation.e_2.a);
            $composer.Y(728398862);
            // The click handler is rebuilt when the onItemClick slot holds 32 or the item slot
            // holds 4. For example, $dirty = 0x92|0x20 gives invalid = 1. item.enabled is passed
            // alongside it to the click modifier.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object next3 = $composer.N();
            if (invalid != 0 || next3 == empty) {
                next3 = new CallbackInvoker(onItemClick, 18, item);
                $composer.i0(next3);
            }
            B3.a_2 onClick = (B3.a_2) next3;
            $composer.q(false);
            q_2 modifier3 = androidx.compose.foundation.a_2.c(modifier2, pressState, haptic, item.enabled, onClick, 24);
            // The 10 horizontal and 6 vertical padding sit inside the clickable, bordered area.
            float horizontalPadding = 10;
            float verticalPadding = 6;
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifier3, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            J_2 measurePolicy = z.m_2.e(d0.b_2.d, false);
            int compositeKeyHash = $composer.P;
            k0_2 localMap = $composer.n();
            q_2 materialized = d0.a_2.d($composer, paddedModifier);
            C0.k_2.i.getClass();
            i_2 factory = C0.j.b;
            // The layout node is emitted only when $composer.a is a Q.e_2; otherwise Q.d_2.I()
            // runs and the method stops there. $composer.O chooses between m(factory) and l0().
            if (!($composer.a instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.l0();
            }
            Q.d_2.U(C0.j.f, $composer, measurePolicy);
            Q.d_2.U(C0.j.e, $composer, localMap);
            C0.h_2 setCompositeKeyHash = C0.j.g;
            // The composite key hash is written only when $composer.O is true or the stored value
            // differs from compositeKeyHash.
            if ($composer.O || !C3.k_2.a($composer.N(), compositeKeyHash)) {
                e1.c_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.U(C0.j.d, $composer, materialized);
            // Draws the two-span text built above inside the padded box.
            T0_2.c(text, null, 0L, I3.F_2.G(13), null, Q0.k_2.d, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    null, $composer, 199680, 3120, 251862);
            $composer.q(true);
        }
        // This runs whether the body ran or was skipped. When the end scope exists, it gets a
        // ParamInvoker holding $changed and the three arguments.
        p0_2 endScope = $composer.u();
        if (endScope != null) {
            endScope.d = new ParamInvoker($changed, 17, item, onItemClick, modifier);
        }
    }

    /**
     * Draws a full-width panel with a title and a column of two-cell rows. Four slots are tracked
     * in $changed: the constant 2131755447 (0x6), items (0x30), cellHeight (0x180) and onItemClick
     * (0xc00).
     */
    public static final void MenuGrid(List items, float cellHeight, k_2 onItemClick, Q.q_2 $composer, int $changed) {
        $composer.a0(-492836766);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.e(2131755447) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(items) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(cellHeight) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onItemClick) ? 2048 : 1024;
        }
        // 1170 is 0x492, meaning all four checks gave their lower values (2, 16, 128, 1024). Only
        // then, and with $composer.D() true, is the panel skipped.
        if (($dirty & 0x493) == 1170 && $composer.D()) {
            $composer.S();
        } else {
            float cornerSize = 14;
            E.d_2 shape = E.e_2.a(cornerSize);
            n_2 companion = n_2.b;
            // cellHeight goes to the panel's own modifier, not to each cell; cells get their 44
            // inside MenuItem.
            q_2 sizedModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F,
                    cellHeight, 1);
            long listStart = ThemeColors.listStart;
            u_2 startColor = new u_2(listStart);
            long listEnd = ThemeColors.listEnd;
            List gradientColors = p3.p_2.S(new u_2[]{startColor, new u_2(listEnd)});
            q_2 borderedModifier = E_2.k(androidx.compose.foundation.a_2.a(sizedModifier, new k0.E_2(gradientColors, null, 9187343241974906880L, 0L, 0),
                    shape, 4), 1, ThemeColors.listBorder, shape);
            float horizontalPadding = 13;
            // Bottom padding reuses cornerSize, 14, against 11 on top and 13 on each side.
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(borderedModifier, horizontalPadding, 11, horizontalPadding, cornerSize);
            z.b_2 top = z.i_2.c;
            d0.g_2 start = d0.b_2.w;
            z.r_2 columnPolicy = z.p_2.a(top, start, $composer, 0);
            int compositeKeyHash = $composer.P;
            k0_2 localMap = $composer.n();
            q_2 materialized = d0.a_2.d($composer, paddedModifier);
            C0.k_2.i.getClass();
            i_2 factory = C0.j.b;
            // The applier check is done once and reused for the outer column, the inner column and
            // every row.
            boolean validApplier = $composer.a instanceof Q.e_2;
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, $composer, columnPolicy);
            C0.h_2 setLocalMap = C0.j.e;
            Q.d_2.U(setLocalMap, $composer, localMap);
            C0.h_2 setCompositeKeyHash = C0.j.g;
            if ($composer.O || !C3.k_2.a($composer.N(), compositeKeyHash)) {
                e1.c_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, $composer, materialized);
            // The title reads the same constant checked in the first slot. It is colored
            // colors.title at size 16, with 10 of padding below it.
            String title = E3.a_2.T0(2131755447, $composer);
            $composer.Y(1117908553);
            AppColorScheme colors = (AppColorScheme) $composer.l(ThemeProvider.localColors);
            $composer.q(false);
            long titleColor = colors.title;
            long titleSize = I3.F_2.G(16);
            Q0.k_2 weight = Q0.k_2.e;
            T0_2.b(title,
                    androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F,
                    0.0F, 0.0F, 10, 7), titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    199728, 0, 131024);
            // A second column, with the scrollModifier chain and the same top/start arrangement,
            // holds the rows, so the title stays outside it.
            q_2 scrollModifier = j.L(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), j.H($composer));
            z.r_2 innerPolicy = z.p_2.a(top, start, $composer, 0);
            int innerKeyHash = $composer.P;
            k0_2 innerLocalMap = $composer.n();
            q_2 innerMaterialized = d0.a_2.d($composer, scrollModifier);
            if (!validApplier) {
                Q.d_2.I();
                throw null;
            }
            $composer.c0();
            if ($composer.O) {
                $composer.m(factory);
            } else {
                $composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, $composer, innerPolicy);
            Q.d_2.U(setLocalMap, $composer, innerLocalMap);
            if ($composer.O || !C3.k_2.a($composer.N(), innerKeyHash)) {
                e1.c_2.t(innerKeyHash, $composer, innerKeyHash, setCompositeKeyHash);
            }
            Q.d_2.U(setModifier, $composer, innerMaterialized);
            $composer.Y(-1528224257);
            // i indexes the first entry of each row and advances by 2. An empty list emits no
            // rows, only the title. With 5 items the rows are (0,1), (2,3) and (4, spacer).
            int i = 0;
            // Lays the items out two per row
            while (i < items.size()) {
                q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                V_2 rowPolicy = U_2.b(z.i_2.a, d0.b_2.t, $composer, 0);
                int rowKeyHash = $composer.P;
                k0_2 rowLocalMap = $composer.n();
                q_2 rowMaterialized = d0.a_2.d($composer, rowModifier);
                C0.k_2.i.getClass();
                i_2 rowFactory = C0.j.b;
                if (!validApplier) {
                    Q.d_2.I();
                    throw null;
                }
                $composer.c0();
                if ($composer.O) {
                    $composer.m(rowFactory);
                } else {
                    $composer.l0();
                }
                Q.d_2.U(C0.j.f, $composer, rowPolicy);
                Q.d_2.U(C0.j.e, $composer, rowLocalMap);
                C0.h_2 rowSetKeyHash = C0.j.g;
                if ($composer.O || !C3.k_2.a($composer.N(), rowKeyHash)) {
                    e1.c_2.t(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                }
                Q.d_2.U(C0.j.d, $composer, rowMaterialized);
                MenuEntry first = (MenuEntry) items.get(i);
                q_2 firstWeight = e1.c_2.z(companion, 1.0F);
                // Shifting by 6 moves onItemClick's bits 1024/2048 to 16/32, which is MenuItem's
                // onItemClick slot. The item and modifier slots stay zero, so MenuItem checks
                // those itself. Both cells of a row share this value.
                int itemChanged = $dirty >> 6 & 0x70;
                MenuItem(first, onItemClick, firstWeight, $composer, itemChanged);
                float gap = 8;
                // An 8-wide spacer separates the two cells. It is emitted even when the second
                // cell is the empty spacer.
                z.c_2.a($composer, androidx.compose.foundation.layout.c_2.n(companion, gap));
                int nextIndex = i + 1;
                if (nextIndex < items.size()) {
                    $composer.Y(1053397857);
                    MenuItem((MenuEntry) items.get(nextIndex), onItemClick, e1.c_2.z(companion, 1.0F), $composer, itemChanged);
                } else {
                    // Empty weighted spacer keeps a lone last item at half width
                    $composer.Y(1053624994);
                    z.c_2.a($composer, e1.c_2.z(companion, 1.0F));
                }
                $composer.q(false);
                $composer.q(true);
                i += 2;
                $composer.Y(-1528199285);
                // The vertical 8 gap goes only between rows: with 5 items it follows rows one and
                // two but not the last.
                if (i < items.size()) {
                    z.c_2.a($composer, androidx.compose.foundation.layout.c_2.e(companion, gap));
                }
                $composer.q(false);
            }
            $composer.q(false);
            $composer.q(true);
            $composer.q(true);
        }
        p0_2 endScope = $composer.u();
        if (endScope != null) {
            // MenuGridRecomposer gets the three arguments and $changed. The title constant is not
            // passed because it is fixed in the code.
            endScope.d = new MenuGridRecomposer(items, cellHeight, onItemClick, $changed);
        }
    }
}
