/*
 * Builds the recovery-mode settings screen from Compose restartable functions that read observable
 * state from a DrugRecoveryState model or take plain values plus change callbacks.
 * RecoveryModeOptions lays out a vertically scrolling column with a note, then a legacy hint or a
 * different header depending on the recovery mode, two extra sections only in SMART mode, and a
 * final config section enabled by a readiness check. The row helpers render a label card beside
 * toggles, checkboxes, an option selector and two text fields, and hold no state of their own.
 * Every function follows the same protocol: fold the caller's per-parameter change flags into a
 * dirty mask, skip the body when nothing changed, then register a restart block carrying the
 * original arguments.
 */
package app.account.ui;

import com.caltavik.xiyou.account.config.DrugOption;
import app.character.ui.DispatchLambda;
import ext.ClipHelpers;
import ext.ScrollHelpers;
import functions.ClickAction;
import functions.Function1;
import graphics.ColorUtils;
import graphics.Shapes;
import helpers.LayoutHelpers;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import material.BasicText;
import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdater;
import resources.StringResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import shape.CornerShapes;
import app.font.FontWeight;
import theme.Palette;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import app.keepalive.AppHelpers;
import util.Intrinsics;

import java.util.List;

/**
 * Holder of static composable functions only; it declares no fields or instance methods.
 */
