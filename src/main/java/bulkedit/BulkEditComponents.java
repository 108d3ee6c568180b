/*
 * Builds a panel of items: a header whose box modifier carries onClose; a bar with a toggle fed
 * whether every item is selected, two text actions and a styled count; a row of toolbar buttons; a
 * row of option buttons; a list with a scrollbar; and a footer action. Per-item cards with pill
 * buttons come from itemCard. Each composable method merges the caller's changed bits with its own
 * per-parameter checks into a flags word. It takes a bypass through composer.S() when composer.D()
 * holds and no checked slot is flagged, and otherwise emits nested nodes. Click handlers are
 * stored in the composer and rebuilt only when a captured value's slot is flagged or nothing is
 * stored yet. The three colour functions turn a ButtonVariant ordinal into the colours the buttons
 * use.
 */
package bulkedit;

import A0.J_2;

import D2.K;
import D2.Q_2;

import N.T0_2;
import N.u0_2;

import Q.T_2;
import Q.e0_2;
import Q.k0_2;
import Q.p0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.character.ui.d0_2;

import java.util.ArrayList;

import k0.M_2;

import model.BulkItem;

import ui.Palette;
import ui.Scrollbars;
import ui.TextPalette;

import viewmodel.BulkEditViewModel;

import z.P_2;
import z.U_2;
import z.V_2;
import z.X_2;

/**
 * Holds the composable building blocks and has no fields. Nested calls in panel and itemCard go
 * through BulkEditComponentsHolder.INSTANCE rather than this. The callee therefore checks that
 * instance in its this slot, unless the caller already sets that slot.
 */
