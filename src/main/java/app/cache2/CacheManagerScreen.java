package app.cache2;

import A0.J_2;

import app.bridge.AccountActions;

import N.H_2;
import N.T0_2;

import app.fairy.Group2;
import app.fairy.Index;
import app.fairy.NamedEntry;

import Q.P0_2;
import Q.T_2;
import Q.Y_2;
import Q.a0_2;
import Q.e0_2;
import Q.h0_2;
import Q.k0_2;
import Q.p0_2;
import Q.q_2;

import android.content.res.AssetManager;
import android.os.Build;

import b0.t_2;

import d0.n_2;

import theme.AppColors;
import theme.AppSpacing;
import theme.Locals;
import theme.Palette;

import app.account.ui.AccountDropdownContent;
import app.account.ui.ItemDelegate;
import app.account.ui.LayoutDelegate;
import app.account.ui.MutableStateSetter;
import ui.ScreenColors;
import ui.TabClickLambda;

import widgets.MenuLambda;
import widgets.RestartLambda;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import k0.E_2;
import k0.M_2;
import k0.u_2;

import z.U_2;
import z.V_2;
import z.p_2;
import z.r_2;

/**
 * Holds the state of the option picker screen and composes it; the asset
 * constructor reuses the same fields for reading profile assets.
 */
public final class CacheManagerScreen {
    /**
     * The screen constructor stores the host here and the asset constructor stores an Executor.
     * postResult casts this field to Executor, so it needs an instance built with one.
     */
    public final Object owner;
    /**
     * In the screen constructor this maps a group id to the chosen option id. singleSelectDropdown
     * reads it and setContent refills it. The asset constructor stores the profile version bytes
     * here instead, and those stay null outside SDK 24 to 34.
     */
    public final Object selections;
    /**
     * Maps a group id to the set of checked ids. A set is added lazily for each group the
     * multi-select dropdown draws, so a missing key and an empty set both show the empty summary.
     */
    public Object checkedItems;
    /**
     * Holds the page being shown and starts as null. While it is null the single-select list draws
     * nothing and the multi-select list shows only its two hints. The asset constructor stores a
     * File here instead.
     */
    public final Object contentState;
    /**
     * Boolean state that shows the loading banner below the list while it is true. setContent
     * always sets it to false. The asset constructor stores the asset name here instead.
     */
    public final Object loadingState;
    /**
     * True shows the single-select list and false the multi-select list. It starts true, and both
     * tab buttons read it, so exactly one tab is marked selected at a time.
     */
    public Object firstTabSelected;
    /**
     * Once this is true, setContent still updates content and hides the banner, but keeps the
     * current selections, checked sets and shown page.
     */
    public boolean initialized;
    /**
     * On a screen instance this holds the last page passed to setContent. On an asset instance it
     * holds the Diagnostics that openAsset casts it to.
     */
    public Object content;

    /**
     * Builds the picker state with no page, no banner and the first tab selected. The three states
     * share one policy value, T_2.f.
     */
    public CacheManagerScreen(AccountActions host) {
        owner = host;
        selections = new t_2();
        checkedItems = new LinkedHashMap<>();
        T_2 policy = T_2.f;
        contentState = Q.d_2.N(null, policy);
        loadingState = Q.d_2.N(Boolean.FALSE, policy);
        firstTabSelected = Q.d_2.N(Boolean.TRUE, policy);
    }

