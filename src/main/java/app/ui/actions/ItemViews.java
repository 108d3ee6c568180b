/*
 * Renders one list card for a FairyConfig, plus two standalone pressable controls (TintedChip and
 * ActionIconButton), with Compose. ItemContent lays out a padded column and fills it by calling
 * InfoColumn, ItemTitle, CountdownBar and ClickHint in that order. InfoColumn uses Divider and
 * LabelText, and CountdownBar builds a 24-segment strip from WeightedBar calls. Each function
 * opens a group on the composer and folds the caller's bits and its own equality checks into a
 * dirty mask. It skips the body when that mask reports no change and composer.D() is true, and
 * afterwards gives any non-null returned scope an object that holds its arguments. Values kept
 * across passes live in composer slots, read with N() and written with i0(), where Q.m_2.a marks
 * an empty slot.
 */
package app.ui.actions;

import A0.J_2;


import D0.h0_2;
import D0.y0_2;

import I3.F_2;

import L0.K;
import L0.w_2;

import N.T0_2;

import Q.O0_2;
import Q.P0_2;
import Q.T_2;
import Q.Y_2;
import Q.k0_2;
import Q.p0_2;

import app.compose.util.E_2;
import app.compose.util.G_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bridge.MultiActionTask;
import app.bridge.ParamInvoker;
import app.fairy.FairyConfig;

import d0.q_2;

import java.util.List;
import java.util.Map;

import k0.L;
import k0.M_2;
import k0.u_2;

import tasks.TaskLocals;
import tasks.TaskMonitor;
import tasks.TaskState;

import theme.AppColors;
import theme.ChipColors;
import theme.ThemeLocals;

import z.A_2;
import z.U_2;
import z.V_2;
import z.r_2;

/**
 * Holds only static composables and shared constants; it is abstract and has no abstract members,
 * so it is not instantiated directly.
 */
public abstract class ItemViews {
    // Shared text style for all labels in these views.
    public static final K textStyle = new K(0L, 0L, null, 0L, 0, 0L, new w_2(), 16252927);
    /**
     * ItemTitle checks these in order against fairy.label, and the first entry for which S4.i_2.l0
     * returns true selects colors.reward.color.
     */
    public static final String[] highlightWords = {"挖到", "获得", "恭喜您", "取出"};
    /**
     * ItemTitle checks these only after no highlightWords entry matched; a hit selects
     * colors.battle.color.
     */
    public static final String[] battleWords = {"战斗", "回合"};

