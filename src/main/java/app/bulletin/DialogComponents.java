/*
 * Builds the composable pieces of an animated alert dialog: a themed text line, the dialog itself,
 * a gradient or outlined button, and an effect that clears focus-blocking flags on the dialog
 * window. alertDialog resolves its defaults and remembers several values: whether system
 * animations run, a visibility flag, a dismiss state and a coroutine scope. It then wires an
 * animated dismiss action through a wrapper into the dialog's dismiss request and hands everything
 * to AlertDialogContent. Every function opens a restart group and registers a block that replays
 * the call on recomposition. text, alertDialog and dialogButton also fold per-parameter change
 * checks into a mask and skip their body when all parameters report unchanged.
 */
package app.bulletin;

import android.animation.ValueAnimator;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.CubicEasing;
import animation.FloatAnimator;
import animation.TweenSpec;

import callbacks.DismissRequest;

import checks.Intrinsics;

import collections.ColorUtils;

import components.DialogColors;

import composable.ComposableLambdas;

import coroutinescope.CoroutineScope;

import dialogwindow.DialogOptions;
import dialogwindow.Dialogs;

import app.font.FontWeight;

import functions.ClickAction;
import functions.ComposeLambda3;
import functions.Function1;
import functions.Function2;

import gradients.GradientFactory;

import graphics.Brush;
import graphics.Color;

import interaction.InteractionSource;

import interactionfactory.InteractionSources;

import labels.ButtonLabel;

import layout.PaddingValues;

import material.BasicText;
import material.ButtonDefaults;
import material.Buttons;

import modifier.EmptyModifier;
import modifier.Modifier;

import modifiers.BorderStrokes;
import modifiers.ClipModifiers;
import modifiers.PressStates;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionScopedCoroutineScopeCanceller;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.GroupHelpers;
import runtime.LocalKey;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;

import scopes.ComposeCoroutineScope;

import shapes.Shape;
import shapes.ShapeFactory;

import theme.Palette;
import theme.Spacing;
import theme.ThemeColors;
import theme.ThemeProvider;

import unit.Unit;

import app.keepalive.AppHelpers;

public abstract class DialogComponents {
    /**
     * Easing curve for the 120-long press-scale tween in dialogButton.
     */
    public static final CubicEasing dialogEasing = new CubicEasing(0.23F, 1.0F, 0.32F);