    public void content(int changed, q_2 composer) {
        composer.a0(-1641718257);
        int dirty;
        // Bits in mask 6 describe this. When the caller set neither bit, bit 4 or 2 is filled in
        // from composer.i(this). Every composable method here opens with the same pattern, using
        // mask 0x30 for this when a group parameter comes first.
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When dirty & 3 equals 2 (bit 2 set, bit 1 clear) and composer.D() is true, the whole
        // body is bypassed. The restart lambda below is registered in either case.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 scrollModifier = a4.j.L(androidx.compose.foundation.layout.c_2.c(n_2.b, 1.0F), a4.j.H(composer));
            composer.Y(1474003436);
            AppSpacing spacing = (AppSpacing) composer.l(Locals.LocalSpacing);
            composer.q(false);
            d0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing.screenPadding, 8);
            r_2 columnPolicy = p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
            C0.i_2 factory = C0.j.b;
            // If this check fails, Q.d_2.I() runs, and throw null raises a NullPointerException if
            // control reaches it. The same guard comes before every node in this class.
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
            Q.d_2.U(C0.j.e, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, columnMaterialized);
            // Keeps only bits 2, 4 and 8, which form the slot for this. Children get it unshifted
            // because they also take this in mask 6; for dirty 5 this gives 4.
            int thisChanged = dirty & 0xe;
            // The tab bar is drawn first, then one of the two lists, then the banner, so the
            // banner sits after the list in the scrolled column.
            tabBar(thisChanged, composer);
            if ((Boolean) ((h0_2) firstTabSelected).getValue()) {
                composer.Y(1017212240);
                singleSelectList(thisChanged, composer);
            } else {
                composer.Y(1017268753);
                multiSelectList(thisChanged, composer);
            }
            composer.q(false);
            composer.Y(32818661);
            // The banner appears only while loadingState is true, and it gets the same slot bits
            // as the lists.
            if ((Boolean) ((h0_2) loadingState).getValue()) {
                loadingBanner(thisChanged, composer);
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Receives the original changed, not dirty. The tag differs in each method that uses
            // ScreenRestartLambda: 0 here, 1 in tabBar, 2 in multiSelectList, 3 in loadingBanner,
            // and 4 and 5 in singleSelectList.
            scope.d = new LayoutDelegate(this, changed, 0);
        }
    }

    public void multiSelectDropdown(Group2 group, q_2 composer, int changed) {
        composer.a0(-523647892);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed makes the group check use composer.i(group) instead of
            // composer.g(group). Every caller in this class sets bit 8.
            dirty = (((changed & 8) == 0 ? composer.g(group) : composer.i(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 covers bits 1, 2 and 16. The value 18 means the group slot holds 2 and the this
        // slot holds 16, and only then can the body be bypassed.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            LinkedHashMap checked = (LinkedHashMap) checkedItems;
            Set set = (Set) checked.get(group.id);
            // This writes into checkedItems during composition. After the first draw, every shown
            // group has an entry, possibly empty, and CheckMenuContent receives that same set
            // instance.
            if (set == null) {
                set = new HashSet<>();
                checked.put(group.id, set);
            }
            composer.Y(75126738);
            Object rememberedCounter = composer.N();
            T_2 empty = Q.m_2.a;
            // The counter starts at 0 and is kept across compositions. Its current value is read
            // once below and passed by value to CheckMenuContent.
            if (rememberedCounter == empty) {
                rememberedCounter = Q.d_2.M(0);
                composer.i0(rememberedCounter);
            }
            e0_2 counter = (e0_2) rememberedCounter;
            Object rememberedExpanded = a0_2.l(75128595, composer, false);
            if (rememberedExpanded == empty) {
                rememberedExpanded = Q.d_2.N(Boolean.FALSE, T_2.f);
                composer.i0(rememberedExpanded);
            }
            Y_2 expanded = (Y_2) rememberedExpanded;
            composer.q(false);
            int counterValue = counter.e();
            String summary;
            // With no checked ids a fixed string is shown. Otherwise the set size is formatted in,
            // so three checked ids give a summary built with 3.
            if (set.isEmpty()) {
                summary = a0_2.m(composer, -1965868753, 2131755902, composer, false);
            } else {
                composer.Y(-1965796709);
                summary = E3.a_2.U0(2131755904, new Object[]{set.size()}, composer);
                composer.q(false);
            }
            n_2 modifierRoot = n_2.b;
            d0.q_2 boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifierRoot, 132), 48,
                    0.0F, 2);
            J_2 boxPolicy = z.m_2.e(d0.b_2.a, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, boxMaterialized);
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            composer.Y(-876749981);
            Object rememberedOpen = composer.N();
            // The open and dismiss toggles are built only on first use. They capture the
            // remembered expanded state, so they stay tied to the same object later. Their tags
            // are 4 and 5 here, and 6 and 7 in the single-select dropdown.
            if (rememberedOpen == empty) {
                rememberedOpen = new MutableStateSetter(expanded, 4);
                composer.i0(rememberedOpen);
            }
            B3.a_2 open = (B3.a_2) rememberedOpen;
            composer.q(false);
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, open, fillWidth, null,
                    false), 0.0F, 12, 1);
            d0.h_2 centerVertically = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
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
            Q.d_2.U(setPolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            d0.q_2 textModifier = e1.c_2.z(modifierRoot, 1.0F);
            composer.Y(1117908553);
            P0_2 localColors = Locals.LocalColors;
            AppColors colors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(summary, textModifier, colors.primaryText, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    3072, 3120, 120816);
            q0.e_2 icon = a.a_2.C();
            composer.Y(1117908553);
            AppColors iconColors = (AppColors) composer.l(localColors);
            composer.q(false);
            H_2.b(icon, null, null, iconColors.secondaryText, composer, 48, 4);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.Y(-876727420);
            Object rememberedDismiss = composer.N();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new MutableStateSetter(expanded, 5);
                composer.i0(rememberedDismiss);
            }
            B3.a_2 dismiss = (B3.a_2) rememberedDismiss;
            composer.q(false);
            N.d_2.a(isExpanded, dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    Y.g_2.c(-2025744361, new AccountDropdownContent(group, counterValue, set, this, counter), composer), composer, 48, 48, 2044);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemDelegate(this, group, changed, 1);
        }
    }

    public void multiSelectRow(Group2 group, q_2 composer, int changed) {
        composer.a0(-569897378);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(group) : composer.i(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Combines the group slot (mask 6) and the this slot (mask 0x30) so both can be handed
        // down together.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            composer.Y(-1530442891);
            // An empty group title falls back to a string resource. Only the multi-select row does
            // this.
            String title = group.label.length() == 0 ? E3.a_2.T0(2131755911, composer) : group.label;
            composer.q(false);
            n_2 modifierRoot = n_2.b;
            d0.q_2 rowBase = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            long gradientStart = Palette.cardGradientStart;
            u_2 startColor = new u_2(gradientStart);
            long gradientEnd = Palette.cardGradientEnd;
            List gradientColors = p3.p_2.S(new u_2[]{startColor, new u_2(gradientEnd)});
            E_2 gradient = new E_2(gradientColors, null, 0L, 9187343241974906880L, 0);
            float radius = 14;
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.g(a4.E_2.k(androidx.compose.foundation.a_2.a(rowBase,
                    gradient, E.e_2.a(radius), 4), 1, Palette.cardBorder, E.e_2.a(radius)), 48, 0.0F, 2), 12);
            d0.h_2 centerVertically = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, cardModifier);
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
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            // The title and the suffix are joined with two spaces.
            String label = title + "  " + E3.a_2.T0(2131755903, composer);
            d0.q_2 textModifier = e1.c_2.z(modifierRoot, 1.0F);
            composer.Y(1117908553);
            AppColors colors = (AppColors) composer.l(Locals.LocalColors);
            composer.q(false);
            T0_2.b(label, textModifier, colors.titleText, I3.F_2.G(13), null, Q0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131024);
            // Evaluates as 8 | (dirtyAll & 0xe) | (dirtyAll & 0x70), which passes the group and
            // this slots on unchanged and forces bit 8. For dirtyAll 44 the dropdown receives 44.
            multiSelectDropdown(group, composer, 8 | dirtyAll & 0xe | dirtyAll & 0x70);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemDelegate(this, group, changed, 3);
        }
    }

    public void multiSelectList(int changed, q_2 composer) {
        composer.a0(-1691155135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            n_2 modifierRoot = n_2.b;
            d0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            r_2 columnPolicy = p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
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
            Q.d_2.U(C0.j.e, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, columnMaterialized);
            String firstHint = E3.a_2.T0(2131755900, composer);
            d0.q_2 firstModifier = androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 8, 0.0F, 0.0F, 13);
            composer.Y(1117908553);
            P0_2 localColors = Locals.LocalColors;
            AppColors colors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(firstHint, firstModifier, colors.secondaryText, I3.F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);
            String secondHint = E3.a_2.T0(2131755901, composer);
            d0.q_2 secondModifier = androidx.compose.foundation.layout.b_2.j(modifierRoot, 0.0F, 4, 0.0F, 0.0F, 13);
            composer.Y(1117908553);
            AppColors secondColors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(secondHint, secondModifier, secondColors.secondaryText, I3.F_2.G(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3120, 0, 131056);
            // When there is no page, only the two hints above are drawn.
            Index page = (Index) ((h0_2) contentState).getValue();
            composer.Y(-73638489);
            if (page != null) {
                composer.W(-73635403, page);
                for (Group2 group : (List<Group2>) page.names) {
                    // Shift binds tighter than & and |, so this is 8 | ((dirty << 3) & 0x70). For
                    // dirty 4 it gives 40: this's bits move into the 0x30 slot the row reads, and
                    // bit 8 is set for the group check.
                    multiSelectRow(group, composer, 8 | dirty << 3 & 0x70);
                }
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutDelegate(this, changed, 2);
        }
    }

    public void singleSelectRow(Group2 group, q_2 composer, int changed) {
        composer.a0(-762465055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(group) : composer.i(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            n_2 modifierRoot = n_2.b;
            d0.q_2 rowBase = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F),
                    0.0F, 8, 0.0F, 0.0F, 13);
            long gradientStart = Palette.cardGradientStart;
            u_2 startColor = new u_2(gradientStart);
            long gradientEnd = Palette.cardGradientEnd;
            List gradientColors = p3.p_2.S(new u_2[]{startColor, new u_2(gradientEnd)});
            E_2 gradient = new E_2(gradientColors, null, 0L, 9187343241974906880L, 0);
            float radius = 14;
            d0.q_2 cardModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.g(a4.E_2.k(androidx.compose.foundation.a_2.a(rowBase,
                    gradient, E.e_2.a(radius), 4), 1, Palette.cardBorder, E.e_2.a(radius)), 48, 0.0F, 2), 12);
            d0.h_2 centerVertically = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, cardModifier);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, rowPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, rowMaterialized);
            d0.q_2 columnModifier = e1.c_2.z(modifierRoot, 1.0F);
            r_2 columnPolicy = p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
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
            Q.d_2.U(setPolicy, composer, columnPolicy);
            Q.d_2.U(setLocals, composer, columnLocals);
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(setModifier, composer, columnMaterialized);
            String title = group.label + "  " + E3.a_2.T0(2131755906, composer);
            composer.Y(1117908553);
            P0_2 localColors = Locals.LocalColors;
            AppColors colors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(title, null, colors.titleText, I3.F_2.G(13), null, Q0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            String hint = E3.a_2.T0(2131755905, composer);
            composer.Y(1117908553);
            AppColors hintColors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(hint, null, hintColors.secondaryText, I3.F_2.G(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            composer.q(true);
            singleSelectDropdown(group, composer, 8 | dirtyAll & 0xe | dirtyAll & 0x70);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemDelegate(this, group, changed, 0);
        }
    }

    public void singleSelectList(int changed, q_2 composer) {
        composer.a0(1303915331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            Index page = (Index) ((h0_2) contentState).getValue();
            // With no page, the method registers its own restart (tag 4) and returns before
            // emitting the column. The list area stays empty until setContent supplies a page.
            if (page == null) {
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new LayoutDelegate(this, changed, 4);
                }
                return;
            }
            d0.q_2 columnModifier = androidx.compose.foundation.layout.c_2.c(n_2.b, 1.0F);
            r_2 columnPolicy = p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            d0.q_2 columnMaterialized = d0.a_2.d(composer, columnModifier);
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
            Q.d_2.U(C0.j.e, composer, columnLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), columnHash)) {
                e1.c_2.t(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, columnMaterialized);
            composer.Y(500233273);
            for (Group2 group : (List<Group2>) page.names) {
                // Same value as in multiSelectList, only with 8 written last. For dirty 4 it is
                // 40.
                singleSelectRow(group, composer, dirty << 3 & 0x70 | 8);
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutDelegate(this, changed, 5);
        }
    }

    public void loadingBanner(int changed, q_2 composer) {
        composer.a0(-881506187);
        // Only bit 1 of changed is tested here. Unlike the other methods, this one computes no
        // slot for this.
        if ((changed & 1) == 0 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(n_2.b, 1.0F);
            float spacing = 8;
            d0.q_2 bannerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.g(a4.E_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.j(fillWidth,
                    0.0F, spacing, 0.0F, 0.0F, 13), ScreenColors.bannerBackground, E.e_2.a(spacing)), 1, ScreenColors.bannerBorder, E.e_2.a(spacing)), 48, 0.0F, 2), spacing);
            J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, bannerModifier);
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
            Q.d_2.U(C0.j.e, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, boxMaterialized);
            String message = E3.a_2.T0(2131755908, composer);
            composer.Y(1117908553);
            AppColors colors = (AppColors) composer.l(Locals.LocalColors);
            composer.q(false);
            T0_2.b(message, null, colors.titleText, I3.F_2.G(12), null, Q0.k_2.f, null, 0L, null, new W0.i_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 130514);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutDelegate(this, changed, 3);
        }
    }

    public void singleSelectDropdown(Group2 group, q_2 composer, int changed) {
        composer.a0(-1136526882);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(group) : composer.i(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(this) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            // The first two entries are fixed choices; the group's options follow from index 2.
            ArrayList labels = new ArrayList<>();
            labels.add(E3.a_2.T0(2131755909, composer));
            labels.add(E3.a_2.T0(2131755910, composer));
            for (NamedEntry option : (List<NamedEntry>) group.members) {
                labels.add(option.fullName());
            }
            Integer groupId = group.id;
            // A group with no stored selection counts as id 0.
            Integer stored = (Integer) ((t_2) this.selections).get(groupId);
            int selectedId;
            if (stored != null) {
                selectedId = stored;
            } else {
                selectedId = 0;
            }
            int selectedIndex;
            pick: {
                // A stored -1 picks the second fixed entry. A positive id that matches an option
                // maps to that option's position plus 2. Anything else, including 0, other
                // negatives and unmatched ids, falls back to the first fixed entry. With option
                // ids 7 and 9 and a stored 9, the index is 3.
                if (selectedId == -1) {
                    selectedIndex = 1;
                } else {
                    if (selectedId > 0) {
                        List options = group.members;
                        int size = options.size();
                        for (int index = 0; index < size; index++) {
                            if (((NamedEntry) options.get(index)).index == selectedId) {
                                selectedIndex = index + 2;
                                break pick;
                            }
                        }
                    }
                    selectedIndex = 0;
                }
            }
            composer.Y(1400619659);
            Object rememberedExpanded = composer.N();
            T_2 empty = Q.m_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = Q.d_2.N(Boolean.FALSE, T_2.f);
                composer.i0(rememberedExpanded);
            }
            Y_2 expanded = (Y_2) rememberedExpanded;
            composer.q(false);
            n_2 modifierRoot = n_2.b;
            d0.q_2 boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.n(modifierRoot, 132), 48,
                    0.0F, 2);
            J_2 boxPolicy = z.m_2.e(d0.b_2.a, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, boxModifier);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, boxMaterialized);
            d0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F);
            composer.Y(1482587483);
            Object rememberedOpen = composer.N();
            if (rememberedOpen == empty) {
                rememberedOpen = new MutableStateSetter(expanded, 6);
                composer.i0(rememberedOpen);
            }
            B3.a_2 open = (B3.a_2) rememberedOpen;
            composer.q(false);
            d0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(7, open, fillWidth, null,
                    false), 0.0F, 12, 1);
            d0.h_2 centerVertically = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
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
            Q.d_2.U(setPolicy, composer, rowPolicy);
            Q.d_2.U(setLocals, composer, rowLocals);
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(setModifier, composer, rowMaterialized);
            // selectedIndex is always 0, 1, or an option position plus 2, and all of these lie
            // inside labels, so this get stays in range.
            String label = (String) labels.get(selectedIndex);
            d0.q_2 textModifier = e1.c_2.z(modifierRoot, 1.0F);
            composer.Y(1117908553);
            P0_2 localColors = Locals.LocalColors;
            AppColors colors = (AppColors) composer.l(localColors);
            composer.q(false);
            T0_2.b(label, textModifier, colors.primaryText, I3.F_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131056);
            q0.e_2 icon = a.a_2.C();
            composer.Y(1117908553);
            AppColors iconColors = (AppColors) composer.l(localColors);
            composer.q(false);
            H_2.b(icon, null, null, iconColors.secondaryText, composer, 48, 4);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.Y(1482607292);
            Object rememberedDismiss = composer.N();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new MutableStateSetter(expanded, 7);
                composer.i0(rememberedDismiss);
            }
            B3.a_2 dismiss = (B3.a_2) rememberedDismiss;
            composer.q(false);
            N.d_2.a(isExpanded, dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    Y.g_2.c(754681043, new MenuLambda(labels, group, this, expanded, 8), composer), composer, 48, 48, 2044);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemDelegate(this, group, changed, 2);
        }
    }

    public void tabBar(int changed, q_2 composer) {
        composer.a0(-1688171890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            n_2 modifierRoot = n_2.b;
            d0.q_2 barModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0F), ScreenColors.tabBarBackground,
                    M_2.a);
            V_2 rowPolicy = U_2.b(z.i_2.a, d0.b_2.t, composer, 0);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            d0.q_2 rowMaterialized = d0.a_2.d(composer, barModifier);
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
            Q.d_2.U(C0.j.e, composer, rowLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), rowHash)) {
                e1.c_2.t(rowHash, composer, rowHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, rowMaterialized);
            String firstLabel = E3.a_2.T0(2131755913, composer);
            h0_2 firstTab = (h0_2) firstTabSelected;
            boolean firstSelected = (Boolean) firstTab.getValue();
            d0.q_2 firstModifier = e1.c_2.z(modifierRoot, 1.0F);
            composer.Y(503697649);
            boolean thisChanged = composer.i(this);
            Object rememberedFirst = composer.N();
            T_2 empty = Q.m_2.a;
            // Unlike the dropdown toggles, these click lambdas are also rebuilt whenever
            // composer.i(this) is true, not only on first use.
            if (thisChanged || rememberedFirst == empty) {
                rememberedFirst = new TabClickLambda(this, 0);
                composer.i0(rememberedFirst);
            }
            B3.a_2 selectFirst = (B3.a_2) rememberedFirst;
            composer.q(false);
            // For dirty 4 this is 16384 (0x4000). tabButton never tests bits in 0xe000, so all
            // four of its parameter slots arrive clear and it computes each one itself.
            int buttonChanged = dirty << 12 & 0xe000;
            tabButton(buttonChanged, selectFirst, composer, firstModifier, firstLabel, firstSelected);
            String secondLabel = E3.a_2.T0(2131755912, composer);
            // Read from the same state as firstSelected, so the two buttons always disagree.
            boolean secondSelected = !(Boolean) firstTab.getValue();
            d0.q_2 secondModifier = e1.c_2.z(modifierRoot, 1.0F);
            composer.Y(503705042);
            boolean thisChangedAgain = composer.i(this);
            Object rememberedSecond = composer.N();
            if (thisChangedAgain || rememberedSecond == empty) {
                rememberedSecond = new TabClickLambda(this, 1);
                composer.i0(rememberedSecond);
            }
            B3.a_2 selectSecond = (B3.a_2) rememberedSecond;
            composer.q(false);
            tabButton(buttonChanged, selectSecond, composer, secondModifier, secondLabel, secondSelected);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutDelegate(this, changed, 1);
        }
    }

    /**
     * Parameter slots are text in mask 6, selected in 0x30, modifier in 0x180 and onClick in
     * 0xc00.
     */
    public void tabButton(int changed, B3.a_2 onClick, q_2 composer, d0.q_2 modifier, String text, boolean selected) {
        composer.a0(1991632070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 0x493 is 1171 (1024 + 128 + 16 + 2 + 1). The value 1170 means every slot holds its low
        // marker and bit 1 is clear.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.S();
        } else {
            d0.q_2 tabModifier = androidx.compose.foundation.layout.c_2.g(modifier, a4.E_2.x(composer).d, 0.0F, 2);
            composer.Y(-371416369);
            // Only the selected tab gets the gradient background. The unselected tab keeps the
            // modifier it was given.
            if (selected) {
                long gradientStart = a4.E_2.w(composer).w;
                u_2 startColor = new u_2(gradientStart);
                long gradientEnd = a4.E_2.w(composer).x;
                tabModifier = androidx.compose.foundation.a_2.a(tabModifier, Y0.c_2.p(p3.p_2.S(new u_2[]{startColor, new u_2(gradientEnd)})), null, 6);
            }
            composer.q(false);
            d0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(7, onClick, tabModifier, null, false);
            J_2 boxPolicy = z.m_2.e(d0.b_2.e, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            d0.q_2 boxMaterialized = d0.a_2.d(composer, clickableModifier);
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
            Q.d_2.U(C0.j.e, composer, boxLocals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), boxHash)) {
                e1.c_2.t(boxHash, composer, boxHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, boxMaterialized);
            long textColor;
            if (selected) {
                composer.Y(-610673771);
                textColor = a4.E_2.w(composer).l;
            } else {
                composer.Y(-610672837);
                textColor = a4.E_2.w(composer).k;
            }
            composer.q(false);
            // dirty & 0xe hands the text slot on, with 0x30000 added.
            T0_2.b(text, null, textColor, a4.E_2.C(composer).c, null, Q0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30000, 0, 131026);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Captures the original changed, not dirty, along with all five arguments.
            scope.d = new RestartLambda(this, text, selected, modifier, onClick, changed, 6);
        }
    }

    /**
     * Opens an asset through its file descriptor. It returns null when the asset is not found or
     * is stored compressed, while other IOExceptions from openFd or createInputStream propagate.
     * The caller owns the returned stream and must close it.
     */
    public FileInputStream openAsset(AssetManager manager, String name) throws IOException {
        FileInputStream stream;
        try {
            stream = manager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            // Compressed assets cannot be opened as file descriptors.
            String message = e.getMessage();
            // Only a message containing "compressed" is reported, through the Diagnostics held in
            // content, so this path needs an asset instance. A plain missing asset returns null
            // without a report.
            if (message != null && message.contains("compressed")) {
                ((Diagnostics) content).reportCompressed();
            }
            stream = null;
        }
        return stream;
    }

    /**
     * Runs a ResultRunnable holding this, code and data on the Executor in owner, not on the
     * calling thread.
     */
    public void postResult(int code, Serializable data) {
        ResultRunnable task = new ResultRunnable(this, code, data);
        ((Executor) owner).execute(task);
    }

    public void setContent(Index page) {
        this.content = page;
        // The page and the hidden banner are applied on every call, before the initialized check.
        Boolean hidden = Boolean.FALSE;
        ((h0_2) loadingState).setValue(hidden);
        if (initialized) {
            return;
        }
        // The rest runs only while initialized is false. Selections and checked sets are replaced
        // from the page, and contentState is set last, after both maps have been refilled.
        t_2 selected = (t_2) this.selections;
        // Clearing first means ids absent from the page do not survive.
        selected.clear();
        selected.putAll(page.values);
        LinkedHashMap checked = (LinkedHashMap) checkedItems;
        // Each checked collection is copied into a new HashSet. Later toggles in the dropdown
        // therefore leave page.groups untouched, and duplicate ids collapse.
        checked.clear();
        for (Map.Entry entry : (Set<Map.Entry>) page.groups.entrySet()) {
            checked.put(entry.getKey(), new HashSet<>((Collection) entry.getValue()));
        }
        ((h0_2) contentState).setValue(page);
    }

    /**
     * Reuses the screen fields for reading assets: owner holds the executor, content the
     * diagnostics, loadingState the asset name, contentState the file and selections the profile
     * version. checkedItems and firstTabSelected stay null, so the composable methods need the
     * other constructor.
     */
    public CacheManagerScreen(AssetManager manager, Executor executor, Diagnostics diagnostics, String name, File file) {
        initialized = false;
        owner = executor;
        this.content = diagnostics;
        loadingState = name;
        this.contentState = file;
        int sdk = Build.VERSION.SDK_INT;
        byte[] version = null;
        // Each supported platform release reads its own profile format.
        if (sdk >= 24 && sdk <= 34) {
            switch (sdk) {
                case 24:
                case 25:
                    version = ProfileVersions.SDK_24;
                    break;
                case 26:
                    version = ProfileVersions.SDK_26;
                    break;
                case 27:
                    version = ProfileVersions.SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    version = ProfileVersions.SDK_28;
                    break;
                case 31:
                case 32:
                case 33:
                case 34:
                    version = ProfileVersions.SDK_31;
                    break;
                default:
                    break;
            }
        }
        selections = version;
    }
}