    /**
     * Builds one card as a column holding InfoColumn, ItemTitle, CountdownBar and ClickHint, and
     * passes each child only the parts of state and the dirty bits it needs.
     */
    public static final void ItemContent(FairyConfig state, ActionListener actionListener, q_2 modifier, Q.q_2 composer, int changed) {
        C3.k_2.e(state, "state");
        C3.k_2.e(actionListener, "actionListener");
        composer.a0(-994110486);
        int dirty;
        // The state field uses bits 1 to 3. When the caller left it zero, composer.g(state)
        // decides the field: 4 when it returns true, 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // actionListener uses bits 4 to 6, checked with composer.i instead of composer.g when
        // caller bit 0x40 is set. 0x180 is always ORed in for the modifier field, so modifier is
        // never compared.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.g(actionListener) : composer.i(actionListener)) ? 32 : 16)
                : dirty) | 0x180;
        // Mask 0x93 covers bit 0 and the low bit of each of the three fields, and 146 (0x92) means
        // every field holds the value written when its check returned false. Example: changed 0
        // with both checks false gives 2 | 16 | 0x180 = 0x192, and 0x192 & 0x93 = 0x92, so
        // composer.S() runs if composer.D() is also true.
        if ((dirty2 & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // The card always starts from d0.n_2.b, whatever modifier was passed, and
            // finalModifier and so the stored scope carry this value.
            modifier = d0.n_2.b;
            q_2 filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float horizontal = 6;
            float vertical = 8;
            q_2 card = G_2.D(androidx.compose.foundation.layout.b_2.i(filled, horizontal, 4, horizontal, vertical), 14, false, composer, 2);
            float inner = 10;
            // The inner padding reuses vertical (8) for both vertical sides and uses inner (10)
            // for both horizontal sides, inside the shape G_2.D applied.
            q_2 padded = androidx.compose.foundation.layout.b_2.i(card, inner, vertical, inner, vertical);
            r_2 columnPolicy = z.p_2.a(z.i_2.c, d0.b_2.w, composer, 0);
            // Node emission, repeated for each layout in this file: read the current hash P and
            // the locals n() before c0() opens the node. When composer.O is true a node is created
            // from factory; otherwise l0() reuses the existing one. Policy, locals and modifier
            // are then written with Q.d_2.U. The hash is written only while inserting or when the
            // slot differs from keyHash. The matching q(true) closes the node, so everything
            // emitted in between becomes its child.
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, padded);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // composer.a must be a Q.e_2; otherwise Q.d_2.I() runs and throw null is reached, so
            // no node is opened.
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
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            // InfoColumn receives only the state field (dirty2 & 0xe), because fairy is its single
            // checked parameter.
            InfoColumn(state, composer, dirty2 & 0xe);
            // Mask 0x7e keeps the state and actionListener fields. ItemTitle and ClickHint take
            // the same two parameters in the same order, so the bits line up without shifting.
            int forwarded = dirty2 & 0x7e;
            ItemTitle(state, actionListener, composer, forwarded);
            // state.slot becomes CountdownBar's coolingSeconds and state.level its step. Passing
            // changed 0 makes CountdownBar compare name, step and coolingSeconds itself.
            int cooldown = state.slot;
            CountdownBar(state.name, state.level, cooldown, composer, 0);
            ClickHint(state, actionListener, composer, forwarded);
            // Closes the column node, after all four children have been emitted into it.
            composer.q(true);
        }
        q_2 finalModifier = modifier;
        // composer.u() may return null. Only a non-null scope gets the ParamInvoker, which records
        // the original changed bits, state, actionListener and the replaced modifier.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ParamInvoker(changed, 1, state, actionListener, finalModifier);
        }
    }

    /**
     * Emits a full-width container whose content is an o_2 built from fairy, an enabled flag, the
     * Android Context, a resource string and proxy.
     */
    public static final void ClickHint(FairyConfig fairy, ActionListener proxy, Q.q_2 composer, int changed) {
        composer.a0(1805658992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(fairy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same two-field test as ItemContent but without a modifier field, so 0x13 and 18 cover
        // only bit 0 and the two low bits.
        if ((((changed & 0x30) == 0 ? dirty | (((changed & 0x40) == 0 ? composer.g(proxy) : composer.i(proxy)) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            // The hint is enabled only while fairy.active is false.
            boolean enabled = !fairy.active;
            // The Context is read from the Android composition local during composition and
            // captured by the content lambda, together with the resolved description string.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            String description = E3.a_2.T0(2131755435, composer);
            A_2.a(androidx.compose.foundation.layout.c_2.c(d0.n_2.b, 1.0F), null, z.i_2.g(4), 0, 0, null,
                    Y.g_2.c(1438900843, new o_2(fairy, enabled, context, description, proxy), composer), composer, 1573254, 58);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // ItemTitle builds the same ComposableItemDispatch from the same arguments, but with 0
            // in the last position.
            scope.d = new ComposableItemDispatch(fairy, proxy, changed, 1);
        }
    }

    /**
     * Emits a 48-unit pressable box holding a 36-unit inner box with an 18-unit icon. A tap runs a
     * MultiActionTask over haptics, isItemBought and sizeState, and the inner box reports into
     * sizeState through a StateValueSetter.
     */
    public static final void ActionIconButton(B3.k_2 isItemBought, Q.q_2 composer, int changed) {
        composer.a0(510405215);
        int dirty;
        // isItemBought is the only parameter and is compared with composer.i, so the skip test
        // reduces to (dirty & 3) == 2.
        if ((changed & 6) == 0) {
            dirty = (composer.i(isItemBought) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            // Remember pattern used throughout: Y(key) opens a group and N() reads the slot. Only
            // when the slot holds Q.m_2.a is a value built and stored with i0(), and q(false) then
            // closes the group. sizeState is therefore created once for this position and read
            // back on later passes.
            composer.Y(1399815121);
            Object rememberedSize = composer.N();
            T_2 emptyMarker = Q.m_2.a;
            if (rememberedSize == emptyMarker) {
                rememberedSize = Q.d_2.N(X0.i_2.e, T_2.f);
                composer.i0(rememberedSize);
            }
            Y_2 sizeState = (Y_2) rememberedSize;
            composer.q(false);
            s0.a_2 haptics = (s0.a_2) composer.l(y0_2.j);
            composer.Y(1399818831);
            Object rememberedSource = composer.N();
            // When the slot is empty, this value comes from e1.c_2.r(composer), and no i0() call
            // follows in this method.
            y.k_2 interactionSource = (y.k_2) (rememberedSource == emptyMarker ? e1.c_2.r(composer) : rememberedSource);
            composer.q(false);
            O0_2 isPressed = a4.j.m(interactionSource, composer);
            String description = E3.a_2.T0(2131755168, composer);
            d0.n_2 base = d0.n_2.b;
            q_2 sized = androidx.compose.foundation.layout.c_2.k(base, 48);
            composer.Y(1399826665);
            // The semantics block is rebuilt whenever description changes, so the
            // SemanticsTagSetter always holds the current resource string.
            boolean descriptionChanged = composer.g(description);
            Object rememberedSemantics = composer.N();
            if (descriptionChanged || rememberedSemantics == emptyMarker) {
                rememberedSemantics = new SemanticsTagSetter(description, 0);
                composer.i0(rememberedSemantics);
            }
            B3.k_2 semanticsBlock = (B3.k_2) rememberedSemantics;
            composer.q(false);
            q_2 described = J0.j.a(sized, semanticsBlock);
            v.Y_2 indication = (v.Y_2) composer.l(androidx.compose.foundation.e_2.a);
            composer.Y(1399832558);
            // Rebuild when the isItemBought field equals 4 or composer.i(haptics) is true. The
            // non-short-circuit | means composer.i(haptics) is evaluated on every pass.
            boolean clickChanged = (dirty & 0xe) == 4 | composer.i(haptics);
            Object rememberedClick = composer.N();
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = new MultiActionTask(haptics, isItemBought, sizeState, 1);
                composer.i0(rememberedClick);
            }
            B3.a_2 onClick = (B3.a_2) rememberedClick;
            composer.q(false);
            // isPressed was derived from this same interactionSource, which links the clickable
            // outer box to the pressed styling given to the inner box.
            q_2 clickable = androidx.compose.foundation.a_2.c(described, interactionSource, indication, false, onClick, 28);
            d0.i_2 center = d0.b_2.e;
            J_2 boxPolicy = z.m_2.e(center, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, clickable);
            C0.k_2.i.getClass();
            C0.i_2 factory = C0.j.b;
            // The applier check is done once and its result reused for the inner box below.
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
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // The inner box is 36 units and is wrapped by androidx.compose.ui.layout.a_2.d with a
            // StateValueSetter(sizeState, 0). The setter is created once, because its group has no
            // key besides the empty marker.
            q_2 iconBox = androidx.compose.foundation.layout.c_2.k(base, 36);
            composer.Y(1612606306);
            Object rememberedSizeCallback = composer.N();
            if (rememberedSizeCallback == emptyMarker) {
                rememberedSizeCallback = new StateValueSetter(sizeState, 0);
                composer.i0(rememberedSizeCallback);
            }
            B3.k_2 onSize = (B3.k_2) rememberedSizeCallback;
            composer.q(false);
            q_2 measured = androidx.compose.ui.layout.a_2.d(iconBox, onSize);
            float iconSize = 18;
            // isPressed is read here, and its value goes to G_2.D with iconSize as the inner box's
            // styling.
            q_2 styled = G_2.D(measured, iconSize, (Boolean) isPressed.getValue(), composer, 0);
            J_2 innerPolicy = z.m_2.e(center, false);
            int innerHash = composer.P;
            k0_2 innerLocals = composer.n();
            q_2 innerMaterialized = d0.a_2.d(composer, styled);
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
            Q.d_2.U(setPolicy, composer, innerPolicy);
            Q.d_2.U(setLocals, composer, innerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), innerHash)) {
                e1.c_2.t(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.U(setModifier, composer, innerMaterialized);
            // The icon painter is loaded by k5.l_2.J from a resource id and drawn at 18 units, the
            // same iconSize used for styling.
            a4.h_2.b(k5.l_2.J(2131230879, composer), null, androidx.compose.foundation.layout.c_2.k(base, iconSize), null, A0.k_2.c,
                    0.0F, null, composer, 25008, 104);
            // The first q(true) closes the inner box and the second the outer box, in reverse
            // order of opening.
            composer.q(true);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Records this function's single argument; InfoColumn builds the same invoker with 1
            // and its fairy.
            scope.d = new ComposableInvoker(changed, 0, isItemBought);
        }
    }

    /**
     * Emits a chip with a gradient fill and one label. Bits of defaults mark omitted parameters: 4
     * for enabled and 8 for onClick.
     */
    public static final void TintedChip(String label, q_2 modifier, boolean enabled, B3.a_2 onClick, B3.k_2 onColorChanged, Q.q_2 composer, int changed, int defaults) {
        composer.a0(908876115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // When defaults bit 4 is set, the enabled field is marked 0x180 and enabled is forced to
        // true below. Example: defaults 12 leaves enabled true and click null, whatever was
        // passed.
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        B3.a_2 click;
        // click holds onClick in all three branches; only the default branch later replaces it
        // with null.
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty |= composer.i(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onColorChanged) ? 16384 : 8192;
        }
        // Mask 0x2493 and value 9362 (0x2492) check bit 0 and the low bit of all five fields.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onClickDefault != 0) {
                click = null;
            }
            composer.Y(-1100477513);
            Object rememberedSize = composer.N();
            T_2 emptyMarker = Q.m_2.a;
            if (rememberedSize == emptyMarker) {
                rememberedSize = Q.d_2.N(X0.i_2.e, T_2.f);
                composer.i0(rememberedSize);
            }
            Y_2 sizeState = (Y_2) rememberedSize;
            composer.q(false);
            s0.a_2 haptics = (s0.a_2) composer.l(y0_2.j);
            composer.Y(-1100473803);
            Object rememberedSource = composer.N();
            y.k_2 interactionSource = (y.k_2) (rememberedSource == emptyMarker ? e1.c_2.r(composer) : rememberedSource);
            composer.q(false);
            O0_2 isPressed = a4.j.m(interactionSource, composer);
            composer.Y(1117908553);
            P0_2 colorsLocal = ThemeLocals.LocalAppColors;
            AppColors colors = (AppColors) composer.l(colorsLocal);
            composer.q(false);
            ChipColors chip = colors.chip;
            float minWidth = 48;
            q_2 widened = androidx.compose.foundation.layout.c_2.g(modifier, minWidth, 0.0F, 2);
            composer.Y(-1100465132);
            // enabledBits == 256 means enabled was reported changed, and then the AlphaLayerBlock
            // is rebuilt with the new flag.
            int enabledBits = dirty & 0x380;
            int enabledChanged = enabledBits == 256 ? 1 : 0;
            Object rememberedLayer = composer.N();
            if (enabledChanged != 0 || rememberedLayer == emptyMarker) {
                rememberedLayer = new AlphaLayerBlock(enabled, 0);
                composer.i0(rememberedLayer);
            }
            B3.k_2 layerBlock = (B3.k_2) rememberedLayer;
            composer.q(false);
            q_2 layered = androidx.compose.ui.graphics.a_2.a(widened, layerBlock);
            v.Y_2 indication = (v.Y_2) composer.l(androidx.compose.foundation.e_2.a);
            composer.Y(-1100457936);
            // Rebuild when enabled, haptics, onColorChanged (0xe000 field equal to 16384) or
            // onClick (0x1c00 field equal to 2048) changed. The handler captures click, which is
            // null when onClick was defaulted.
            boolean clickChanged = enabledBits == 256 | composer.i(haptics) | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object rememberedClick = composer.N();
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = new ActionRunner(haptics, enabled, onColorChanged, click, sizeState, 0);
                composer.i0(rememberedClick);
            }
            B3.a_2 handler = (B3.a_2) rememberedClick;
            composer.q(false);
            q_2 clickable = androidx.compose.foundation.a_2.c(layered, interactionSource, indication, true, handler, 24);
            d0.i_2 center = d0.b_2.e;
            J_2 boxPolicy = z.m_2.e(center, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, clickable);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // The inner chip box starts from d0.n_2.b, so the caller's modifier only reaches the
            // outer clickable box built above.
            q_2 chipBox = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.g(base, 36, 0.0F, 2),
                    minWidth, Float.NaN);
            composer.Y(-1450077912);
            Object rememberedSizeCallback = composer.N();
            if (rememberedSizeCallback == emptyMarker) {
                rememberedSizeCallback = new StateValueSetter(sizeState, 1);
                composer.i0(rememberedSizeCallback);
            }
            B3.k_2 onSize = (B3.k_2) rememberedSizeCallback;
            composer.q(false);
            q_2 measured = androidx.compose.ui.layout.a_2.d(chipBox, onSize);
            float radius = 18;
            // The pressed look requires both the pressed state and enabled, so a disabled chip
            // keeps the idle gradient while held.
            int pressedLook = ((Boolean) isPressed.getValue()).booleanValue() && enabled ? 1 : 0;
            C3.k_2.e(measured, "$this$tintChip");
            C3.k_2.e(chip, "chip");
            composer.Y(-190267235);
            E.d_2 shape = E.e_2.a(radius);
            // radiusPx comes from the X0.b_2 local y0_2.f and keys the draw block. The clip shape
            // uses the unconverted radius.
            float radiusPx = ((X0.b_2) composer.l(y0_2.f)).O(radius);
            // Gradient background switches to the pressed pair while the chip is held down.
            q_2 tinted = androidx.compose.foundation.a_2.a(E_2.p(measured, shape),
                    Y0.c_2.p(pressedLook != 0 ? p3.p_2.S(new u_2[]{new u_2(chip.pressedStart), new u_2(chip.pressedEnd)})
                    : p3.p_2.S(new u_2[]{new u_2(chip.idleStart), new u_2(chip.idleEnd)})), null, 6);
            composer.Y(-1499017193);
            // The draw block is rebuilt when chip or radiusPx changes; otherwise the stored
            // BulletinDrawModifier is reused.
            boolean drawChanged = composer.g(chip) | composer.d(radiusPx);
            Object rememberedDraw = composer.N();
            if (drawChanged || rememberedDraw == emptyMarker) {
                rememberedDraw = new app.bulletin.BulletinDrawModifier(radiusPx, 3, chip);
                composer.i0(rememberedDraw);
            }
            B3.k_2 drawBlock = (B3.k_2) rememberedDraw;
            composer.q(false);
            q_2 drawn = androidx.compose.ui.draw.a_2.c(tinted, drawBlock);
            composer.q(false);
            q_2 padded = androidx.compose.foundation.layout.b_2.h(drawn, 6, 0.0F, 2);
            J_2 innerPolicy = z.m_2.e(center, false);
            int innerHash = composer.P;
            k0_2 innerLocals = composer.n();
            q_2 innerMaterialized = d0.a_2.d(composer, padded);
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
            Q.d_2.U(setPolicy, composer, innerPolicy);
            Q.d_2.U(setLocals, composer, innerLocals);
            if (composer.O || !C3.k_2.a(composer.N(), innerHash)) {
                e1.c_2.t(innerHash, composer, innerHash, setHash);
            }
            Q.d_2.U(setModifier, composer, innerMaterialized);
            composer.Y(-1482411899);
            long textColor;
            // A disabled chip takes secondaryText from a fresh read of the colors local, inside
            // its own group, instead of chip.content.
            if (enabled) {
                textColor = chip.content;
            } else {
                composer.Y(1117908553);
                AppColors disabledColors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                textColor = disabledColors.secondaryText;
            }
            composer.q(false);
            // label's dirty field (dirty & 0xe) is forwarded as the first field of T0_2.b's flags,
            // so the text node can skip when label is unchanged.
            T0_2.b(label, null, textColor, F_2.G(12), null, Q0.k_2.f, null, 0L, null, null, 0L, 1, false, 1, 0, null, textStyle, composer,
                    dirty & 0xe | 0x30c00, 1576368, 51154);
            composer.q(true);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // The scope records enabled and click after default substitution, along with the
            // original changed and defaults.
            scope.d = new ComposableWrapper(label, (app.jobs.Modifier2) modifier, enabled, click, onColorChanged, changed, defaults);
        }
    }

    /**
     * Emits a tappable title row: fairy.label as annotated text, colored by fairy.done and by
     * keyword matches, followed by a hint string. A tap runs a MultiActionTask over haptics, proxy
     * and fairy.
     */
    public static final void ItemTitle(FairyConfig fairy, ActionListener proxy, Q.q_2 composer, int changed) {
        composer.a0(1957448412);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(fairy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(proxy) : composer.i(proxy)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            s0.a_2 haptics = (s0.a_2) composer.l(y0_2.j);
            String description = E3.a_2.T0(2131755169, composer);
            String messageKey = fairy.label;
            composer.Y(-381710421);
            boolean messageChanged = composer.g(messageKey);
            Object rememberedText = composer.N();
            T_2 emptyMarker = Q.m_2.a;
            String message = fairy.label;
            if (messageChanged || rememberedText == emptyMarker) {
                // The annotated text is rebuilt only when composer.g(messageKey) is true or the
                // slot holds the Q.m_2.a marker. messageKey and message both read fairy.label,
                // so they always agree.
                rememberedText = a1.f.z(message);
                composer.i0(rememberedText);
            }
            L0.f annotated = (L0.f) rememberedText;
            composer.q(false);
            d0.n_2 base = d0.n_2.b;
            q_2 filled = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float gap = 2;
            // The first top gap of 2 lies outside the semantics and clickable layers. The second
            // pair of gaps, above and below, is added after the clickable and so lies inside the
            // tap area.
            q_2 topPadded = androidx.compose.foundation.layout.b_2.j(filled, 0.0F, gap, 0.0F, 0.0F, 13);
            composer.Y(-381704683);
            boolean descriptionChanged = composer.g(description);
            Object rememberedSemantics = composer.N();
            if (descriptionChanged || rememberedSemantics == emptyMarker) {
                rememberedSemantics = new SemanticsTagSetter(description, 1);
                composer.i0(rememberedSemantics);
            }
            B3.k_2 semanticsBlock = (B3.k_2) rememberedSemantics;
            composer.q(false);
            q_2 described = J0.j.a(topPadded, semanticsBlock);
            composer.Y(-381701576);
            Object rememberedSource = composer.N();
            y.k_2 interactionSource = (y.k_2) (rememberedSource == emptyMarker ? e1.c_2.r(composer) : rememberedSource);
            composer.q(false);
            v.Y_2 indication = (v.Y_2) composer.l(androidx.compose.foundation.e_2.a);
            composer.Y(-381697971);
            // Rebuild when fairy's field is 4, haptics changed, or proxy changed: either its field
            // equals 32, or caller bit 0x40 is set and composer.i(proxy) is true.
            boolean clickChanged = (dirty & 0xe) == 4 | (composer.i(haptics) | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.i(proxy)));
            Object rememberedClick = composer.N();
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = new MultiActionTask(haptics, proxy, fairy, 2);
                composer.i0(rememberedClick);
            }
            B3.a_2 handler = (B3.a_2) rememberedClick;
            composer.q(false);
            q_2 clickable = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.c(described, interactionSource, indication, false,
                    handler, 28), 0.0F, gap, 0.0F, gap, 5);
            d0.h_2 centerVertically = d0.b_2.v;
            // The row centers its children vertically. The title gets the e1.c_2.z(base, 1.0F)
            // modifier and the hint follows it.
            V_2 rowPolicy = U_2.b(z.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, clickable);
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
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            q_2 weighted = e1.c_2.z(base, 1.0F);
            long textColor;
            // fairy.done overrides all keyword coloring with alertText.
            if (fairy.done) {
                composer.Y(-165182467);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                textColor = colors.alertText;
            } else {
                composer.Y(-165123598);
                composer.Y(-928704226);
                composer.Y(1221916951);
                // Reward words win over battle words; anything else uses the secondary color.
                colorPicked: {
                    // An empty label skips both word lists and uses secondaryText.
                    if (message.length() != 0) {
                        // Closes group 1221916951 before the reward search opens its own group.
                        composer.q(false);
                        composer.Y(1221919582);
                        String[] rewardWords = highlightWords;
                        int count = rewardWords.length;
                        int index = 0;
                        search: while (true) {
                            if (index >= count) {
                                composer.q(false);
                                composer.Y(1221924411);
                                for (String battleWord : ItemViews.battleWords) {
                                    composer.Y(1221925831);
                                    if (S4.i_2.l0(message, battleWord, false)) {
                                        composer.Y(1117908553);
                                        AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                                        composer.q(false);
                                        textColor = colors.battle.color;
                                        composer.q(false);
                                        break search;
                                    }
                                    composer.q(false);
                                }
                                composer.q(false);
                                composer.Y(1117908553);
                                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                                composer.q(false);
                                textColor = colors.secondaryText;
                                break colorPicked;
                            }
                            String rewardWord = rewardWords[index];
                            composer.Y(1221920971);
                            if (S4.i_2.l0(message, rewardWord, false)) {
                                composer.Y(1117908553);
                                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                                composer.q(false);
                                textColor = colors.reward.color;
                                composer.q(false);
                                break;
                            }
                            composer.q(false);
                            index++;
                        }
                    } else {
                        composer.Y(1117908553);
                        AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                        composer.q(false);
                        textColor = colors.secondaryText;
                    }
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(false);
            long fontSize = F_2.G(11);
            long lineHeight = F_2.G(14);
            K style = textStyle;
            T0_2.c(annotated, weighted, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, 2, 2, null, null, style, composer, 3072,
                    12610614, 103408);
            // The hint always uses secondaryText, whatever the done flag or keyword matches, and
            // gets padding from b_2.j with 6 as its first value.
            String hint = E3.a_2.T0(2131755589, composer);
            q_2 hintPadding = androidx.compose.foundation.layout.b_2.j(base, 6, 0.0F, 0.0F, 0.0F, 14);
            composer.Y(1117908553);
            AppColors hintColors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
            composer.q(false);
            T0_2.b(hint, hintPadding, hintColors.secondaryText, F_2.F(10.5), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer,
                    3120, 1575936, 57328);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // ClickHint builds the same ComposableItemDispatch, with 1 in the last position.
            scope.d = new ComposableItemDispatch(fairy, proxy, changed, 0);
        }
    }

    /**
     * Emits a centered 18-unit status marker. Its parameter order (changed, composer, enabled)
     * differs from the other functions, and enabled is compared with composer.h.
     */
    public static final void Divider(int changed, Q.q_2 composer, boolean enabled) {
        composer.a0(1933955924);
        if ((((changed & 6) == 0 ? (composer.h(enabled) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            q_2 sized = androidx.compose.foundation.layout.c_2.k(base, 18);
            d0.i_2 center = d0.b_2.e;
            J_2 boxPolicy = z.m_2.e(center, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, sized);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // InfoColumn passes fairy.active here. A busy card shows the accent ring with a 4-unit
            // dot; an idle one shows a 9-unit dot painted with idleGradient.
            if (enabled) {
                // Ring with a small filled dot in the middle.
                composer.Y(1485729223);
                // The ring is a 13-unit circle clip with a 2-unit accent border, and it holds the
                // 4-unit accent dot centered by ringPolicy.
                q_2 ring = androidx.compose.foundation.layout.c_2.k(base, 13);
                E.d_2 circle = E.e_2.a;
                q_2 clipped = E_2.p(ring, circle);
                composer.Y(1117908553);
                P0_2 colorsLocal = ThemeLocals.LocalAppColors;
                AppColors colors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                q_2 bordered = E_2.k(clipped, 2, colors.accent, circle);
                J_2 ringPolicy = z.m_2.e(center, false);
                int ringHash = composer.P;
                k0_2 ringLocals = composer.n();
                q_2 ringMaterialized = d0.a_2.d(composer, bordered);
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
                Q.d_2.U(setPolicy, composer, ringPolicy);
                Q.d_2.U(setLocals, composer, ringLocals);
                if (composer.O || !C3.k_2.a(composer.N(), ringHash)) {
                    e1.c_2.t(ringHash, composer, ringHash, setHash);
                }
                Q.d_2.U(setModifier, composer, ringMaterialized);
                q_2 dot = E_2.p(androidx.compose.foundation.layout.c_2.k(base, 4), circle);
                composer.Y(1117908553);
                AppColors dotColors = (AppColors) composer.l(colorsLocal);
                composer.q(false);
                z.m_2.a(androidx.compose.foundation.a_2.b(dot, dotColors.accent, M_2.a), composer, 0);
                composer.q(true);
                // q(true) closes the ring node and q(false) closes group 1485729223, leaving the
                // 18-unit box open until the end of the body.
                composer.q(false);
            } else {
                composer.Y(1486234399);
                q_2 dot = E_2.p(androidx.compose.foundation.layout.c_2.k(base, 9), E.e_2.a);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                // The idleGradient list is handed to L as it stands, with no check for empty or
                // single-color lists.
                List gradientColors = colors.idleGradient;
                z.m_2.a(androidx.compose.foundation.a_2.a(dot,
                        new L(gradientColors, 9205357640488583168L, Float.POSITIVE_INFINITY, 0), null, 6), composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // ComposableFlagCall takes enabled first and changed second, the reverse of this
            // function's parameter order.
            scope.d = new ComposableFlagCall(enabled, changed);
        }
    }

    /**
     * Emits single-line text in color over a background from u_2.b(0.12F, color), clipped to
     * E.e_2.a(10) and padded by b_2.g with 6 and 2.
     */
    public static final void LabelText(String text, long color, q_2 modifier, Q.q_2 composer, int changed) {
        composer.a0(3672149);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        // The modifier field uses bits 7 to 9. InfoColumn passes 384 (0x180), so
        // composer.g(modifier) is not called from there.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.g(modifier) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // dirty2 << 3 & 0x380 moves the color field from bits 4 to 6 up to bits 7 to 9, the
            // field of T0_2.b's third parameter, which receives color. The text field stays in
            // 0xe, and 0xc00 is ORed in.
            T0_2.b(text,
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(E_2.p(modifier, E.e_2.a(10)),
                    u_2.b(0.12F, color), M_2.a), 6, 2), color, F_2.G(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, textStyle, composer, dirty2 & 0xe | 0xc00 | dirty2 << 3 & 0x380, 1575984, 55280);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabeledValueCall(text, color, (app.jobs.Modifier2) modifier, changed);
        }
    }

    /**
     * Emits a top-aligned header row: the Divider for fairy.active, an optional kind tag, the
     * detail text or an empty weighted slot, then fairy.note.
     */
    public static final void InfoColumn(FairyConfig fairy, Q.q_2 composer, int changed) {
        composer.a0(655448033);
        if ((((changed & 6) == 0 ? (composer.g(fairy) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.S();
        } else {
            d0.n_2 base = d0.n_2.b;
            q_2 filled = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            d0.h_2 top = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, top, composer, 48);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, filled);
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
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            Q.d_2.U(C0.j.d, composer, materialized);
            // Passing changed 0 makes Divider compare fairy.active itself.
            Divider(0, composer, fairy.active);
            composer.Y(813648558);
            // kindKey and detail must be non-null because length() is called on them. An empty
            // kindKey omits the tag entirely.
            if (fairy.kindKey.length() > 0) {
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                long tagColor = colors.tag.color;
                q_2 tagPadding = androidx.compose.foundation.layout.b_2.j(base, 6, 0.0F, 0.0F, 0.0F, 14);
                // 384 marks LabelText's modifier field as given, so tagPadding, built fresh on
                // each pass, is not compared.
                LabelText(fairy.kindKey, tagColor, tagPadding, composer, 384);
            }
            composer.q(false);
            if (fairy.detail.length() > 0) {
                composer.Y(-546409990);
                // Both branches give this slot the same e1.c_2.z(base, 1.0F) modifier, so the row
                // keeps one weighted slot whether or not detail is empty.
                q_2 subtitleModifier = e1.c_2.z(androidx.compose.foundation.layout.b_2.j(base, 6, 0.0F, 0.0F, 0.0F, 14), 1.0F);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                long subtitleColor = colors.primaryText;
                long fontSize = F_2.G(14);
                Q0.k_2 weight = Q0.k_2.f;
                T0_2.b(fairy.detail, subtitleModifier, subtitleColor, fontSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 199680,
                        1575984, 55248);
                composer.q(false);
            } else {
                composer.Y(-545839063);
                z.c_2.a(composer, e1.c_2.z(base, 1.0F));
                composer.q(false);
            }
            q_2 statusPadding = androidx.compose.foundation.layout.b_2.j(base, 6, 0.0F, 0.0F, 0.0F, 14);
            long statusColor;
            // A ready fairy shows its note in warningText; otherwise the note uses secondaryText.
            if (fairy.ready) {
                composer.Y(813691975);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                statusColor = colors.warningText;
            } else {
                composer.Y(813692909);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                statusColor = colors.secondaryText;
            }
            composer.q(false);
            long statusSize = F_2.F(10.5);
            W0.i_2 alignment = new W0.i_2(6);
            // note is passed without a length check, so an empty note still emits a text node.
            T0_2.b(fairy.note, statusPadding, statusColor, statusSize, null, null, null, 0L, null, alignment, 0L, 2, false, 1, 0, null, textStyle, composer, 3120, 1575984,
                    54768);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableInvoker(changed, 1, fairy);
        }
    }

    /**
     * Emits one segment of the CountdownBar strip: a box with a LayoutWeightElement from
     * E3.a_2.y(1.0F, Float.MAX_VALUE), clipped by E.e_2.a(1.5) and filled with color.
     */
    public static final void WeightedBar(long color, Q.q_2 composer, int changed) {
        z.X_2 rowScope = z.X_2.a;
        composer.a0(1892216099);
        int dirty;
        if ((changed & 6) == 0) {
            // The first field tracks z.X_2.a, a fixed value, not an argument.
            dirty = (composer.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // CountdownBar passes changed 6, which skips the rowScope check. 6 & 0x13 is 2, so the
        // body is skipped only when the color check adds 16 (2 | 16 = 18) and composer.D() is
        // true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(color) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.S();
        } else {
            if (!(1.0F > 0.0)) {
                String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                        .toString();
                throw new IllegalArgumentException(message.toString());
            }
            z.m_2.a(androidx.compose.foundation.a_2.b(E_2.p(androidx.compose.foundation.layout.c_2.b(new LayoutWeightElement(E3.a_2.y(1.0F,
                    Float.MAX_VALUE), true), 1.0F), E.e_2.a((float) 1.5)), color, M_2.a), composer, 0);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LongArgComposableCall(color, changed);
        }
    }

    /**
     * Emits the progress strip under the title. The track holds 24 WeightedBar segments when step
     * > 0, an animated sweep when step <= 0 but the task monitor has a non-empty entry for name,
     * and nothing otherwise. A wait text with the remaining seconds follows when there are any.
     */
    public static final void CountdownBar(String name, int step, int coolingSeconds, Q.q_2 composer, int changed) {
        composer.a0(-748782197);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(step) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.e(coolingSeconds) ? 256 : 128) : dirty) & 0x93) == 146 && composer.D()) {
            composer.S();
        } else {
            // monitor may be null, and a null monitor or a null or empty name both mean not
            // running.
            TaskMonitor monitor = (TaskMonitor) composer.l(TaskLocals.LocalTaskMonitor);
            boolean isTaskRunning;
            if (monitor != null && name != null && name.length() != 0) {
                // The map is read from the current TaskState value under key V2.K.H(name). The
                // task counts as running only when that entry is a non-empty String.
                Map details = ((TaskState) monitor.state.getValue()).snapshot.entries;
                h0_2 keyFormat = V2.k_2.p;
                String detail = (String) details.get(V2.K.H(name));
                if (detail != null && detail.length() > 0) {
                    isTaskRunning = true;
                } else {
                    isTaskRunning = false;
                }
            } else {
                isTaskRunning = false;
            }
            boolean hasProgress;
            // Any positive step counts as progress; below, step is read as a share of 100.
            if (step > 0) {
                hasProgress = true;
            } else {
                hasProgress = false;
            }
            // Without progress but with a running task, an animated sweep is shown instead.
            boolean waiting = !hasProgress && isTaskRunning;
            int remainingSecs;
            // Scales coolingSeconds by the part of 100 still missing. step 40 and coolingSeconds
            // 30 give 60 * 30 / 100 = 18. Integer division can reach 0: step 99 and coolingSeconds
            // 50 give 0, which is raised to 1. No progress, step 100 or more, or coolingSeconds 0
            // or less give -1, which hides the wait text.
            if (hasProgress && coolingSeconds > 0 && step < 100) {
                remainingSecs = (100 - step) * coolingSeconds / 100;
                if (remainingSecs < 1) {
                    remainingSecs = 1;
                }
            } else {
                remainingSecs = -1;
            }
            d0.n_2 base = d0.n_2.b;
            q_2 filled = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            float gap = 2;
            q_2 padded = androidx.compose.foundation.layout.b_2.j(filled, 0.0F, gap, 0.0F, gap, 5);
            // barHeight 6 is also reused as the wait text padding and as the divisor of the sweep
            // fade.
            float barHeight = 6;
            q_2 sized = androidx.compose.foundation.layout.c_2.e(padded, barHeight);
            d0.i_2 topStart = d0.b_2.d;
            J_2 boxPolicy = z.m_2.e(topStart, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            q_2 materialized = d0.a_2.d(composer, sized);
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
            C0.h_2 setPolicy = C0.j.f;
            Q.d_2.U(setPolicy, composer, boxPolicy);
            C0.h_2 setLocals = C0.j.e;
            Q.d_2.U(setLocals, composer, locals);
            C0.h_2 setHash = C0.j.g;
            if (composer.O || !C3.k_2.a(composer.N(), keyHash)) {
                e1.c_2.t(keyHash, composer, keyHash, setHash);
            }
            C0.h_2 setModifier = C0.j.d;
            Q.d_2.U(setModifier, composer, materialized);
            // Nesting: an outer box of height 6 with gaps of 2, inside it a full-width top-aligned
            // row, and inside that a weighted track box. The wait text is the row's second child,
            // after the track box.
            q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            d0.h_2 top = d0.b_2.u;
            V_2 rowPolicy = U_2.b(z.i_2.a, top, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            q_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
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
            q_2 weighted = e1.c_2.z(base, 1.0F);
            J_2 trackPolicy = z.m_2.e(topStart, false);
            int trackHash = composer.P;
            k0_2 trackLocals = composer.n();
            q_2 trackMaterialized = d0.a_2.d(composer, weighted);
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
            Q.d_2.U(setPolicy, composer, trackPolicy);
            Q.d_2.U(setLocals, composer, trackLocals);
            if (composer.O || !C3.k_2.a(composer.N(), trackHash)) {
                e1.c_2.t(trackHash, composer, trackHash, setHash);
            }
            Q.d_2.U(setModifier, composer, trackMaterialized);
            composer.Y(1523245534);
            // The segments row, of height 5 with gaps of 2 between children, appears only with
            // progress or a sweep; otherwise the track box stays empty.
            if (hasProgress || waiting) {
                q_2 segmentsModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                        5);
                V_2 segmentsPolicy = U_2.b(z.i_2.g(gap), d0.b_2.t, composer, 6);
                int segmentsHash = composer.P;
                k0_2 segmentsLocals = composer.n();
                q_2 segmentsMaterialized = d0.a_2.d(composer, segmentsModifier);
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
                Q.d_2.U(setPolicy, composer, segmentsPolicy);
                Q.d_2.U(setLocals, composer, segmentsLocals);
                if (composer.O || !C3.k_2.a(composer.N(), segmentsHash)) {
                    e1.c_2.t(segmentsHash, composer, segmentsHash, setHash);
                }
                Q.d_2.U(setModifier, composer, segmentsMaterialized);
                if (hasProgress) {
                    // 24 segments; the last filled one is drawn in the head color.
                    composer.Y(-1730834336);
                    // At least one segment is always active, so even the smallest positive step
                    // shows a head segment.
                    int activeSegments = E3.a_2.Q0(E3.a_2.E(step, 0, 100) * 24 / 100.0F);
                    if (activeSegments < 1) {
                        activeSegments = 1;
                    }
                    // Example: activeSegments 6 colors segments 0 to 4 with progress, segment 5
                    // with progressHead, and segments 6 to 23 with track.
                    for (int segment = 0; segment < 24; segment++) {
                        long segmentColor;
                        if (segment >= activeSegments) {
                            composer.Y(-332913693);
                            composer.Y(1117908553);
                            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                            composer.q(false);
                            segmentColor = colors.track;
                            composer.q(false);
                        } else if (segment != activeSegments - 1) {
                            composer.Y(-332908195);
                            composer.Y(1117908553);
                            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                            composer.q(false);
                            segmentColor = colors.progress;
                            composer.q(false);
                        } else {
                            composer.Y(-332910685);
                            composer.Y(1117908553);
                            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                            composer.q(false);
                            segmentColor = colors.progressHead;
                            composer.q(false);
                        }
                        // changed 6 tells WeightedBar not to compare its row scope, and each
                        // segment reads the colors local inside its own group.
                        WeightedBar(segmentColor, composer, 6);
                    }
                    composer.q(false);
                } else {
                    // Animated head position; segments behind it fade out over a short tail.
                    composer.Y(-1730022632);
                    // head is the current animated value, truncated to int. Values above 23 light
                    // no segment at distance 0, but up to five segments behind still fade: head 27
                    // gives segment 23 a distance of 4 and alpha 1 - 4/6, about 0.33.
                    int head = (int) ((Number) u.d_2.d(u.d_2.k(composer), 29.0F, u.d_2.j(u.d_2.m(1100, 0, u.A_2.c, 2), 1, 4),
                            composer, 4152).d.getValue()).floatValue();
                    for (int segment = 0; segment < 24; segment++) {
                        int distance = head - segment;
                        float alpha;
                        // Only the head and the five segments behind it get alpha. With head 10,
                        // segment 10 gets 1, segment 7 gets 0.5 and segment 5 about 0.17; segment
                        // 4 and anything ahead of the head get 0 and the track color.
                        if (distance >= 0 && distance <= 5) {
                            alpha = 1.0F - distance / barHeight;
                        } else {
                            alpha = 0.0F;
                        }
                        long segmentColor;
                        if (alpha <= 0.0F) {
                            composer.Y(-1728604289);
                            composer.Y(1117908553);
                            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                            composer.q(false);
                            segmentColor = colors.track;
                            composer.q(false);
                        } else {
                            composer.Y(-1728489775);
                            composer.Y(1117908553);
                            AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                            composer.q(false);
                            segmentColor = u_2.b(alpha, colors.progress);
                            composer.q(false);
                        }
                        WeightedBar(segmentColor, composer, 6);
                    }
                    composer.q(false);
                }
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.Y(-1929944592);
            // The wait text appears only when remainingSecs is positive. It is padded by barHeight
            // (6) as the first b_2.j value and drawn in secondaryText.
            if (remainingSecs > 0) {
                // Joins the fixed prefix, the seconds count and "s"; for 18 seconds the count part
                // reads 18s.
                String waitText = "等待" + remainingSecs + "s";
                q_2 textPadding = androidx.compose.foundation.layout.b_2.j(base, barHeight, 0.0F, 0.0F, 0.0F, 14);
                composer.Y(1117908553);
                AppColors colors = (AppColors) composer.l(ThemeLocals.LocalAppColors);
                composer.q(false);
                T0_2.b(waitText, textPadding, colors.secondaryText, F_2.G(10), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer,
                        3120, 1575936, 57328);
            }
            // Closes the text group, then the row, and finally the outer box.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // ComposablePaddingCall records name, step and coolingSeconds together with the
            // original changed bits.
            scope.d = new ComposablePaddingCall(name, step, coolingSeconds, changed);
        }
    }
}