public final class BulkEditComponents {
    // Background colour of a button in the given variant.
    public static long containerColor(ButtonVariant variant) {
        // Only ordinals 0 to 3 are accepted, and any other ordinal throws H0.e_2. borderColor and
        // contentColor use the same ordinal order, so a new ButtonVariant constant needs a
        // matching branch in all three functions or its buttons fail as soon as they are emitted.
        int ordinal = variant.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new H0.e_2(0);
                    }
                    color = Palette.dangerContainer;
                } else {
                    color = Palette.surfaceMuted;
                }
            } else {
                // Ordinal 1 is the one case whose container colour is built from a literal through
                // M_2.d instead of being read from Palette.
                color = M_2.d(4294307292L);
            }
        } else {
            color = Palette.primary;
        }
        return color;
    }

    // Border colour of a button in the given variant.
    public static long borderColor(ButtonVariant variant) {
        // For ordinal 0 the border is Palette.primary, the same value containerColor returns for
        // that ordinal, so its border and container share one colour.
        int ordinal = variant.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new H0.e_2(0);
                    }
                    color = Palette.dangerBorder;
                } else {
                    color = Palette.outline;
                }
            } else {
                color = Palette.highlightBorder;
            }
        } else {
            color = Palette.primary;
        }
        return color;
    }

    // Text and icon colour of a button in the given variant.
    public static long contentColor(ButtonVariant variant) {
        // Ordinal 0 takes its content colour from k0.u_2.c instead of Palette. Ordinals 1 to 3
        // pair with the containers above, and any other ordinal throws H0.e_2 the same way.
        int ordinal = variant.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new H0.e_2(0);
                    }
                    color = Palette.danger;
                } else {
                    color = Palette.muted;
                }
            } else {
                color = Palette.highlight;
            }
        } else {
            color = k0.u_2.c;
        }
        return color;
    }

    /**
     * Emits a button whose border, container and content colours all come from the resolved
     * variant, and whose content lambda j receives icon and text. When bit 1 of defaults (value 2)
     * is set, variant is resolved to ButtonVariant.NEUTRAL on the emitting branch. Every call in
     * itemCard relies on this for the move pills, which pass null.
     */
    public final void pillButton(String text, ButtonVariant variant, d0.q_2 modifier, q0.e_2 icon, B3.a_2 onClick,
            Q.q_2 composer, int changed, int defaults) {
        composer.a0(106095442);
        int dirty;
        // Each parameter owns a three-bit slot in changed: text uses mask 6, variant 0x30,
        // modifier 0x180, icon 0xc00, onClick 0x6000 and this 0x30000. A slot the caller left zero
        // is filled here. It gets the higher bit (4, 32, 2048, ...) when the composer check
        // returns true and the lower bit (2, 16, 1024, ...) when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With variant marked as omitted, its slot is forced to 0x30. That value carries the low
        // bit, so variant alone never makes the skip test below fail; the real value is chosen
        // later.
        int variantDefault = defaults & 2;
        ButtonVariant resolvedVariant;
        if (variantDefault != 0) {
            dirty |= 0x30;
            resolvedVariant = variant;
        } else if ((changed & 0x30) == 0) {
            resolvedVariant = variant;
            dirty |= composer.g(variant) ? 32 : 16;
        } else {
            resolvedVariant = variant;
        }
        // The modifier slot is always forced to 0x180, so the modifier argument never makes the
        // skip test fail.
        int withModifier = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            withModifier |= composer.g(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            withModifier |= composer.i(onClick) ? 16384 : 8192;
        }
        // The this slot is checked only when the caller left bits 0x30000 clear. Every call in
        // itemCard passes 196608 (0x30000) or 196656 (0x30030), which already sets them.
        int flags = (0x30000 & changed) == 0 ? withModifier | (composer.g(this) ? 131072 : 65536) : withModifier;
        d0.q_2 resolvedModifier;
        // Mask 0x12493 selects bit 0 plus the low bit of each slot, so the comparison with 74898
        // (0x12492) holds only when bit 0 is clear and every slot has its low bit. For example, a
        // text slot of 2 passes while 4 fails. Only then, and if composer.D() is true, is emission
        // bypassed.
        if ((flags & 0x12493) == 74898 && composer.D()) {
            composer.S();
            resolvedModifier = modifier;
        } else {
            // NEUTRAL is chosen only on the emitting branch. On the bypass branch resolvedVariant
            // keeps the passed value, and that value is what the restart object receives.
            if (variantDefault != 0) {
                resolvedVariant = ButtonVariant.NEUTRAL;
            }
            d0.n_2 base = d0.n_2.b;
            d0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(base, 36);
            E.d_2 shape = E.e_2.a(9);
            // The border width argument is 1 and its colour comes from borderColor, so all three
            // colour lookups below must accept the same ordinal.
            v.u_2 border = app.compose.util.G_2.b(1, borderColor(resolvedVariant));
            P_2 defaultPadding = N.f.a;
            long container = containerColor(resolvedVariant);
            long content = contentColor(resolvedVariant);
            resolvedModifier = base;
            // The second pair of colour arguments to N.f.d is 0L here. toolbarButton and
            // optionButton repeat the variant colours in that position instead.
            N.e_2 colors = N.f.d(container, content, 0L, 0L, composer, 12);
            float horizontal = 8;
            float vertical = 0;
            // The last two ints are changed and default words for u0_2.c. flags >> 12 & 0xe moves
            // the onClick slot (bits 13–14) down to bits 1–2, slot 0, which matches onClick being
            // the first argument; 0x30c00000 adds fixed bits.
            u0_2.c(onClick, buttonModifier, false, shape, colors, null, border,
                    new P_2(horizontal, vertical, horizontal, vertical), null,
                    Y.g_2.c(1864849184, new j(icon, text, 0), composer), composer, flags >> 12 & 0xe | 0x30c00000, 292);
        }
        // The restart object is set only when composer.u() returns a scope. It holds the caller's
        // original changed and defaults rather than flags, along with resolvedVariant and
        // resolvedModifier.
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new b_2(this, text, resolvedVariant, resolvedModifier, icon, onClick, changed, defaults);
        }
    }

    /**
     * Emits the panel as one column of nested nodes. host, navigator and viewModel are never drawn
     * directly: they are captured by stored handlers and the list content, and each of these is
     * rebuilt according to the slot tests below. Counts and grid state are read from viewModel on
     * every emission.
     */
    public final void panel(K host, A2.o_2 navigator, BulkEditViewModel viewModel, B3.a_2 onClose, Q.q_2 composer,
            int changed) {
        androidx.lifecycle.M_2 rectangleShape = M_2.a;
        composer.a0(-739185311);
        int dirty;
        // Slots are host 6, navigator 0x30, viewModel 0x180 and onClose 0xc00. For host and
        // navigator, the caller's bit 8 or bit 0x40 chooses composer.i instead of composer.g for
        // the check, and the same bits reappear in the handler rebuild tests.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.g(host) : composer.i(host)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(navigator) : composer.i(navigator)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(viewModel) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.i(onClose) ? 2048 : 1024) : dirty;
        // This is the same skip test over four slots. The mask is 0x493 and the target is 1170
        // (0x492), which needs bit 0 clear and the low bit of every slot set.
        if ((flags & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            // The Context cast here is captured only by the grid handler, and composer.i(context)
            // is part of that handler's rebuild test.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float spacing = 12;
            d0.q_2 rootModifier = androidx.compose.foundation.layout.b_2.h(fullWidth, spacing, 0.0F, 2);
            z.b_2 topArrangement = z.i_2.c;
            d0.g_2 startAlignment = d0.b_2.w;
            z.r_2 rootPolicy = z.p_2.a(topArrangement, startAlignment, composer, 0);
            // Every child node below repeats this sequence. It takes a key, locals and a modifier
            // through d0.a_2.d, checks the applier type, calls composer.c0(), and then calls
            // composer.m with the node factory when composer.O is true or composer.l0() otherwise.
            // The four Q.d_2.U setters follow, and the key setter runs only when needed.
            int rootKey = composer.P;
            k0_2 rootLocals = composer.n();
            d0.q_2 rootMaterialized = d0.a_2.d(composer, rootModifier);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            Q.e_2 applier = composer.a;
            // If the applier is not a Q.e_2, Q.d_2.I() is called and throw null ends the method,
            // so no node is emitted under any other applier type.
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            // The policy, locals, key and modifier setters run in the same order for every node in
            // this file. The modifier is always materialized before c0() and set last.
            Q.d_2.U(setMeasurePolicy, composer, rootPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, rootLocals);
            C0.h_2 setKeyHash = C0.j.g;
            // The key-hash setter runs on the composer.O path, or when C3.k_2.a(composer.N(),
            // rootKey) is false. Otherwise the stored key is left as it is.
            if (composer.O || !C3.k_2.a(composer.N(), rootKey)) {
                e1.c_2.t(rootKey, composer, rootKey, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, rootMaterialized);
            d0.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float headerTop;
            // headerTop and smallSize start as the same value, 14. smallSize is reused later for
            // the divider in the count bar and for the footer icon, so changing the header offset
            // does not move those.
            float smallSize = headerTop = 14;
            d0.q_2 headerModifier = androidx.compose.foundation.layout.b_2.j(headerWidth, 0.0F, headerTop, 0.0F, 0.0F,
                    13);
            d0.h_2 centerVertically = d0.b_2.u;
            z.b_2 startArrangement = z.i_2.a;
            V_2 headerPolicy = U_2.b(startArrangement, centerVertically, composer, 48);
            int headerKey = composer.P;
            k0_2 headerLocals = composer.n();
            d0.q_2 headerMaterialized = d0.a_2.d(composer, headerModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, headerPolicy);
            Q.d_2.U(setLocals, composer, headerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), headerKey)) {
                e1.c_2.t(headerKey, composer, headerKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, headerMaterialized);
            // The title column's modifier comes from e1.c_2.z with 1.0F. The same call later feeds
            // z.c_2.a in the count bar, between the clear action and the count text.
            d0.q_2 titleColumnModifier = e1.c_2.z(base, 1.0F);
            z.r_2 titlePolicy = z.p_2.a(topArrangement, startAlignment, composer, 0);
            int titleKey = composer.P;
            k0_2 titleLocals = composer.n();
            d0.q_2 titleMaterialized = d0.a_2.d(composer, titleColumnModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, titlePolicy);
            Q.d_2.U(setLocals, composer, titleLocals);
            if (composer.O || !C3.k_2.a(composer.N(), titleKey)) {
                e1.c_2.t(titleKey, composer, titleKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, titleMaterialized);
            // Each label is looked up with E3.a_2.T0 from an int constant. E3.a_2.U0 is the form
            // used when format arguments are also given, as for the count and the card title.
            String title = E3.a_2.T0(2131755043, composer);
            long titleColor = TextPalette.primary;
            long titleSize = I3.F_2.G(20);
            Q0.m_2 titleFont = Q0.o_2.c;
            T0_2.b(title, null, titleColor, titleSize, null, Q0.k_2.e, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 130962);
            String subtitle = E3.a_2.T0(2131755101, composer);
            long secondaryText = Palette.textSecondary;
            long subtitleSize = I3.F_2.G(12);
            T0_2.b(subtitle, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 2, 0.0F, 0.0F, 13), secondaryText,
                    subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    131056);
            // The composer.q(true) and composer.s() calls in this method pair one to one with the
            // ten c0() openings, innermost first. This first one pairs with the title column, so
            // adding or removing a child node needs both halves.
            composer.q(true);
            d0.q_2 closeSize = androidx.compose.foundation.layout.c_2.k(base, 32);
            float borderWidth = 1;
            long outline = Palette.outline;
            // onClose goes into the close box's modifier rather than into the icon call. The whole
            // bordered box therefore carries the action, and the icon itself gets no handler.
            d0.q_2 closeModifier = androidx.compose.foundation.a_2.d(7, onClose,
                    app.compose.util.E_2.k(closeSize, borderWidth, outline, E.e_2.a), null, false);
            J_2 closeBoxPolicy = z.m_2.e(d0.b_2.e, false);
            int closeBoxKey = composer.P;
            k0_2 closeBoxLocals = composer.n();
            d0.q_2 closeBoxMaterialized = d0.a_2.d(composer, closeModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, closeBoxPolicy);
            Q.d_2.U(setLocals, composer, closeBoxLocals);
            if (composer.O || !C3.k_2.a(composer.N(), closeBoxKey)) {
                e1.c_2.t(closeBoxKey, composer, closeBoxKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, closeBoxMaterialized);
            // The close vector is built on first use and stored back in u0.c_2.f_2, so later
            // emissions reuse the same object instead of rebuilding its path.
            q0.e_2 closeIcon = u0.c_2.f_2;
            if (closeIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(19.0F, 6.41F);
                path.j(17.59F, 5.0F);
                path.j(12.0F, 10.59F);
                path.j(6.41F, 5.0F);
                path.j(5.0F, 6.41F);
                path.j(10.59F, 12.0F);
                path.j(5.0F, 17.59F);
                path.j(6.41F, 19.0F);
                path.j(12.0F, 13.41F);
                path.j(17.59F, 19.0F);
                path.j(19.0F, 17.59F);
                path.j(13.41F, 12.0F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                closeIcon = builder.b();
                u0.c_2.f_2 = closeIcon;
            }
            String closeDescription = E3.a_2.T0(2131755191, composer);
            long closeTint = Palette.muted;
            N.H_2.b(closeIcon, closeDescription, androidx.compose.foundation.layout.c_2.k(base, 16), closeTint, composer,
                    384, 0);
            composer.q(true);
            composer.q(true);
            // Both counts are read on every emission of the panel: itemCount from viewModel.items
            // cast to b0.q_2, and selectedCount from viewModel.selectedItems().
            int itemCount = ((b0.q_2) viewModel.items).size();
            int selectedCount = viewModel.selectedItems().size();
            d0.q_2 countBarSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), 42);
            long barColor = Palette.surfaceVariant;
            float mediumSpacing = 10;
            // The bar's modifier takes the background colour and the border with the same rounded
            // shape token, mediumSpacing, so the fill and the outline share one outline.
            d0.q_2 countBarModifier = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(countBarSize, barColor,
                    E.e_2.a(mediumSpacing)), borderWidth, outline, E.e_2.a(mediumSpacing));
            V_2 countBarPolicy = U_2.b(startArrangement, centerVertically, composer, 48);
            int countBarKey = composer.P;
            k0_2 countBarLocals = composer.n();
            d0.q_2 countBarMaterialized = d0.a_2.d(composer, countBarModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, countBarPolicy);
            Q.d_2.U(setLocals, composer, countBarLocals);
            if (composer.O || !C3.k_2.a(composer.N(), countBarKey)) {
                e1.c_2.t(countBarKey, composer, countBarKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, countBarMaterialized);
            // Requiring itemCount > 0 keeps an empty list from reading as fully selected. With 0
            // items, 0 == 0 but allSelected is false; with 5 of 5 it is true, and with 4 of 5 it
            // is false.
            boolean allSelected = itemCount > 0 && selectedCount == itemCount;
            // Handlers are cached inside a composer.Y group. The value from composer.N() is reused
            // unless the viewModel slot equals 256 or the value is the Q.m_2.a marker, in which
            // case a new one is stored with composer.i0. Each Y group is matched by a q(false) or
            // t() after the read.
            composer.Y(-1553674509);
            // flags & 0x380 equals 256 only when bit 8 is set and bits 7 and 9 are clear, that is,
            // when the viewModel check returned true or the caller supplied that bit.
            int viewModelBits = flags & 0x380;
            int toggleInvalid = viewModelBits == 256 ? 1 : 0;
            Object cachedToggle = composer.N();
            T_2 empty = Q.m_2.a;
            if (toggleInvalid != 0 || cachedToggle == empty) {
                cachedToggle = new f(viewModel, 1);
                composer.i0(cachedToggle);
            }
            B3.k_2 onToggleAll = (B3.k_2) cachedToggle;
            composer.q(false);
            N.t_2.a(allSelected, onToggleAll, androidx.compose.foundation.layout.c_2.k(base, 38), false,
                    u0_2.e(Palette.primary, Palette.uncheckedBorder, 0L, composer, 60), null, composer, 384, 40);
            String selectAllLabel = E3.a_2.T0(2131755540, composer);
            long actionColor = Palette.accentText;
            long selectAllSize = I3.F_2.G(13);
            Q0.k_2 mediumWeight = Q0.k_2.d;
            composer.Y(-1553653163);
            int selectAllInvalid = viewModelBits == 256 ? 1 : 0;
            Object cachedSelectAll = composer.N();
            if (selectAllInvalid != 0 || cachedSelectAll == empty) {
                cachedSelectAll = new i_2(viewModel, 0);
                composer.i0(cachedSelectAll);
            }
            B3.a_2 onSelectAll = (B3.a_2) cachedSelectAll;
            composer.q(false);
            // The select-all handler is attached to the text's modifier, and the gap padding is
            // added outside it through b_2.h.
            d0.q_2 selectAllModifier = androidx.compose.foundation.a_2.d(7, onSelectAll, base, null, false);
            float gap = 4;
            T0_2.b(selectAllLabel, androidx.compose.foundation.layout.b_2.h(selectAllModifier, gap, 0.0F, 2),
                    actionColor, selectAllSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131024);
            float innerPadding = 8;
            z.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.h(base,
                    innerPadding, 0.0F, 2), borderWidth), smallSize), outline, rectangleShape), composer, 0);
            String clearLabel = E3.a_2.T0(2131755553, composer);
            long clearSize = I3.F_2.G(13);
            composer.Y(-1553629386);
            int clearInvalid = viewModelBits == 256 ? 1 : 0;
            Object cachedClear = composer.N();
            if (clearInvalid != 0 || cachedClear == empty) {
                cachedClear = new i_2(viewModel, 1);
                composer.i0(cachedClear);
            }
            B3.a_2 onClear = (B3.a_2) cachedClear;
            composer.q(false);
            // The clear action is built like select-all: the i_2 handler with argument 1 goes into
            // the text's modifier, with the same gap, colour, size and weight.
            T0_2.b(clearLabel,
                    androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, onClear, base, null,
                    false), gap, 0.0F, 2), actionColor, clearSize, null, mediumWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131024);
            z.c_2.a(composer, e1.c_2.z(base, 1.0F));
            // The format receives selectedCount first and itemCount second. The styling below
            // looks only for the first space, so it does not depend on how the format arranges the
            // numbers.
            String countText = E3.a_2.U0(2131755099, new Object[]{selectedCount, itemCount}, composer);
            // spaceIndex comes from S4.i_2.r0 searching for ' '. A negative result sends the whole
            // text into the single unstyled run in the else branch.
            int spaceIndex = S4.i_2.r0(countText, ' ', 0, false, 6);
            L0.c_2 annotated = new L0.c_2();
            // Text after the first space is drawn larger and bold.
            if (spaceIndex >= 0) {
                int plainStyle = annotated.e(new L0.B_2(secondaryText, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534));
                // The space itself goes into the first run. For example, spaceIndex 1 gives
                // splitIndex 2, so characters 0–1 get the first style and everything from index 2
                // on gets the second.
                int splitIndex = spaceIndex + 1;
                // The finally block calls annotated.d with the index that annotated.e returned,
                // even if substring or the append throws. Every style index that is opened is
                // therefore passed back to annotated.d.
                try {
                    String part = countText.substring(0, splitIndex);
                    C3.k_2.d(part, "substring(...)");
                    annotated.c(part);
                } finally {
                    annotated.d(plainStyle);
                }
                long countColor = Palette.highlight;
                Q0.k_2 boldWeight = Q0.k_2.f;
                long countSize = I3.F_2.G(15);
                // The second L0.B_2 receives countColor, countSize and boldWeight, while the first
                // receives only secondaryText. The final int differs between them to match the
                // arguments supplied.
                int boldStyle = annotated.e(new L0.B_2(countColor, countSize, boldWeight, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65528));
                try {
                    String part = countText.substring(splitIndex);
                    C3.k_2.d(part, "substring(...)");
                    annotated.c(part);
                } finally {
                    annotated.d(boldStyle);
                }
            } else {
                annotated.c(countText);
            }
            // annotated.f() builds the finished L0.f, which is drawn by T0_2.c, the overload that
            // takes the styled value rather than a String.
            L0.f countString = annotated.f();
            long countTextSize = I3.F_2.G(13);
            T0_2.c(countString, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 0.0F, spacing, 0.0F, 11), 0L,
                    countTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                    3120, 0, 262132);
            composer.q(true);
            d0.q_2 toolbarModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
            d0.h_2 topAlignment = d0.b_2.t;
            V_2 toolbarPolicy = U_2.b(startArrangement, topAlignment, composer, 0);
            int toolbarKey = composer.P;
            k0_2 toolbarLocals = composer.n();
            d0.q_2 toolbarMaterialized = d0.a_2.d(composer, toolbarModifier);
            if (!(applier instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, toolbarPolicy);
            Q.d_2.U(setLocals, composer, toolbarLocals);
            if (composer.O || !C3.k_2.a(composer.N(), toolbarKey)) {
                e1.c_2.t(toolbarKey, composer, toolbarKey, setKeyHash);
            }
            // From here the modifier setter is fetched as C0.j.d() instead of the setModifier
            // field read earlier, and later nodes fetch their other setters the same way.
            Q.d_2.U(C0.j.d(), composer, toolbarMaterialized);
            // changed 12586374 (0xC00D86) presets the rowScope (6), variant (0x180), weight
            // (0xC00) and this (0xC00000) slots. That leaves text, enabled, icon and onClick to be
            // checked inside toolbarButton.
            BulkEditComponents panel = BulkEditComponentsHolder.INSTANCE;
            String primaryLabel = E3.a_2.T0(2131755109, composer);
            ButtonVariant primaryVariant = ButtonVariant.PRIMARY;
            q0.e_2 primaryIcon = k5.l_2.z();
            composer.Y(-1553571548);
            // hostBits holds slot 0xe. The host part of each rebuild test is 1 when the slot
            // equals 4, or when bit 8 is set and composer.i(host) returns true.
            int hostBits = flags & 0xe;
            int primaryInvalid = (hostBits != 4 && ((flags & 8) == 0 || !composer.i(host)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedPrimary = composer.N();
            if (primaryInvalid != 0 || cachedPrimary == empty) {
                cachedPrimary = new h_2(host, viewModel, 1);
                composer.i0(cachedPrimary);
            }
            B3.a_2 onPrimary = (B3.a_2) cachedPrimary;
            composer.t();
            // defaults 8 marks enabled as omitted, so the false passed here becomes true inside
            // toolbarButton. Weight 1.6F is used here against 1.0F for the other two toolbar
            // buttons.
            panel.toolbarButton(primaryLabel, primaryVariant, 1.6F, false, primaryIcon, onPrimary, composer, 12586374,
                    8);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, innerPadding));
            String neutralLabel = E3.a_2.T0(2131755110, composer);
            ButtonVariant neutralVariant = ButtonVariant.NEUTRAL;
            q0.e_2 neutralIcon = I3.F_2.H();
            composer.Y(-1553557405);
            int neutralInvalid = (hostBits != 4 && ((flags & 8) == 0 || !composer.i(host)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedNeutral = composer.N();
            if (neutralInvalid != 0 || cachedNeutral == empty) {
                cachedNeutral = new h_2(host, viewModel, 2);
                composer.i0(cachedNeutral);
            }
            B3.a_2 onNeutral = (B3.a_2) cachedNeutral;
            composer.t();
            panel.toolbarButton(neutralLabel, neutralVariant, 1.0F, false, neutralIcon, onNeutral, composer, 12586374,
                    8);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, innerPadding));
            // The grid button is the only toolbar call with a live enabled value:
            // viewModel.isGridEnabled() together with defaults 0, so toolbarButton keeps the
            // value.
            boolean gridEnabled = viewModel.isGridEnabled();
            String gridLabel = E3.a_2.T0(2131755102, composer);
            q0.e_2 gridIcon = I3.F_2.b;
            if (gridIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(3.0F, 3.0F);
                path.p(8.0F);
                path.i(8.0F);
                path.j(11.0F, 3.0F);
                path.j(3.0F, 3.0F);
                path.e();
                path.l(9.0F, 9.0F);
                path.j(5.0F, 9.0F);
                path.j(5.0F, 5.0F);
                path.i(4.0F);
                path.p(4.0F);
                path.e();
                path.l(3.0F, 13.0F);
                path.p(8.0F);
                path.i(8.0F);
                path.p(-8.0F);
                path.j(3.0F, 13.0F);
                path.e();
                path.l(9.0F, 19.0F);
                path.j(5.0F, 19.0F);
                path.p(-4.0F);
                path.i(4.0F);
                path.p(4.0F);
                path.e();
                path.l(13.0F, 3.0F);
                path.p(8.0F);
                path.i(8.0F);
                path.j(21.0F, 3.0F);
                path.i(-8.0F);
                path.e();
                path.l(19.0F, 9.0F);
                path.i(-4.0F);
                path.j(15.0F, 5.0F);
                path.i(4.0F);
                path.p(4.0F);
                path.e();
                path.l(13.0F, 13.0F);
                path.p(8.0F);
                path.i(8.0F);
                path.p(-8.0F);
                path.i(-8.0F);
                path.e();
                path.l(19.0F, 19.0F);
                path.i(-4.0F);
                path.p(-4.0F);
                path.i(4.0F);
                path.p(4.0F);
                path.e();
                q0.d_2.a(builder, path.a, 1, fill);
                gridIcon = I3.F_2.b = builder.b();
            }
            composer.Y(-1553539015);
            // The grid handler also captures context, so its test adds composer.i(context). The
            // non-short-circuit | makes composer.i(context) run on every emission, while the host
            // part still short-circuits inside its parentheses.
            boolean gridInvalid = composer.i(context) | (hostBits == 4 || (flags & 8) != 0 && composer.i(host))
                    | viewModelBits == 256;
            Object cachedGrid = composer.N();
            if (gridInvalid || cachedGrid == empty) {
                cachedGrid = new A2.a_2(context, host, viewModel, 10);
                composer.i0(cachedGrid);
            }
            B3.a_2 onGrid = (B3.a_2) cachedGrid;
            composer.t();
            panel.toolbarButton(gridLabel, neutralVariant, 1.0F, gridEnabled, gridIcon, onGrid, composer, 12586374, 0);
            composer.s();
            d0.q_2 optionsModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(base),
                    0.0F, mediumSpacing, 0.0F, 0.0F, 13);
            V_2 optionsPolicy = U_2.b(startArrangement, topAlignment, composer, 0);
            // From here the same node sequence takes its key from Q.d_2.G, its locals from
            // composer.z() and its factory from C0.j.a(), and checks composer.C() in place of
            // composer.O.
            int optionsKey = Q.d_2.G(composer);
            k0_2 optionsLocals = composer.z();
            d0.q_2 optionsMaterialized = d0.a_2.d(composer, optionsModifier);
            C0.i_2 optionsFactory = C0.j.a();
            if (!(composer.y() instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(optionsFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.c(), composer, optionsPolicy);
            Q.d_2.U(C0.j.e(), composer, optionsLocals);
            C0.h_2 optionsSetKeyHash = C0.j.b();
            if (composer.C() || !C3.k_2.a(composer.N(), optionsKey)) {
                e1.c_2.t(optionsKey, composer, optionsKey, optionsSetKeyHash);
            }
            Q.d_2.U(C0.j.d(), composer, optionsMaterialized);
            // The medication vector is built once and cached in a.a_2.c like the close icon. It
            // has two pieces, an explicit q0 node list and a path builder, both filled from the
            // same k0.u_2.b value.
            String medicationLabel = E3.a_2.T0(2131755369, composer);
            q0.e_2 medicationIcon = a.a_2.c;
            if (medicationIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.Medication", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.F_2.a;
                long black;
                k0.U_2 fill = new k0.U_2(black = k0.u_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new q0.m_2(6.0F, 3.0F));
                pathNodes.add(new q0.s_2(12.0F));
                pathNodes.add(new q0.y_2(2.0F));
                pathNodes.add(new q0.s_2(-12.0F));
                pathNodes.add(q0.i_2.c);
                q0.d_2.a(builder, pathNodes, 0, fill);
                k0.U_2 secondFill = new k0.U_2(black);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(17.0F, 6.0F);
                path.h(7.0F);
                path.f(5.9F, 6.0F, 5.0F, 6.9F, 5.0F, 8.0F);
                path.p(11.0F);
                path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.i(10.0F);
                path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(8.0F);
                path.f(19.0F, 6.9F, 18.1F, 6.0F, 17.0F, 6.0F);
                path.e();
                path.l(16.0F, 15.0F);
                path.i(-2.5F);
                path.p(2.5F);
                path.i(-3.0F);
                path.o(15.0F);
                path.h(8.0F);
                path.p(-3.0F);
                path.i(2.5F);
                path.o(9.5F);
                path.i(3.0F);
                path.o(12.0F);
                path.h(16.0F);
                path.o(15.0F);
                path.e();
                q0.d_2.a(builder, path.a, 0, secondFill);
                medicationIcon = a.a_2.c = builder.b();
            }
            composer.Y(-1553522029);
            // navigatorBits holds slot 0x70. Each option handler is rebuilt when it equals 32,
            // when bit 0x40 is set and composer.i(navigator) is true, or when the viewModel slot
            // equals 256.
            int navigatorBits = flags & 0x70;
            int medicationInvalid = (navigatorBits != 32 && ((flags & 0x40) == 0 || !composer.i(navigator)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedMedication = composer.N();
            if (medicationInvalid != 0 || cachedMedication == empty) {
                // The four option handlers are c_2 instances that differ only in the int argument,
                // 0 to 3, each paired with its own label and icon.
                cachedMedication = new c_2(navigator, viewModel, 0);
                composer.i0(cachedMedication);
            }
            B3.a_2 onMedication = (B3.a_2) cachedMedication;
            composer.t();
            // changed 1572870 (0x180006) presets only the rowScope and this slots. Text, icon and
            // onClick are checked inside optionButton.
            panel.optionButton(medicationLabel, null, false, medicationIcon, onMedication, composer, 1572870);
            // smallSpacer receives 54 (0x36). Its bit 0 is clear, so the spacer may take the
            // bypass path when composer.D() is true.
            panel.smallSpacer(54, composer);
            String secondOptionLabel = E3.a_2.T0(2131755408, composer);
            q0.e_2 secondOptionIcon = B2.a_2.B();
            composer.Y(-1553512073);
            int secondOptionInvalid = (navigatorBits != 32 && ((flags & 0x40) == 0 || !composer.i(navigator)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedSecondOption = composer.N();
            if (secondOptionInvalid != 0 || cachedSecondOption == empty) {
                cachedSecondOption = new c_2(navigator, viewModel, 1);
                composer.i0(cachedSecondOption);
            }
            B3.a_2 onSecondOption = (B3.a_2) cachedSecondOption;
            composer.t();
            panel.optionButton(secondOptionLabel, null, false, secondOptionIcon, onSecondOption, composer, 1572870);
            panel.smallSpacer(54, composer);
            String thirdOptionLabel = E3.a_2.T0(2131755803, composer);
            q0.e_2 thirdOptionIcon = E3.a_2.T();
            composer.Y(-1553502316);
            int thirdOptionInvalid = (navigatorBits != 32 && ((flags & 0x40) == 0 || !composer.i(navigator)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedThirdOption = composer.N();
            if (thirdOptionInvalid != 0 || cachedThirdOption == empty) {
                cachedThirdOption = new c_2(navigator, viewModel, 2);
                composer.i0(cachedThirdOption);
            }
            B3.a_2 onThirdOption = (B3.a_2) cachedThirdOption;
            composer.t();
            panel.optionButton(thirdOptionLabel, null, false, thirdOptionIcon, onThirdOption, composer, 1572870);
            panel.smallSpacer(54, composer);
            String fourthOptionLabel = E3.a_2.T0(2131755106, composer);
            q0.e_2 fourthOptionIcon = E3.a_2.W();
            composer.Y(-1553492844);
            int fourthOptionInvalid = (navigatorBits != 32 && ((flags & 0x40) == 0 || !composer.i(navigator)) ? 0 : 1)
                    | (viewModelBits == 256 ? 1 : 0);
            Object cachedFourthOption = composer.N();
            if (fourthOptionInvalid != 0 || cachedFourthOption == empty) {
                cachedFourthOption = new c_2(navigator, viewModel, 3);
                composer.i0(cachedFourthOption);
            }
            B3.a_2 onFourthOption = (B3.a_2) cachedFourthOption;
            composer.t();
            panel.optionButton(fourthOptionLabel, null, false, fourthOptionIcon, onFourthOption, composer, 1572870);
            composer.s();
            // The same listState object is passed to B2.a_2.a and, through listState.a(), to
            // Scrollbars.verticalScrollbar. This is what links the scrollbar to this particular
            // list.
            A.G_2 listState = A.J_2.a(composer);
            d0.q_2 listContainer = androidx.compose.foundation.layout.c_2.d(base);
            d0.i_2 topStart = d0.b_2.a;
            J_2 listBoxPolicy = z.m_2.e(topStart, false);
            int listBoxKey = Q.d_2.G(composer);
            k0_2 listBoxLocals = composer.z();
            d0.q_2 listBoxMaterialized = d0.a_2.d(composer, listContainer);
            C0.i_2 listBoxFactory = C0.j.a();
            if (!(composer.y() instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(listBoxFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.c(), composer, listBoxPolicy);
            Q.d_2.U(C0.j.e(), composer, listBoxLocals);
            C0.h_2 listBoxSetKeyHash = C0.j.b();
            if (composer.C() || !C3.k_2.a(composer.N(), listBoxKey)) {
                e1.c_2.t(listBoxKey, composer, listBoxKey, listBoxSetKeyHash);
            }
            Q.d_2.U(C0.j.d(), composer, listBoxMaterialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The list modifier is built with 420 through c_2.g and a top offset of spacing. The
            // bound differs from the 400 that entryList uses.
            d0.q_2 listModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(base),
                    0.0F, 420, 1), 0.0F, spacing, 0.0F, 0.0F, 13);
            composer.Y(-1553474925);
            // The list content A2.m_2 captures viewModel and host, so its test looks at the
            // viewModel slot and the host slot only.
            int listInvalid = (viewModelBits == 256 ? 1 : 0)
                    | (hostBits != 4 && ((flags & 8) == 0 || !composer.i(host)) ? 0 : 1);
            Object cachedList = composer.N();
            if (listInvalid != 0 || cachedList == empty) {
                cachedList = new A2.m_2(viewModel, 12, host);
                composer.i0(cachedList);
            }
            B3.k_2 listContent = (B3.k_2) cachedList;
            composer.t();
            int matched = 1;
            B2.a_2.a(listModifier, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
            // The scrollbar is positioned through boxScope.a(d0.b_2.h) as a second child of the
            // box that holds the list.
            Scrollbars.verticalScrollbar(listState.a(), boxScope.a(d0.b_2.h), composer, 0);
            composer.s();
            // The separator colour is k0.u_2.b(0.6F, outline), derived from the same outline
            // colour as the other borders, rather than a separate Palette entry.
            z.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(base),
                    0.0F, innerPadding, 0.0F, 0.0F, 13), borderWidth), k0.u_2.b(0.6F, outline), rectangleShape),
                    composer, 0);
            d0.q_2 footerContainer = androidx.compose.foundation.layout.c_2.d(base);
            J_2 footerPolicy = z.m_2.e(topStart, false);
            int footerKey = Q.d_2.G(composer);
            k0_2 footerLocals = composer.z();
            d0.q_2 footerMaterialized = d0.a_2.d(composer, footerContainer);
            C0.i_2 footerFactory = C0.j.a();
            if (!(composer.y() instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(footerFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.c(), composer, footerPolicy);
            Q.d_2.U(C0.j.e(), composer, footerLocals);
            C0.h_2 footerSetKeyHash = C0.j.b();
            if (composer.C() || !C3.k_2.a(composer.N(), footerKey)) {
                e1.c_2.t(footerKey, composer, footerKey, footerSetKeyHash);
            }
            Q.d_2.U(C0.j.d(), composer, footerMaterialized);
            d0.q_2 footerAlignment = boxScope.a(d0.b_2.d);
            composer.Y(-1553443720);
            // matched is always 1 here, so this viewModel test is the same as the == 256 ? 1 : 0
            // form used by the other handlers.
            int dangerInvalid = (hostBits != 4 && ((flags & 8) == 0 || !composer.i(host)) ? 0 : 1)
                    | (viewModelBits != 256 ? 0 : matched);
            Object cachedDanger = composer.N();
            if (dangerInvalid != 0 || cachedDanger == empty) {
                cachedDanger = new h_2(host, viewModel, 0);
                composer.i0(cachedDanger);
            }
            B3.a_2 onDanger = (B3.a_2) cachedDanger;
            composer.t();
            // onDanger goes into the footer row's modifier, which is aligned through boxScope with
            // d0.b_2.d. The icon and the label therefore share one handler.
            d0.q_2 dangerModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.d(7,
                    onDanger, footerAlignment, null, false), 6, mediumSpacing);
            V_2 dangerRowPolicy = U_2.b(startArrangement, centerVertically, composer, 48);
            int dangerRowKey = Q.d_2.G(composer);
            k0_2 dangerRowLocals = composer.z();
            d0.q_2 dangerRowMaterialized = d0.a_2.d(composer, dangerModifier);
            C0.i_2 dangerRowFactory = C0.j.a();
            if (!(composer.y() instanceof Q.e_2)) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.C()) {
                composer.m(dangerRowFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(C0.j.c(), composer, dangerRowPolicy);
            Q.d_2.U(C0.j.e(), composer, dangerRowLocals);
            C0.h_2 dangerRowSetKeyHash = C0.j.b();
            if (composer.C() || !C3.k_2.a(composer.N(), dangerRowKey)) {
                e1.c_2.t(dangerRowKey, composer, dangerRowKey, dangerRowSetKeyHash);
            }
            Q.d_2.U(C0.j.d(), composer, dangerRowMaterialized);
            q0.e_2 dangerIcon = B2.a_2.w();
            long dangerColor = Palette.danger;
            N.H_2.b(dangerIcon, null, androidx.compose.foundation.layout.c_2.k(base, smallSize), dangerColor, composer,
                    432, 0);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, gap));
            // The footer label uses Palette.danger like the icon, and the same string constant as
            // the danger pill in itemCard.
            T0_2.b(E3.a_2.T0(2131755824, composer), null, dangerColor, I3.F_2.G(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // These three s() calls pair with the danger row, the footer box and the root column,
            // in that order.
            composer.s();
            composer.s();
            composer.s();
        }
        // panel hands its restart object to restartScope.f, while the other methods assign
        // restartScope.d. The object holds the four arguments and the caller's changed word.
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.f(new d3.o_2(this, host, navigator, viewModel, onClose, changed));
        }
    }

    /**
     * Emits one card for viewModel.items at index. The header row holds a toggle fed
     * viewModel.isSelected(index), a text column and move pills, and a second row holds three
     * variant pills. Every pill handler is a g_2 that captures host, item and viewModel and is
     * distinguished by an int from 0 to 4.
     */
    public final void itemCard(K host, BulkEditViewModel viewModel, int index, Q.q_2 composer, int changed) {
        composer.a0(1885072319);
        int dirty;
        // Slots are host 6, viewModel 0x30 and index 0x180, with index checked through composer.e.
        // The skip test uses mask 0x93 and target 146 (0x92).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(host) : composer.i(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(viewModel) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.e(index) ? 256 : 128) : dirty;
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // item is read from viewModel.items at index on every emission. The handlers capture
            // this item object, and composer.g(item) is part of each of their rebuild tests.
            BulkItem item = (BulkItem) ((b0.q_2) viewModel.items).get(index);
            d0.n_2 base = d0.n_2.b;
            d0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float bottomSpacing;
            float rowTop = bottomSpacing = 8;
            d0.q_2 spacedCard = androidx.compose.foundation.layout.b_2.j(fullWidth, 0.0F, 0.0F, 0.0F, bottomSpacing, 7);
            long cardColor = Palette.cardBackground;
            float cornerRadius = 12;
            d0.q_2 cardModifier = app.compose.util.E_2.k(androidx.compose.foundation.a_2.b(spacedCard, cardColor,
                    E.e_2.a(cornerRadius)), 1, Palette.cardBorder, E.e_2.a(cornerRadius));
            float cardPadding = 10;
            d0.q_2 paddedCard = androidx.compose.foundation.layout.b_2.g(cardModifier, cardPadding, cardPadding);
            z.b_2 topArrangement = z.i_2.c;
            d0.g_2 startAlignment = d0.b_2.w;
            z.r_2 cardPolicy = z.p_2.a(topArrangement, startAlignment, composer, 0);
            int cardKey = composer.P;
            k0_2 cardLocals = composer.n();
            d0.q_2 cardMaterialized = d0.a_2.d(composer, paddedCard);
            C0.k_2.i.getClass();
            C0.i_2 nodeFactory = C0.j.b;
            // applierValid is computed once and reused for every child node of the card, whereas
            // panel reads composer.a and checks it at each node.
            boolean applierValid = composer.a instanceof Q.e_2;
            if (!applierValid) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            C0.h_2 setMeasurePolicy = C0.j.f;
            Q.d_2.U(setMeasurePolicy, composer, cardPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, cardLocals);
            C0.h_2 setKeyHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), cardKey)) {
                e1.c_2.t(cardKey, composer, cardKey, setKeyHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, cardMaterialized);
            d0.q_2 headerWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            d0.h_2 centerVertically = d0.b_2.u;
            V_2 headerPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            k0_2 headerLocals = composer.n();
            d0.q_2 headerMaterialized = d0.a_2.d(composer, headerWidth);
            if (!applierValid) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, headerPolicy);
            Q.d_2.U(setLocals, composer, headerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), headerKey)) {
                e1.c_2.t(headerKey, composer, headerKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, headerMaterialized);
            // The toggle handler Q_2 captures index and viewModel. It is rebuilt when the
            // viewModel slot equals 32, when the index slot (flags & 0x380) equals 256, or when
            // nothing is stored yet.
            boolean selected = viewModel.isSelected(index);
            composer.Y(-977919492);
            int viewModelBits = flags & 0x70;
            int toggleInvalid = (viewModelBits == 32 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0);
            Object cachedToggle = composer.N();
            T_2 empty = Q.m_2.a;
            if (toggleInvalid != 0 || cachedToggle == empty) {
                cachedToggle = new Q_2(index, 3, viewModel);
                composer.i0(cachedToggle);
            }
            B3.k_2 onToggle = (B3.k_2) cachedToggle;
            composer.q(false);
            N.t_2.a(selected, onToggle, null, false, u0_2.e(Palette.primary, Palette.uncheckedBorder, 0L, composer, 60),
                    null, composer, 0, 44);
            d0.q_2 textColumnModifier = e1.c_2.z(base, 1.0F);
            z.r_2 textPolicy = z.p_2.a(topArrangement, startAlignment, composer, 0);
            int textKey = composer.P;
            k0_2 textLocals = composer.n();
            d0.q_2 textMaterialized = d0.a_2.d(composer, textColumnModifier);
            if (!applierValid) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, textPolicy);
            Q.d_2.U(setLocals, composer, textLocals);
            if (composer.O || !C3.k_2.a(composer.N(), textKey)) {
                e1.c_2.t(textKey, composer, textKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, textMaterialized);
            // The card title is formatted from item.label with E3.a_2.U0, while item.detail is
            // drawn as given. Both calls pass the ints 2 and 1 in the same positions.
            T0_2.b(E3.a_2.U0(2131755098, new Object[]{item.label}, composer), null, TextPalette.primary,
                    I3.F_2.G(14), null, Q0.k_2.e, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    199680, 3120, 120786);
            long secondaryText = Palette.textSecondary;
            long detailSize = I3.F_2.G(12);
            T0_2.b(item.detail, null, secondaryText, detailSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 3072, 3120, 120818);
            composer.q(true);
            BulkEditComponents panel = BulkEditComponentsHolder.INSTANCE;
            String upLabel = E3.a_2.T0(2131755104, composer);
            q0.e_2 upIcon = k5.d_2.c;
            // Both arrow vectors are built on first use and cached in static fields, k5.d_2.c and
            // I3.F_2.a_4, as the panel icons are.
            if (upIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(4.0F, 12.0F);
                path.k(1.41F, 1.41F);
                path.j(11.0F, 7.83F);
                path.o(20.0F);
                path.i(2.0F);
                path.o(7.83F);
                path.k(5.58F, 5.59F);
                path.j(20.0F, 12.0F);
                path.k(-8.0F, -8.0F);
                path.k(-8.0F, 8.0F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                upIcon = k5.d_2.c = builder.b();
            }
            composer.Y(-977877911);
            int hostBits = flags & 0xe;
            // Every pill test here combines the host slot, composer.g(item) and a viewModel slot
            // of 32. index is left out because item is already taken from it.
            boolean upInvalid = (hostBits == 4 || (flags & 8) != 0 && composer.i(host)) | composer.g(item)
                    | viewModelBits == 32;
            Object cachedUp = composer.N();
            if (upInvalid || cachedUp == empty) {
                cachedUp = new g_2(host, item, viewModel, 0);
                composer.i0(cachedUp);
            }
            B3.a_2 onMoveUp = (B3.a_2) cachedUp;
            composer.q(false);
            // The move pills pass a null variant with defaults 6, so bit 2 makes pillButton
            // resolve to ButtonVariant.NEUTRAL. The action pills instead pass defaults 4 and
            // changed 196656, presetting the variant slot because they supply a variant.
            panel.pillButton(upLabel, null, null, upIcon, onMoveUp, composer, 196608, 6);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, 4));
            String downLabel = E3.a_2.T0(2131755103, composer);
            q0.e_2 downIcon = I3.F_2.a_4;
            if (downIcon == null) {
                q0.d_2 builder = new q0.d_2("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.F_2.a;
                k0.U_2 fill = new k0.U_2(k0.u_2.b);
                C3.A_2 path = new C3.A_2(3, false);
                path.l(20.0F, 12.0F);
                path.k(-1.41F, -1.41F);
                path.j(13.0F, 16.17F);
                path.o(4.0F);
                path.i(-2.0F);
                path.p(12.17F);
                path.k(-5.58F, -5.59F);
                path.j(4.0F, 12.0F);
                path.k(8.0F, 8.0F);
                path.k(8.0F, -8.0F);
                path.e();
                q0.d_2.a(builder, path.a, 0, fill);
                downIcon = I3.F_2.a_4 = builder.b();
            }
            composer.Y(-977865814);
            boolean downInvalid = (hostBits == 4 || (flags & 8) != 0 && composer.i(host)) | composer.g(item)
                    | viewModelBits == 32;
            Object cachedDown = composer.N();
            if (downInvalid || cachedDown == empty) {
                cachedDown = new g_2(host, item, viewModel, 1);
                composer.i0(cachedDown);
            }
            B3.a_2 onMoveDown = (B3.a_2) cachedDown;
            composer.q(false);
            panel.pillButton(downLabel, null, null, downIcon, onMoveDown, composer, 196608, 6);
            composer.q(true);
            d0.q_2 actionsModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 0.0F, rowTop, 0.0F, 0.0F, 13);
            V_2 actionsPolicy = U_2.b(z.i_2.b, d0.b_2.t, composer, 6);
            int actionsKey = composer.P;
            k0_2 actionsLocals = composer.n();
            d0.q_2 actionsMaterialized = d0.a_2.d(composer, actionsModifier);
            if (!applierValid) {
                Q.d_2.I();
                throw null;
            }
            composer.c0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            Q.d_2.U(setMeasurePolicy, composer, actionsPolicy);
            Q.d_2.U(setLocals, composer, actionsLocals);
            if (composer.O || !C3.k_2.a(composer.N(), actionsKey)) {
                e1.c_2.t(actionsKey, composer, actionsKey, setKeyHash);
            }
            Q.d_2.U(setModifier, composer, actionsMaterialized);
            // The action pills reuse the toolbar's label constants and the footer's danger
            // constant. The first of them pairs with GOLD, where the toolbar uses PRIMARY.
            String primaryLabel = E3.a_2.T0(2131755109, composer);
            ButtonVariant goldVariant = ButtonVariant.GOLD;
            q0.e_2 primaryIcon = k5.l_2.z();
            composer.Y(-977846528);
            boolean primaryInvalid = (hostBits == 4 || (flags & 8) != 0 && composer.i(host)) | composer.g(item)
                    | viewModelBits == 32;
            Object cachedPrimary = composer.N();
            if (primaryInvalid || cachedPrimary == empty) {
                cachedPrimary = new g_2(host, item, viewModel, 2);
                composer.i0(cachedPrimary);
            }
            B3.a_2 onPrimary = (B3.a_2) cachedPrimary;
            composer.q(false);
            panel.pillButton(primaryLabel, goldVariant, null, primaryIcon, onPrimary, composer, 196656, 4);
            float buttonGap = 6;
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, buttonGap));
            String neutralLabel = E3.a_2.T0(2131755110, composer);
            ButtonVariant neutralVariant = ButtonVariant.NEUTRAL;
            q0.e_2 neutralIcon = I3.F_2.H();
            composer.Y(-977832737);
            boolean neutralInvalid = (hostBits == 4 || (flags & 8) != 0 && composer.i(host)) | composer.g(item)
                    | viewModelBits == 32;
            Object cachedNeutral = composer.N();
            if (neutralInvalid || cachedNeutral == empty) {
                cachedNeutral = new g_2(host, item, viewModel, 3);
                composer.i0(cachedNeutral);
            }
            B3.a_2 onNeutral = (B3.a_2) cachedNeutral;
            composer.q(false);
            panel.pillButton(neutralLabel, neutralVariant, null, neutralIcon, onNeutral, composer, 196656, 4);
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(base, buttonGap));
            String dangerLabel = E3.a_2.T0(2131755824, composer);
            ButtonVariant dangerVariant = ButtonVariant.DANGER;
            q0.e_2 dangerIcon = B2.a_2.w();
            composer.Y(-977818955);
            boolean dangerInvalid = (hostBits == 4 || (flags & 8) != 0 && composer.i(host)) | composer.g(item)
                    | viewModelBits == 32;
            Object cachedDanger = composer.N();
            if (dangerInvalid || cachedDanger == empty) {
                cachedDanger = new g_2(host, item, viewModel, 4);
                composer.i0(cachedDanger);
            }
            B3.a_2 onDanger = (B3.a_2) cachedDanger;
            composer.q(false);
            panel.pillButton(dangerLabel, dangerVariant, null, dangerIcon, onDanger, composer, 196656, 4);
            composer.q(true);
            composer.q(true);
        }
        // The restart object c3.s_2 holds host, viewModel, index and the caller's original changed
        // word.
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new c3.s_2(this, host, viewModel, index, changed);
        }
    }

    /**
     * Emits a weighted button for the row receiver X_2.a, which occupies slot 0 of changed. After
     * it come text, variant, weight, enabled, icon, onClick and this, three bits each, up to
     * 0xc00000. Colours and border follow the variant, and the content lambda A2.K gets icon, text
     * and variant.
     */
    public final void toolbarButton(String text, ButtonVariant variant, float weight, boolean enabled, q0.e_2 icon,
            B3.a_2 onClick, Q.q_2 composer, int changed, int defaults) {
        X_2 rowScope = X_2.a;
        composer.a0(-334903593);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(variant) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(weight) ? 2048 : 1024;
        }
        // Bit 3 of defaults (8) marks enabled as omitted. Its slot is then forced to 0x6000, and
        // enabled becomes true on the emitting branch.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(icon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        int flags = (0xc00000 & changed) == 0 ? dirty | (composer.g(this) ? 8388608 : 4194304) : dirty;
        // Mask 0x492493 against 4793490 (0x492492) is the skip test across all eight slots.
        if ((flags & 0x492493) == 4793490 && composer.D()) {
            composer.S();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The negated form also rejects NaN. Weights of 0, -1 and NaN all throw
            // IllegalArgumentException with a message such as "invalid weight 0.0; must be greater
            // than zero". Only positive weights reach LayoutWeightElement.
            if (!(weight > 0.0)) {
                String message = "invalid weight " + weight + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            // LayoutWeightElement receives the weight passed through E3.a_2.y with
            // Float.MAX_VALUE, and true as its second argument.
            d0.q_2 weighted = androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(E3.a_2.y(weight,
                    Float.MAX_VALUE), true), 46);
            composer.Y(1387765305);
            // The a3.e_2 block that captures enabled is rebuilt only when the enabled slot (flags
            // & 0xe000) equals 16384 or nothing is stored yet.
            int enabledChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object cached = composer.N();
            if (enabledChanged != 0 || cached == Q.m_2.a) {
                cached = new a3.e_2(enabled, 2);
                composer.i0(cached);
            }
            B3.k_2 layerBlock = (B3.k_2) cached;
            composer.q(false);
            // The block is applied through androidx.compose.ui.graphics.a_2.a on top of the
            // weighted modifier, so both go into the one modifier given to u0_2.c.
            d0.q_2 buttonModifier = androidx.compose.ui.graphics.a_2.a(weighted, layerBlock);
            E.d_2 shape = E.e_2.a(11);
            v.u_2 border = app.compose.util.G_2.b(1, borderColor(variant));
            P_2 defaultPadding = N.f.a;
            N.e_2 colors = N.f.d(containerColor(variant), contentColor(variant), containerColor(variant),
                    contentColor(variant), composer, 0);
            float horizontal = 4;
            float vertical = 0;
            // flags >> 18 & 0xe moves the onClick slot (bits 19–20) into slot 0, and flags >> 6 &
            // 0x380 moves the enabled slot (bits 13–15) into slot 2. This matches onClick and
            // enabled being the first and third arguments of u0_2.c.
            u0_2.c(onClick, buttonModifier, enabled, shape, colors, null, border,
                    new P_2(horizontal, vertical, horizontal, vertical), null,
                    Y.g_2.c(1962051145, new A2.K(icon, text, variant, 16), composer), composer,
                    flags >> 18 & 0xe | 0x30c00000 | flags >> 6 & 0x380, 288);
        }
        // The restart object e_2 holds every argument, including the resolved enabled, together
        // with the caller's original changed and defaults.
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new e_2(this, text, variant, weight, enabled, icon, onClick, changed, defaults);
        }
    }

    /**
     * Emits a list whose content d0_2 captures selection and entries. Slots are entries 6, checked
     * through composer.i, and selection 0x30. The skip test uses dirty with mask 0x13 and target
     * 18 (0x12).
     */
    public final void entryList(String[] entries, e0_2 selection, Q.q_2 composer, int changed) {
        composer.a0(-1955343488);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(entries) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selection) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 listModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(d0.n_2.b,
                    1.0F), 0.0F, 400, 1);
            composer.Y(287454648);
            // The content is rebuilt when composer.i(entries) is true or the selection slot equals
            // 32. The | makes composer.i(entries) run on every emission.
            boolean invalid = composer.i(entries) | (dirty & 0x70) == 32;
            Object cached = composer.N();
            if (invalid || cached == Q.m_2.a) {
                cached = new d0_2(2, selection, entries);
                composer.i0(cached);
            }
            B3.k_2 listContent = (B3.k_2) cached;
            composer.q(false);
            B2.a_2.a(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
        }
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new A2.X_2(changed, 14, this, entries, selection);
        }
    }

    /**
     * Emits a weighted button for the row receiver X_2.a, with the content lambda j receiving
     * icon, text and 1. Slots are rowScope 6, text 0x30, variant 0x180, enabled 0xc00, icon
     * 0x6000, onClick 0x30000 and this 0x180000.
     */
    public final void optionButton(String text, ButtonVariant variant, boolean enabled, q0.e_2 icon, B3.a_2 onClick,
            Q.q_2 composer, int changed) {
        X_2 rowScope = X_2.a;
        composer.a0(-1314132313);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // OR-ing 0xd80 fills the variant and enabled slots with both bits, so neither argument can
        // make the skip test fail.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.g(text) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            flags |= composer.g(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.g(this) ? 1048576 : 524288;
        }
        ButtonVariant resolvedVariant;
        // Mask 0x92493 against 599186 (0x92492) is the skip test over the seven slots. On the
        // emitting branch the colours are taken from ButtonVariant.NEUTRAL and u0_2.c receives
        // true.
        if ((0x92493 & flags) == 599186 && composer.D()) {
            composer.S();
            resolvedVariant = variant;
        } else {
            resolvedVariant = ButtonVariant.NEUTRAL;
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            d0.q_2 weighted = androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(E3.a_2.y(1.0F,
                    Float.MAX_VALUE), true), 34);
            composer.Y(-213982751);
            int enabledChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.N();
            if (enabledChanged != 0 || cached == Q.m_2.a) {
                cached = new a3.e_2(true, 1);
                composer.i0(cached);
            }
            B3.k_2 layerBlock = (B3.k_2) cached;
            composer.q(false);
            d0.q_2 buttonModifier = androidx.compose.ui.graphics.a_2.a(weighted, layerBlock);
            E.d_2 shape = E.e_2.a(9);
            v.u_2 border = app.compose.util.G_2.b(1, borderColor(resolvedVariant));
            P_2 defaultPadding = N.f.a;
            long container = containerColor(resolvedVariant);
            long content = contentColor(resolvedVariant);
            long disabledContainer = containerColor(resolvedVariant);
            long disabledContent = contentColor(resolvedVariant);
            enabled = true;
            N.e_2 colors = N.f.d(container, content, disabledContainer, disabledContent, composer, 0);
            float horizontal = 2;
            float vertical = 0;
            // flags >> 15 & 0xe moves the onClick slot (bits 16–17) into slot 0, and flags >> 3 &
            // 0x380 moves bits 10–12 into slot 2 of u0_2.c's changed word.
            u0_2.c(onClick, buttonModifier, true, shape, colors, null, border,
                    new P_2(horizontal, vertical, horizontal, vertical), null,
                    Y.g_2.c(926066421, new j(icon, text, 1), composer), composer,
                    flags >> 15 & 0xe | 0x30c00000 | flags >> 3 & 0x380, 288);
        }
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart object d_2 receives resolvedVariant and enabled; on the emitting branch
            // these are NEUTRAL and true.
            restartScope.d = new d_2(this, text, resolvedVariant, enabled, icon, onClick, changed);
        }
    }

    /**
     * Emits one spacer through z.c_2.a. Unlike the other methods, changed comes before composer.
     * The bypass needs bit 0 clear and composer.D() true, as with panel's 54 (0x36).
     */
    public final void smallSpacer(int changed, Q.q_2 composer) {
        composer.a0(1426924182);
        if ((changed & 1) == 0 && composer.D()) {
            composer.S();
        } else {
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(d0.n_2.b, 4));
        }
        p0_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart object a3.d_2 keeps changed and this.
            restartScope.d = new a3.d_2(changed, 6, this);
        }
    }
}
