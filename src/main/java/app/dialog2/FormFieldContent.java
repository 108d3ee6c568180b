/*
 * Renders the dialog body that DialogContentFactory mode 0 wraps: a box node holding a
 * ThemeColors.formField. The toggle state supplies the checked flag, and the text is trimmed into
 * the label. Two click handlers are remembered: a ConfirmAction built from every captured value
 * and a ResultAction built from the runner alone. Each handler is rebuilt only when one of its own
 * inputs changes, and the box node is closed after the field is emitted.
 */
package app.dialog2;

import android.content.Context;

import app.bridge.HomeActions;
import app.bulletin.BulletinHandle;
import app.bulletin.DialogComponents;
import app.account.ui.ThemeColors;

import core.Unit;

import functions.ClickAction;
import functions.Function2;

import hash.KeyHashes;

import internal.Intrinsics;

import layout.BoxLayout;

import measure.MeasurePolicy;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;

import app.task.RequestRunner;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ReadableState;
import runtime.RememberMarker;
import runtime.State;

import text.StringUtils;

import ui.Alignments;
import ui.ComposedModifier;
import ui.EmptyModifier;
import ui.Modifier;

public final class FormFieldContent implements Function2 {
    /**
     * Passed to formField and to ConfirmAction as the same MutableState instance.
     */
    public final State inputState;
    /**
     * Must hold a non-null Boolean because invoke unboxes its value. A null value would throw
     * NullPointerException.
     */
    public final State toggleState;
    public final String text;
    public final Context context;
    public final RequestRunner powerResult;
    public final HomeActions homeActions;
    public final BulletinHandle bulletinHandle;

    public FormFieldContent(MutableState inputState, MutableState toggleState, String text, Context context, RequestRunner powerResult, HomeActions homeActions, BulletinHandle bulletinHandle) {
        this.inputState = inputState;
        this.toggleState = toggleState;
        this.text = text;
        this.context = context;
        this.powerResult = powerResult;
        this.homeActions = homeActions;
        this.bulletinHandle = bulletinHandle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer allows skipping. For example,
        // 2 can skip, while 3 (bit 0 forced) always runs the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogComponents.prepare(0, composer);
            Modifier modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                    1.0F), 20, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = ComposedModifier.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            boolean hasApplier = composer.applier instanceof Applier;
            String trimmed = null;
            // The applier check runs before startNode, so a wrong applier never opens a node.
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            // Emits the box node that hosts the form field
            composer.startNode();
            // A new box node is created on first composition, and the existing node is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerKt.updateNode(NodeSetters.setLocals, composer, locals);
            KeyHashSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposerKt.updateNode(NodeSetters.setModifier, composer, materialized);
            ReadableState toggle = this.toggleState;
            boolean checked = (Boolean) toggle.getValue();
            String rawText = this.text;
            if (rawText != null) {
                trimmed = StringUtils.trim(rawText).toString();
            }
            // Null text becomes an empty label, and non-null text is trimmed first.
            String label = trimmed == null ? "" : trimmed;
            composer.startReplaceGroup(824863497);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            RequestRunner powerResult = this.powerResult;
            boolean resultChanged = contextChanged | composer.changedInstance(powerResult);
            HomeActions homeActions = this.homeActions;
            boolean actionsChanged = resultChanged | composer.changedInstance(homeActions);
            BulletinHandle bulletinHandle = this.bulletinHandle;
            boolean handleChanged = actionsChanged | composer.changed(bulletinHandle);
            State input = this.inputState;
            // The confirm handler is keyed on all six captured values, including both states, so a
            // change in any of them rebuilds it.
            boolean anyChanged = handleChanged | composer.changed(input) | composer.changed(toggle);
            Object confirmValue = composer.rememberedValue();
            EmptyMarker empty = RememberMarker.EMPTY;
            if (anyChanged || confirmValue == empty) {
                composer.updateRememberedValue(confirmValue = new ConfirmAction(homeActions, powerResult, (MutableState) input, (MutableState) toggle, context, bulletinHandle));
            }
            ClickAction onConfirm = (ClickAction) confirmValue;
            composer.end(false);
            composer.startReplaceGroup(824873015);
            boolean powerChanged = composer.changedInstance(powerResult);
            Object resultValue = composer.rememberedValue();
            // The result handler depends only on the runner and is rebuilt when that instance
            // changes.
            if (powerChanged || resultValue == empty) {
                resultValue = new ResultAction(powerResult, 0);
                composer.updateRememberedValue(resultValue);
            }
            ClickAction onResult = (ClickAction) resultValue;
            composer.end(false);
            // This is the same formField call that ComposableWrapper mode 0 replays.
            ThemeColors.formField((MutableState) input, checked, label, onConfirm, onResult, composer, 0);
            // Closes the box node opened by startNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