    /**
     * Medium-weight text. When z is set, the color comes from AppHelpers.sp(13) instead of
     * the theme text color. Skipping needs str and z both reported unchanged with bit 0 clear:
     * mask 19 = 1 | 2 | 16, expected 18 = 2 | 16.
     */
    public static final void text(String str, boolean z, Composer composer, int i) {
        composer.startRestartGroup(1588236782);
        int i2;
        // Bits 1 to 3 of the mask hold str's state, 4 when changed and 2 when unchanged; if the
        // caller already filled those bits, its value is kept as is.
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipGroup();
        } else {
            // The color choice sits in its own replace group, so the branch that reads the theme
            // and the branch that does not keep separate slot groups.
            composer.startReplaceGroup(1310565270);
            long jPackInt;
            if (z) {
                jPackInt = AppHelpers.sp(13);
            } else {
                composer.startReplaceGroup(1047747664);
                ThemeColors themeColors = (ThemeColors) composer.consume(ThemeProvider.paletteLocal);
                composer.endReplaceGroup(false);
                jPackInt = themeColors.textColor;
            }
            composer.endReplaceGroup(false);
            // Only str's three state bits (i2 & 14) are forwarded to basicText, combined with a
            // fixed flag set.
            BasicText.basicText(str, null, 0L, jPackInt, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (i2 & 14) | 196608, 0, 131030);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // On recomposition the restart block re-enters text with the same str, z and original
            // mask.
            recomposeScopeEndRestartGroup.block = new DialogTextRestart(str, z, i, 0);
        }
    }

    /**
     * onDismiss and content are required; bit k of i3 (k = 1 to 12) marks the k-th parameter, from
     * str through clickAction5, as omitted. Change states for the first ten parameters go into i4,
     * and those for the last four into i15.
     */
    public static final void alertDialog(ClickAction clickAction, String str, String str2, ClickAction clickAction2, String str3, ClickAction clickAction3, boolean z, boolean z2, String str4, ClickAction clickAction4, boolean z3, boolean z4, ClickAction clickAction5, ComposeLambda3 composeLambda3, Composer composer, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(clickAction, "onDismiss");
        Intrinsics.checkNotNullParameter(composeLambda3, "content");
        composer.startRestartGroup(1003785225);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.changedInstance(clickAction) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // An omitted parameter's slot is set to 6 shifted into place (48 here is 0b110 << 3). That
        // value includes the bit the skip test reads, so an omitted parameter never blocks
        // skipping.
        int i5 = i3 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(str) ? 32 : 16;
        }
        int i6 = i3 & 4;
        if (i6 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.changed(str2) ? 256 : 128;
        }
        int i7 = i3 & 8;
        if (i7 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composer.changedInstance(clickAction2) ? 2048 : 1024;
        }
        int i8 = i3 & 16;
        if (i8 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(str3) ? 16384 : 8192;
        }
        int i9 = i3 & 32;
        if (i9 != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= composer.changedInstance(clickAction3) ? 131072 : 65536;
        }
        int i10 = i3 & 64;
        if (i10 != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= composer.changed(z) ? 1048576 : 524288;
        }
        int i11 = i3 & 128;
        if (i11 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composer.changed(z2) ? 8388608 : 4194304;
        }
        int i12 = i3 & 256;
        if (i12 != 0) {
            i4 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i4 |= composer.changed(str4) ? 67108864 : 33554432;
        }
        int i13 = i3 & 512;
        if (i13 != 0) {
            i4 |= 805306368;
        } else if ((i & 805306368) == 0) {
            i4 |= composer.changedInstance(clickAction4) ? 536870912 : 268435456;
        }
        // z3, z4, clickAction5 and content keep their state in the second mask, i2 copied into
        // i15, starting again at bit 1.
        int i14 = i3 & 1024;
        int i15;
        if (i14 != 0) {
            i15 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i15 = i2 | (composer.changed(z3) ? 4 : 2);
        } else {
            i15 = i2;
        }
        int i16 = i3 & 2048;
        if (i16 != 0) {
            i15 |= 48;
        } else if ((i2 & 48) == 0) {
            i15 |= composer.changed(z4) ? 32 : 16;
        }
        int i17 = i3 & 4096;
        if (i17 != 0) {
            i15 |= 384;
        } else if ((i2 & 384) == 0) {
            i15 |= composer.changedInstance(clickAction5) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i15 |= composer.changedInstance(composeLambda3) ? 2048 : 1024;
        }
        String str5;
        String str6;
        ClickAction clickAction6;
        String str7;
        ClickAction clickAction7;
        String str8;
        ClickAction clickAction8;
        ClickAction clickAction9;
        // Skipping requires all ten slots in i4 and all four in i15 to carry the unchanged bit, 2
        // shifted by 3k, with bit 0 clear. 306783378 is 2 + 16 + 128 + ... + (2 << 27), and 1170
        // is 2 + 16 + 128 + 1024.
        if ((i4 & 306783379) == 306783378 && (i15 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipGroup();
            // Even when the body is skipped, the local copies are filled so the restart block
            // below can capture them.
            str5 = str;
            str6 = str2;
            clickAction6 = clickAction2;
            str7 = str3;
            clickAction7 = clickAction3;
            str8 = str4;
            clickAction8 = clickAction4;
            clickAction9 = clickAction5;
        } else {
            // Parameters flagged in the default mask fall back to their defaults.
            if (i5 != 0) {
                str5 = null;
            } else {
                str5 = str;
            }
            if (i6 != 0) {
                str6 = null;
            } else {
                str6 = str2;
            }
            if (i7 != 0) {
                clickAction6 = null;
            } else {
                clickAction6 = clickAction2;
            }
            if (i8 != 0) {
                str7 = null;
            } else {
                str7 = str3;
            }
            if (i9 != 0) {
                clickAction7 = null;
            } else {
                clickAction7 = clickAction3;
            }
            // Defaults: z, z2 and z4 become true and z3 false; every omitted string or action
            // becomes null.
            if (i10 != 0) {
                z = true;
            }
            if (i11 != 0) {
                z2 = true;
            }
            if (i12 != 0) {
                str8 = null;
            } else {
                str8 = str4;
            }
            if (i13 != 0) {
                clickAction8 = null;
            } else {
                clickAction8 = clickAction4;
            }
            if (i14 != 0) {
                z3 = false;
            }
            if (i16 != 0) {
                z4 = true;
            }
            if (i17 != 0) {
                clickAction9 = null;
            } else {
                clickAction9 = clickAction5;
            }
            // The host view is the key for the remembered animation check, so it is recomputed
            // only when the view instance changes.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            composer.startReplaceGroup(115990463);
            boolean zChangedView = composer.changed(view);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.EMPTY;
            if (zChangedView || objRememberedValue == empty) {
                // From API 26 ValueAnimator reports directly whether animators run. Older releases
                // read the global animator duration scale, which defaults to 1.0 when unset, and
                // treat any value above zero as enabled.
                objRememberedValue = Build.VERSION.SDK_INT >= 26 ? ValueAnimator.areAnimatorsEnabled()
                        : Settings.Global.getFloat(view.getContext().getContentResolver(), "animator_duration_scale",
                        1.0F) > 0.0F;
                composer.updateRememberedValue(objRememberedValue);
            }
            boolean zBooleanValue = (Boolean) objRememberedValue;
            composer.endReplaceGroup(false);
            // Dialog animations are skipped when system animations are turned off.
            int i18;
            if (zBooleanValue) {
                // The 220 or 0 in i18 goes to both AnimatedDismiss and AlertDialogContent, so the
                // dismiss path and the content use the same timing value.
                i18 = 220;
            } else {
                i18 = 0;
            }
            composer.startReplaceGroup(116003406);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The visibility flag starts false and is remembered without keys, so it survives
                // recompositions for as long as the dialog stays in the composition.
                objRememberedValue2 = Effects.mutableStateOf(Boolean.FALSE, EmptyMarker.structuralEquality);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = GroupHelpers.restartReplaceGroup(116005100, composer, false);
            if (objRememberedValue3 == empty) {
                // One DismissState is created on first composition and shared by the dismiss
                // wrapper and the dialog content.
                objRememberedValue3 = new DismissState();
                composer.updateRememberedValue(objRememberedValue3);
            }
            DismissState dialogState = (DismissState) objRememberedValue3;
            composer.endReplaceGroup(false);
            // rememberUpdatedState keeps a holder of the latest onDismiss, so AnimatedDismiss
            // reads the current callback without being recreated when the caller passes a new
            // lambda.
            MutableState stateRememberUpdatedState = Effects.rememberUpdatedState(clickAction, composer);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                // The scope is wrapped in a canceller stored in the slot table, which ties its
                // coroutines to this composition.
                ComposeCoroutineScope compositionScope = Effects.createCompositionCoroutineScope(composer);
                CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
                composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
                objRememberedValue4 = compositionScopedCoroutineScopeCanceller;
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue4).coroutineScope;
            composer.startReplaceGroup(116010678);
            // AnimatedDismiss is rebuilt only when the scope, the timing value or the
            // updated-state holder changes; a new onDismiss lambda alone does not rebuild it.
            boolean zChanged = composer.changedInstance(coroutineScope) | composer.changed(i18) | composer.changed(stateRememberUpdatedState);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged || objRememberedValue5 == empty) {
                objRememberedValue5 = new AnimatedDismiss((ComposeCoroutineScope) coroutineScope, mutableState, i18, stateRememberUpdatedState);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ClickAction animateDismiss = (ClickAction) objRememberedValue5;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(116016268);
            boolean zChangedDismiss = composer.changed(animateDismiss);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedDismiss || objRememberedValue6 == empty) {
                // The wrapper combines dialogState with the animated dismiss and is rebuilt
                // whenever the animated dismiss instance changes.
                objRememberedValue6 = new ConditionalRunnable(dialogState, (B3.ClickAction) animateDismiss, 0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            ClickAction dismissHandler = (ClickAction) objRememberedValue6;
            composer.endReplaceGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(116020094);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                // The effect block receives the visibility flag. Its key is the constant Unit, so
                // launchedEffect starts it once when the dialog enters composition and never
                // restarts it.
                objRememberedValue7 = new VisibilityFlagSetter(mutableState, null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function2 showEffect = (Function2) objRememberedValue7;
            composer.endReplaceGroup(false);
            Effects.launchedEffect(showEffect, composer, unit);
            composer.startReplaceGroup(116022000);
            // True when z4's slot in i15 reports changed (32), which forces the dismiss request to
            // be rebuilt with the new z4 even if the handler is the same.
            boolean zDismissOnBack = (i15 & 112) == 32;
            boolean zChangedRequest = composer.changed(dismissHandler) | zDismissOnBack;
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChangedRequest || objRememberedValue8 == empty) {
                objRememberedValue8 = new DismissRequest(1, dismissHandler, z4);
                composer.updateRememberedValue(objRememberedValue8);
            }
            ClickAction onDismissRequest = (ClickAction) objRememberedValue8;
            composer.endReplaceGroup(false);
            // The first dialog option is true only when z4 is true and clickAction9 is null; the
            // second mirrors z4. The content lambda receives every resolved value plus the
            // animation flag, timing and visibility state.
            Dialogs.dialog(onDismissRequest, new DialogOptions(z4 && clickAction9 == null, z4, false),
                    ComposableLambdas.rememberLambda(-1563504800,
                    new AlertDialogContent(clickAction9, dialogState, i18, zBooleanValue, mutableState, str5, z3, str6, str7, str8, composeLambda3, clickAction8, animateDismiss, clickAction6, z, z2, clickAction7), composer),
                    composer, 384);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures the resolved values together with the original masks i,
            // i2 and i3, so a replay re-applies the same defaults.
            recomposeScopeEndRestartGroup.block = new ComposableBlock(clickAction, str5, str6, clickAction6, str7, clickAction7, z, z2, str8, clickAction8, z3, z4, clickAction9, composeLambda3, i, i2, i3);
        }
    }

    /**
     * str is the label and z enables the button. z2 picks the filled gradient style over the
     * outlined one. z3 selects the compact paddings and is passed on to the label, and clickAction
     * runs on click.
     */
    public static final void dialogButton(String str, boolean z, boolean z2, boolean z3, ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(349986550);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(z3) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer.changedInstance(clickAction) ? 16384 : 8192) : i2;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bit of each of the five slots; mask
        // 9363 also requires bit 0 to be clear.
        if ((i3 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipGroup();
        } else {
            Shape shapeRounded = ShapeFactory.rounded(12);
            composer.startReplaceGroup(-259231879);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.EMPTY;
            // The same interaction source feeds both the press-state collection and the button, so
            // the pressed state follows this button's own touches.
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue == empty ? InteractionSources.create(composer) : objRememberedValue);
            composer.endReplaceGroup(false);
            State statePressed = PressStates.collectIsPressedAsState(interactionSource, composer);
            // Enabled buttons shrink slightly while pressed.
            State stateScale = FloatAnimator.animateFloatAsState(((Boolean) statePressed.getValue()).booleanValue() && z ? 0.97F : 1.0F, TweenSpec.tween(120, 0, DialogComponents.dialogEasing, 2),
                    "dialogButtonPress", composer);
            EmptyModifier modifierDefault = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-259220461);
            boolean zChanged = composer.changed(stateScale);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                // The layer block reads the animated scale state. It is rebuilt only when the
                // state object changes, not on every animation frame.
                objRememberedValue2 = new ScaleLayerBlock(stateScale, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceGroup(false);
            Modifier modifierA = androidx.compose.ui.graphics.a_2.a(modifierDefault, function1);
            float horizontalPadding;
            // The outer horizontal padding comes from the theme spacing, compact or regular
            // according to z3. The inner content padding is 11 or 14 horizontally and 0
            // vertically.
            if (z3) {
                composer.startReplaceGroup(554215561);
                composer.startReplaceGroup(1474003436);
                Spacing spacing = (Spacing) composer.consume(ThemeProvider.spacingLocal);
                composer.endReplaceGroup(false);
                horizontalPadding = spacing.compactHorizontal;
            } else {
                composer.startReplaceGroup(554291728);
                composer.startReplaceGroup(1474003436);
                Spacing spacing = (Spacing) composer.consume(ThemeProvider.spacingLocal);
                composer.endReplaceGroup(false);
                horizontalPadding = spacing.horizontal;
            }
            composer.endReplaceGroup(false);
            Modifier modifier = androidx.compose.foundation.layout.c_2.g(modifierA, horizontalPadding, 0.0F, 2);
            float contentHorizontal;
            if (z3) {
                contentHorizontal = 11;
            } else {
                contentHorizontal = 14;
            }
            float contentVertical = 0;
            PaddingValues paddingValues = new PaddingValues(contentHorizontal, contentVertical, contentHorizontal, contentVertical);
            // Filled style: when z is false the brush is the disabled gradient regardless of
            // press. Otherwise it is the pressed pair while pressed and the primary pair at rest.
            if (z2) {
                composer.startReplaceGroup(554545990);
                Brush brushP;
                if (!z) {
                    composer.startReplaceGroup(554549431);
                    composer.startReplaceGroup(1117908553);
                    LocalKey colorLocal = ThemeProvider.colorLocal;
                    Palette palette = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long disabledStart = palette.disabledStart;
                    Color color = new Color(disabledStart);
                    composer.startReplaceGroup(1117908553);
                    Palette palette2 = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long disabledEnd = palette2.disabledEnd;
                    brushP = GradientFactory.horizontal(ColorUtils.toList(new Color[]{color, new Color(disabledEnd)}));
                    composer.endReplaceGroup(false);
                } else if (!(Boolean) statePressed.getValue()) {
                    composer.startReplaceGroup(555002651);
                    composer.startReplaceGroup(1117908553);
                    LocalKey colorLocal = ThemeProvider.colorLocal;
                    Palette palette = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long primaryStart = palette.primaryStart;
                    Color color2 = new Color(primaryStart);
                    composer.startReplaceGroup(1117908553);
                    Palette palette2 = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long primaryEnd = palette2.primaryEnd;
                    brushP = GradientFactory.horizontal(ColorUtils.toList(new Color[]{color2, new Color(primaryEnd)}));
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(554783481);
                    composer.startReplaceGroup(1117908553);
                    LocalKey colorLocal = ThemeProvider.colorLocal;
                    Palette palette = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long pressedStart = palette.pressedStart;
                    Color color3 = new Color(pressedStart);
                    composer.startReplaceGroup(1117908553);
                    Palette palette2 = (Palette) composer.consume(colorLocal);
                    composer.endReplaceGroup(false);
                    long pressedEnd = palette2.pressedEnd;
                    brushP = GradientFactory.horizontal(ColorUtils.toList(new Color[]{color3, new Color(pressedEnd)}));
                    composer.endReplaceGroup(false);
                }
                // The modifier is clipped to the 12-rounded shape before the brush is drawn, so
                // the gradient follows the button's corners. The button's own container colors
                // stay unspecified.
                Modifier value = androidx.compose.foundation.a_2.a(ClipModifiers.clip(modifier, shapeRounded), brushP, null, 6);
                PaddingValues defaultPadding = ButtonDefaults.contentPadding;
                long unspecified = Color.UNSPECIFIED;
                // i3 >> 12 & 0xe moves clickAction's slot (bits 13 to 15) down to bits 1 to 3, and
                // i3 << 3 & 0x380 moves z's slot (bits 4 to 6) up to bits 7 to 9. For example, a
                // changed clickAction (16384) becomes 4 and a changed z (32) becomes 256.
                Buttons.button(clickAction, value, z, shapeRounded, ButtonDefaults.buttonColors(unspecified, Color.defaultContent, unspecified, DialogColors.disabledText, composer, 0), null, null, paddingValues, interactionSource,
                        ComposableLambdas.rememberLambda(1112305409, new ButtonLabel(1, str, z3), composer), composer, i3 >> 12 & 0xe | 0x36000000 | i3 << 3 & 0x380,
                        96);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(555878649);
                PaddingValues defaultPadding = ButtonDefaults.contentPadding;
                // Outlined style: a 1-wide border whose color follows z. It uses the same shape,
                // paddings, interaction source and flag remapping as the filled button.
                Buttons.outlinedButton(clickAction, modifier, z, shapeRounded, ButtonDefaults.outlinedButtonColors(0L, DialogColors.outlineText, 0L, DialogColors.outlineDisabledText, composer, 5), null,
                        BorderStrokes.border(1, z ? DialogColors.outlineBorder : DialogColors.outlineDisabledBorder), paddingValues, interactionSource, ComposableLambdas.rememberLambda(1045262732, new ButtonLabel(2, str, z3), composer), composer,
                        i3 >> 12 & 0xe | 0x36000000 | i3 << 3 & 0x380, 32);
                composer.endReplaceGroup(false);
            }
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // A replay passes the original mask i, so the change checks run again from scratch.
            recomposeScopeEndRestartGroup.block = new DialogButtonBlock(str, z, z2, z3, clickAction, i);
        }
    }

    /**
     * When i is 0 and the composer allows skipping, the body is skipped, because the caller's mask
     * is the only input.
     */
    public static final void clearWindowFlags(int i, Composer composer) {
        composer.startRestartGroup(-1582205031);
        if (i == 0 && composer.getSkipping()) {
            composer.skipGroup();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            composer.startReplaceGroup(-673923060);
            boolean zChanged = composer.changedInstance(view);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerKt.EMPTY) {
                // A new flag clearer is remembered for each view instance, and that view is also
                // the effect key, so the flags are cleared again after the view changes.
                objRememberedValue = new DialogWindowFlagsClearer(view, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            composer.endReplaceGroup(false);
            Effects.launchedEffect(function2, composer, view);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block replays clearWindowFlags with the same mask.
            recomposeScopeEndRestartGroup.block = new ContentRenderer(i, 0);
        }
    }
}