public abstract class RecoveryModeComposablesKt {
    /**
     * Shows a section header whose body is a SettingsSectionContent built from model with variant
     * 1; called from RecoveryModeOptions only when the model's mode is LEGACY.
     */
    public static final void LegacyModeHint(final DrugRecoveryState model, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1656575049);
        // Bits 1-2 of changed describe model: 0 means the caller did not know, so identity
        // comparison decides, giving 4 for changed and 2 for the same instance.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 0 forces recomposition, so a low value of exactly 2 means model is unchanged and not
        // forced; only then may the body be skipped, and only while the composer reports it is
        // skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(2131755406, composer);
            long textColor = Palette.textPrimary;
            long secondaryColor = Palette.textSecondary;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 0.0f, Widgets.spacing, 0.0f, 0.0f, 13);
            // The content lambda is obtained through rememberLambda under a fixed key and captures
            // model, so the header's body reads the current model each time it runs.
            Widgets.SectionHeader(stringResource, paddedModifier, textColor, secondaryColor, ComposableLambdas.rememberLambda(-259738371, new SettingsSectionContent(model, 1), composer), composer, 24576, 0);
        }
        // A null scope means there is nothing to register. Otherwise the block receives model and
        // the caller's changed value, not dirty, so a rerun starts from the same flags the caller
        // gave.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatPanelUpdater(model, changed, 0);
        }
    }

    /**
     * Renders a note section under a header built the same way as LegacyModeHint, but with a null
     * modifier and a RecoveryModeCard body; RecoveryModeOptions always calls it first in the
     * column.
     */
    public static final void RecoveryModeNote(final DrugRecoveryState model, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(765764917);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same skip rule as LegacyModeHint: skip only when model's slot reads unchanged (2), the
        // force bit is clear, and the composer is skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(2131755384, composer);
            long textColor = Palette.textPrimary;
            long secondaryColor = Palette.textSecondary;
            Widgets.SectionHeader(stringResource, null, textColor, secondaryColor, ComposableLambdas.rememberLambda(-1512808959, new RecoveryModeCard(model), composer), composer, 24576, 2);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatPanelUpdater(model, changed, 2);
        }
    }

    /**
     * Top-level panel. It reads several observable flags from model, derives canApply, and emits
     * one scrollable column whose children depend on the model's recovery mode.
     */
    public static final void RecoveryModeOptions(final DrugRecoveryState model, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1089022457);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A group counts as ready only when it is neither blocked nor busy. Reading through
            // getValue lets composition observe these flags, so any change to them reruns this
            // function.
            boolean firstReady = !((Boolean) model.firstBlocked.getValue()).booleanValue() && !((Boolean) model.firstBusy.getValue()).booleanValue();
            boolean secondReady = !((Boolean) model.secondBlocked.getValue()).booleanValue() && !((Boolean) model.secondBusy.getValue()).booleanValue();
            // The config section is only usable when enabled and an active group is ready
            boolean canApply = ((Boolean) model.enabled.getValue()).booleanValue() && ((model.isFirstActive() && firstReady) || (model.isSecondActive() && secondReady));
            ModifierCompanion companion = ModifierCompanion.instance;
            // The scroll state is remembered in composition, so the scroll position is kept across
            // recompositions of the panel.
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.e(ScrollHelpers.verticalScroll(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), ScrollHelpers.rememberScrollState(composer)), Widgets.contentPadding);
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.constructor;
            // Layout nodes can only be emitted into the expected applier type; any other applier
            // aborts composition here before a node is created.
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // When inserting for the first time a new node is built from the factory; on later
            // passes the existing node at this position is reused and only its properties are
            // updated below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the stored value
            // differs, so an unchanged node is not touched on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(NodeSetters.setModifier, composer, materialized);
            // Keeps only model's change slot (bits 1-3). Every child called with it takes model as
            // its first parameter, so the slot lines up with theirs without shifting.
            int modelChanged = dirty & 0xE;
            RecoveryModeNote(model, composer, modelChanged);
            // Each branch lives in its own replace group with a distinct key, so switching modes
            // swaps the group's contents instead of matching old slots against the new branch's
            // calls.
            if (model.getRecoveryMode() == DrugOption.RecoveryMode.LEGACY) {
                composer.startReplaceGroup(1331345823);
                LegacyModeHint(model, composer, modelChanged);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1331473729);
                String stringResource = StringResources.stringResource(2131755383, composer);
                long textColor = Palette.textPrimary;
                long secondaryColor = Palette.textSecondary;
                Widgets.SectionHeader(stringResource, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, Widgets.spacing, 0.0f, 0.0f, 13), textColor, secondaryColor, ComposableLambdas.rememberLambda(-249472953, new SettingsSectionContent(model, 2), composer), composer, 24576, 0);
                composer.end(false);
            }
            // The SMART-only sections are wrapped in a group that is always opened and closed, so
            // the final config header keeps the same position in the slot table whether or not
            // they were emitted.
            composer.startReplaceGroup(-372615264);
            // Worked count: SMART gives note, mode header, two SMART headers and config, five
            // sections; LEGACY gives note, legacy hint and config, three; any other mode gives
            // note, mode header and config, three.
            if (model.getRecoveryMode() == DrugOption.RecoveryMode.SMART) {
                String stringResource2 = StringResources.stringResource(2131755379, composer);
                long textColor2 = Palette.textPrimary;
                long secondaryColor2 = Palette.textSecondary;
                float spacing = Widgets.spacing;
                Widgets.SectionHeader(stringResource2, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, spacing, 0.0f, 0.0f, 13), textColor2, secondaryColor2, ComposableLambdas.rememberLambda(-810877963, new SettingsSectionContent(model, 3), composer), composer, 24576, 0);
                Widgets.SectionHeader(StringResources.stringResource(2131755386, composer), androidx.compose.foundation.layout.b_2.j(companion, 0.0f, spacing, 0.0f, 0.0f, 13), textColor2, secondaryColor2, ComposableLambdas.rememberLambda(-1273479444, new SettingsSectionContent(model, 4), composer), composer, 24576, 0);
            }
            composer.end(false);
            String stringResource4 = StringResources.stringResource(2131755385, composer);
            long textColor3 = Palette.textPrimary;
            long secondaryColor3 = Palette.textSecondary;
            // canApply is passed in by value. Example: enabled true, first group active,
            // firstBlocked false, firstBusy true gives firstReady false; if the second group is
            // not active or not ready, canApply is false.
            Widgets.SectionHeader(stringResource4, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, Widgets.spacing, 0.0f, 0.0f, 13), textColor3, secondaryColor3, ComposableLambdas.rememberLambda(317816995, new ConfigSectionContent2(model, canApply), composer), composer, 24576, 0);
            // end(true) closes the column node opened above; the earlier end(false) calls close
            // only the replace groups.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatPanelUpdater(model, changed, 1);
        }
    }

    /**
     * Draws a small caption with a top padding. defaults bit 2 means the caller omitted
     * topPadding, which then falls back to 2.
     */
    public static final void Caption(final String text, float topPadding, Composer composer, final int changed, final int defaults) {
        int dirty;
        composer.startRestartGroup(9062188);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // An omitted topPadding has its slot set to 0x30. That includes the "same" bit 0x10, so a
        // defaulted parameter never blocks skipping.
        int topPaddingDefault = defaults & 2;
        if (topPaddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(topPadding) ? 32 : 16;
        }
        // Mask 0x13 covers the force bit and the "same" bits of text (0x2) and topPadding (0x10).
        // The body is skipped only when both read unchanged, 0x12 = 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the execution path. The restart block receives
            // defaults as well, so a rerun applies it again rather than depending on the value
            // captured here.
            if (topPaddingDefault != 0) {
                topPadding = 2;
            }
            long textColor = ThemeColors.surface;
            long fontSize = AppHelpers.sp(12);
            long lineHeight = AppHelpers.sp(16);
            // Forwards text's change slot unchanged as BasicText's first slot, with constant flags
            // ORed in for the other fixed arguments.
            BasicText.text(text, androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 0.0f, topPadding, 0.0f, 0.0f, 13), textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, (dirty & 0xE) | 0xC00, 6, 130032);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(text, topPadding, changed, defaults, 1);
        }
    }

    /**
     * Renders a label as small semibold text on a rounded, lightly tinted background; the row
     * helpers use it for their leading label.
     */
    public static final void InfoCard(final String text, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-598285585);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long textColor = Palette.textSecondary;
            long fontSize = AppHelpers.sp(12);
            FontWeight fontWeight = FontWeight.SemiBoldAlias;
            ModifierCompanion companion = ModifierCompanion.instance;
            float padding = 4;
            // The clip is applied before the background, so the tint is painted inside the rounded
            // shape rather than as a plain rectangle.
            Modifier clipped = ClipHelpers.clip(androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 0.0f, padding, 0.0f, 11), CornerShapes.rounded(8));
            Modifier background = androidx.compose.foundation.a_2.b(clipped, ColorUtils.withAlpha(0.1f, Palette.textPrimary), Shapes.rectangle);
            BasicText.text(text, androidx.compose.foundation.layout.b_2.g(background, 7, padding), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 0xE) | 0x30C00, 0, 131024);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps text and the original changed flags; the trailing 9 is
            // passed through to DispatchLambda as given.
            scope.block = new DispatchLambda(text, changed, 9);
        }
    }

    /**
     * A row holding a label card and two text buttons, each reflecting one checked value and
     * calling its own callback when clicked. Six parameters use six three-bit slots in one changed
     * int.
     */
    public static final void DualToggleRow(String label, boolean enabled, boolean firstChecked, Function1 onFirstCheckedChange, boolean secondChecked, Function1 onSecondCheckedChange, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(597356656);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Slot layout in dirty: label 0x0E, enabled 0x70, firstChecked 0x380, onFirstCheckedChange
        // 0x1C00, secondChecked 0xE000, onSecondCheckedChange 0x70000; inside each slot the low
        // bit means same and the next bit means changed.
        if ((changed & 0x30) == 0) {
            if (composer.changed(enabled)) {
                dirty |= 0x20;
            } else {
                dirty |= 0x10;
            }
        }
        if ((changed & 0x180) == 0) {
            if (composer.changed(firstChecked)) {
                dirty |= 0x100;
            } else {
                dirty |= 0x80;
            }
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changedInstance(onFirstCheckedChange) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            if (composer.changed(secondChecked)) {
                dirty |= 0x4000;
            } else {
                dirty |= 0x2000;
            }
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onSecondCheckedChange) ? 0x20000 : 0x10000;
        }
        // 74899 is 0x12493, the force bit plus each slot's "same" bit, and 74898 (0x12492)
        // requires all six slots to read same. For example, a new onSecondCheckedChange instance
        // sets 0x20000 instead of 0x10000, so the test fails and the row recomposes.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(NodeSetters.setModifier, composer, materialized);
            // Only the label slot is forwarded, because label is InfoCard's first and only
            // parameter.
            InfoCard(label, composer, dirty & 0xE);
            String stringResource = StringResources.stringResource(2131755364, composer);
            composer.startReplaceGroup(-911589206);
            // The cached click handler captures both onFirstCheckedChange and firstChecked, so it
            // is rebuilt when either is reported changed (0x800 or 0x100); otherwise a click would
            // act on a stale value.
            boolean firstInvalid = ((dirty & 0x1C00) == 0x800) | ((dirty & 0x380) == 0x100);
            Object firstRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The empty marker means nothing was stored yet at this slot, as on first composition,
            // so a handler must be created even when the flags say unchanged.
            if (firstInvalid || firstRemembered == empty) {
                firstRemembered = new ToggleInverter(onFirstCheckedChange, firstChecked, 1);
                composer.updateRememberedValue(firstRemembered);
            }
            ClickAction firstClick = (ClickAction) firstRemembered;
            composer.end(false);
            // Moves enabled's slot from 0x70 up by nine bits to 0xE000, the position the buttons
            // use for it; both button calls share this value.
            int enabledBits = (dirty << 9) & 0xE000;
            // Shifts firstChecked's slot from 0x380 down by three to 0x70 for the button's own
            // slot layout.
            Widgets.TextButton(((dirty >> 3) & 0x70) | enabledBits, 8, firstClick, composer, null, stringResource, firstChecked, enabled);
            String stringResource2 = StringResources.stringResource(2131755363, composer);
            composer.startReplaceGroup(-911582550);
            // Same rebuild rule for the second button, driven by secondChecked (0x4000) and
            // onSecondCheckedChange (0x20000).
            boolean secondInvalid = ((dirty & 0xE000) == 0x4000) | ((dirty & 0x70000) == 0x20000);
            Object secondRemembered = composer.rememberedValue();
            if (secondInvalid || secondRemembered == empty) {
                secondRemembered = new ToggleInverter(onSecondCheckedChange, secondChecked, 2);
                composer.updateRememberedValue(secondRemembered);
            }
            ClickAction secondClick = (ClickAction) secondRemembered;
            composer.end(false);
            // secondChecked's slot 0xE000 shifted right by nine lands in the same 0x70 position
            // that the first button received.
            Widgets.TextButton(((dirty >> 9) & 0x70) | enabledBits, 8, secondClick, composer, null, stringResource2, secondChecked, enabled);
            // Closes the row node; each cached-handler replace group was already closed right
            // after its lookup.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRenderer(label, enabled, firstChecked, onFirstCheckedChange, secondChecked, onSecondCheckedChange, changed);
        }
    }

    /**
     * A single-toggle row: label card plus one text button. Slots are label 0x0E, checked 0x70 and
     * onCheckedChange 0x380.
     */
    public static final void ToggleRow(String label, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1032261183);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            if (composer.changed(checked)) {
                dirty |= 0x20;
            } else {
                dirty |= 0x10;
            }
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 0x100 : 0x80;
        }
        // 0x93 is the force bit plus the three "same" bits, and 146 (0x92) means label, checked
        // and callback are all unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory constructor = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerKt.set(NodeSetters.setCompositionLocalMap, composer, localMap);
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposerKt.set(NodeSetters.setModifier, composer, materialized);
            InfoCard(label, composer, dirty & 0xE);
            String stringResource = StringResources.stringResource(2131755392, composer);
            composer.startReplaceGroup(1578952212);
            // checked's slot already sits at 0x70, so it is forwarded to the button without
            // shifting, unlike in DualToggleRow.
            int checkedBits = dirty & 0x70;
            // The handler is rebuilt when the callback changed (0x100) or checked changed (0x20),
            // because it captures both.
            boolean invalid = ((dirty & 0x380) == 0x100) | (checkedBits == 0x20);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.empty) {
                remembered = new ToggleInverter(onCheckedChange, checked, 0);
                composer.updateRememberedValue(remembered);
            }
            ClickAction clickAction = (ClickAction) remembered;
            composer.end(false);
            // The last argument here is the constant false, while DualToggleRow passes its enabled
            // parameter in the same position.
            Widgets.TextButton(checkedBits, 24, clickAction, composer, null, stringResource, checked, false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives label, checked, onCheckedChange and the original changed
            // flags, so a rerun calls this row with the same inputs.
            scope.block = new LabeledContent(label, checked, onCheckedChange, changed, 1);
        }
    }

    /**
     * Sixteen parameters exceed one changed int, which holds ten three-bit slots after the force
     * bit. The first ten use changed, the last six use changed1.
     */
    public static final void RecoveryModeSettings(String label, boolean enabled, Function1 onEnabledChange, boolean firstChecked, Function1 onFirstCheckedChange, boolean secondChecked, Function1 onSecondCheckedChange, List options, int selectedIndex, Function1 onOptionSelected, String firstFieldLabel, String optionsLabel, String firstFieldValue, Function1 onFirstFieldChange, String secondFieldValue, Function1 onSecondFieldChange, Composer composer, int changed, int changed1) {
        int dirty;
        composer.startRestartGroup(1778568554);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots in dirty, in order: label, enabled, onEnabledChange, firstChecked,
        // onFirstCheckedChange, secondChecked, onSecondCheckedChange, options, selectedIndex and
        // onOptionSelected, at 0x0E, 0x70, 0x380, 0x1C00, 0xE000, 0x70000, 0x380000, 0x1C00000,
        // 0xE000000 and 0x70000000.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEnabledChange) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(firstChecked) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFirstCheckedChange) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(secondChecked) ? 0x20000 : 0x10000;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSecondCheckedChange) ? 0x100000 : 0x80000;
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= composer.changedInstance(options) ? 0x800000 : 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(selectedIndex) ? 0x4000000 : 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOptionSelected) ? 0x20000000 : 0x10000000;
        }
        int dirty1;
        // dirty1 holds firstFieldLabel, optionsLabel, firstFieldValue, onFirstFieldChange,
        // secondFieldValue and onSecondFieldChange, using the same slot positions as the first six
        // in dirty.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(firstFieldLabel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(optionsLabel) ? 0x20 : 0x10;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(firstFieldValue) ? 0x100 : 0x80;
        }
        if ((changed1 & 0xC00) == 0) {
            dirty1 |= composer.changedInstance(onFirstFieldChange) ? 0x800 : 0x400;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(secondFieldValue) ? 0x4000 : 0x2000;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onSecondFieldChange) ? 0x20000 : 0x10000;
        }
        // Both masks must show every slot as same: 0x12492492 is the ten "same" bits of dirty and
        // 74898 the six of dirty1. A change anywhere in either int runs the body.
        if ((306783379 & dirty) == 0x12492492 && (74899 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            // The same spacing value is reused for the column's padding and for the padding of the
            // separator text between the two fields.
            float spacing = 10;
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.j(companion, 0.0f, spacing, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionContext columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.constructor;
            // The applier type is checked once and the result reused before each of the four
            // nested nodes: column, header row, options row and fields row.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerKt.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            ComposerKt.set(setCompositionLocalMap, composer, columnLocalMap);
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposerKt.set(setModifier, composer, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // The header row holds the label card and three checkboxes, vertically centered and
            // packed from the start.
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionContext headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, companion);
            if (!validApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, composer, headerPolicy);
            ComposerKt.set(setCompositionLocalMap, composer, headerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(setModifier, composer, headerMaterialized);
            InfoCard(label, composer, dirty & 0xE);
            String stringResource = StringResources.stringResource(2131755392, composer);
            long checkColor = Palette.textPrimary;
            // dirty & 0x3F0 forwards enabled and onEnabledChange unshifted, since they already sit
            // in the checkbox's second and third slots.
            Widgets.CheckboxWithText(stringResource, enabled, onEnabledChange, null, false, checkColor, composer, dirty & 0x3F0, 24);
            String stringResource2 = StringResources.stringResource(2131755364, composer);
            int enabledBits = (dirty << 9) & 0xE000;
            // Shifting right by six moves firstChecked (0x1C00) to 0x70 and onFirstCheckedChange
            // (0xE000) to 0x380. enabledBits carries enabled's slot to 0xE000 for the
            // third-from-last argument.
            Widgets.CheckboxWithText(stringResource2, firstChecked, onFirstCheckedChange, null, enabled, checkColor, composer, ((dirty >> 6) & 0x3F0) | enabledBits, 8);
            // Shifting right by twelve maps secondChecked (0x70000) to 0x70 and
            // onSecondCheckedChange (0x380000) to 0x380 in the same way.
            Widgets.CheckboxWithText(StringResources.stringResource(2131755363, composer), secondChecked, onSecondCheckedChange, null, enabled, checkColor, composer, ((dirty >> 12) & 0x3F0) | enabledBits, 8);
            composer.end(true);
            // The options row is emitted only when the list is non-empty. The group keeps the
            // fields row after it in a stable position either way.
            composer.startReplaceGroup(401051349);
            if (!options.isEmpty()) {
                Modifier optionsModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                RowMeasurePolicy optionsPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                int optionsKeyHash = composer.compoundKeyHash;
                CompositionContext optionsLocalMap = composer.currentCompositionLocalMap();
                Modifier optionsMaterialized = ModifierMaterializer.materialize(composer, optionsModifier);
                if (!validApplier) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(setMeasurePolicy, composer, optionsPolicy);
                ComposerKt.set(setCompositionLocalMap, composer, optionsLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                    LayoutHelpers.updateCompositeKeyHash(optionsKeyHash, composer, optionsKeyHash, setCompositeKeyHash);
                }
                ComposerKt.set(setModifier, composer, optionsMaterialized);
                long captionColor = ThemeColors.surface;
                long captionSize = AppHelpers.sp(12);
                // optionsLabel's slot 0x70 in dirty1, shifted right by three, becomes text's slot
                // 0x0E in BasicText.
                BasicText.text(optionsLabel, androidx.compose.foundation.layout.c_2.n(companion, 90), captionColor, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((dirty1 >> 3) & 0xE) | 0xC30, 0, 131056);
                // Shifting right by 21 maps options, selectedIndex and onOptionSelected to 0x0E,
                // 0x70 and 0x380; the mask 0x3FE keeps exactly those three slots.
                Widgets.OptionSelector(options, selectedIndex, onOptionSelected, LayoutHelpers.weight(companion, 1.0f), false, composer, (dirty >> 21) & 0x3FE, 16);
                composer.end(true);
            }
            composer.end(false);
            // The fields row is always shown: a label, the first field, a separator text, then the
            // second field.
            Modifier fieldsModifier = androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 4, 0.0f, 0.0f, 13);
            RowMeasurePolicy fieldsPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int fieldsKeyHash = composer.compoundKeyHash;
            CompositionContext fieldsLocalMap = composer.currentCompositionLocalMap();
            Modifier fieldsMaterialized = ModifierMaterializer.materialize(composer, fieldsModifier);
            if (!validApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(setMeasurePolicy, composer, fieldsPolicy);
            ComposerKt.set(setCompositionLocalMap, composer, fieldsLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fieldsKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(fieldsKeyHash, composer, fieldsKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(setModifier, composer, fieldsMaterialized);
            long captionColor = ThemeColors.surface;
            BasicText.text(firstFieldLabel, null, captionColor, AppHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty1 & 0xE) | 0xC00, 0, 131058);
            composer.startReplaceGroup(-1213729445);
            // The text-change wrapper captures only onFirstFieldChange, so only a changed callback
            // (0x800), or an empty slot, forces it to be rebuilt.
            boolean firstFieldInvalid = (dirty1 & 0x1C00) == 0x800;
            Object firstRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (firstFieldInvalid || firstRemembered == empty) {
                firstRemembered = new TextChangeHandler(0, onFirstFieldChange);
                composer.updateRememberedValue(firstRemembered);
            }
            Function1 firstFieldCallback = (Function1) firstRemembered;
            composer.end(false);
            // Both text fields get the same width, so the pair lines up whatever their contents.
            float fieldWidth = 58;
            // firstFieldValue's slot 0x380, shifted right by six, becomes the field's first slot
            // 0x0E.
            Widgets.LabeledTextField(firstFieldValue, firstFieldCallback, androidx.compose.foundation.layout.c_2.n(companion, fieldWidth), null, false, 3, 3, composer, ((dirty1 >> 6) & 0xE) | 0x30180, 24);
            String stringResource3 = StringResources.stringResource(2131755146, composer);
            long separatorSize = AppHelpers.sp(12);
            // The separator text is a fixed resource, so only constant flags are passed and no
            // parameter slot is forwarded.
            BasicText.text(stringResource3, androidx.compose.foundation.layout.b_2.j(companion, spacing, 0.0f, 0.0f, 0.0f, 14), captionColor, separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.startReplaceGroup(-1213711078);
            // Rebuilt only when onSecondFieldChange changed (0x20000) or nothing was stored yet.
            boolean secondFieldInvalid = (dirty1 & 0x70000) == 0x20000;
            Object secondRemembered = composer.rememberedValue();
            if (secondFieldInvalid || secondRemembered == empty) {
                secondRemembered = new TextChangeHandler(1, onSecondFieldChange);
                composer.updateRememberedValue(secondRemembered);
            }
            Function1 secondFieldCallback = (Function1) secondRemembered;
            composer.end(false);
            // secondFieldValue's slot 0xE000, shifted right by twelve, becomes 0x0E for the second
            // field.
            Widgets.LabeledTextField(secondFieldValue, secondFieldCallback, androidx.compose.foundation.layout.c_2.n(companion, fieldWidth), null, false, 3, 3, composer, ((dirty1 >> 12) & 0xE) | 0x30180, 24);
            // The first end(true) closes the fields row and the second closes the outer column;
            // the header and options rows were closed earlier.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Both original changed ints are handed to the restart block, so a rerun uses the
            // caller's flags for all sixteen parameters.
            scope.block = new PanelContentRenderer(label, enabled, onEnabledChange, firstChecked, onFirstCheckedChange, secondChecked, onSecondCheckedChange, options, selectedIndex, onOptionSelected, firstFieldLabel, optionsLabel, firstFieldValue, onFirstFieldChange, secondFieldValue, onSecondFieldChange, changed, changed1);
        }
    }
}
