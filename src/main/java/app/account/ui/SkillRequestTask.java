/*
 * Draws the recovery options inside a config section card from a DrugRecoveryState. A column holds
 * a money-recovery checkbox and, unless the recovery mode is LEGACY, a skill-recovery checkbox;
 * after it come a two-way toggle for the mode lock, a caption and, when showHint is set, a
 * success-colored notice. Each click callback is remembered in its own replaceable group and
 * rebuilt only when the composer reports the state object changed, while the state's values are
 * read again on every recomposition.
 */
package app.account.ui;

import com.caltavik.xiyou.account.config.DrugOption;

public final class SkillRequestTask implements data.ComposeLambda3 {
    public final boolean showHint;
    public final DrugRecoveryState model;

    public SkillRequestTask(DrugRecoveryState drugRecoveryState, boolean z) {
        this.model = drugRecoveryState;
        this.showHint = z;
    }

    @Override // data.ComposeLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.DialogScope dialogScope = (layout.DialogScope) obj;
        runtime.Composer Composer = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        lang.Intrinsics.checkNotNullParameter(dialogScope, "$this$ConfigSectionCard");
        // Skip the content only when nothing changed and the composer allows skipping
        if ((intValue & 17) != 16 || !Composer.isSkipping()) {
            ui.HorizontalAlignment start = app.jobs.Alignment.Start;
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            // Top arrangement with start alignment; the resulting policy is written to the node
            // through the measure policy setter.
            layout.ColumnPolicy measurePolicy = layout.Columns.measurePolicy(layout.Arrangements.Top, start, Composer, 48);
            int hashCode = Composer.compoundKeyHash;
            // Captured before the node is emitted so the node receives the locals and modifier of
            // this position in the tree.
            runtime.CompositionLocals currentCompositionLocalScope = Composer.getCurrentCompositionLocalScope();
            ui.Modifier materializedModifier = ui.ModifierFactory.materialize(Composer, modifier);
            node.UiNode.Companion.getClass();
            node.NodeFactory constructor = node.UiNodeCompanion.constructor;
            // Emit the column layout node
            if (!(Composer.applier instanceof runtime.Applier)) {
                runtime.ComposerOps.invalidApplier();
                throw null;
            }
            Composer.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused and only the setters below run.
            if (Composer.inserting) {
                Composer.createNode(constructor);
            } else {
                Composer.useNode();
            }
            runtime.ComposerOps.set(node.UiNodeCompanion.measurePolicySetter, Composer, measurePolicy);
            runtime.ComposerOps.set(node.UiNodeCompanion.localsSetter, Composer, currentCompositionLocalScope);
            node.NodeSetter keyHashSetter = node.UiNodeCompanion.keyHashSetter;
            // The key hash is written only on insert or when the stored value differs, which
            // avoids redundant node updates.
            if (Composer.inserting || !lang.Intrinsics.areEqual(Composer.rememberedValue(), hashCode)) {
                compose.NodeUpdates.updateKeyHash(hashCode, Composer, hashCode, keyHashSetter);
            }
            runtime.ComposerOps.set(node.UiNodeCompanion.modifierSetter, Composer, materializedModifier);
            String string = res.StringResources.getString(R.string.recovery_money, Composer);
            DrugRecoveryState drugRecoveryState = this.model;
            // Unboxes the state's value, so a null stored there throws NullPointerException.
            boolean message = (Boolean) drugRecoveryState.message.getValue();
            // Group keys are fixed constants and each start must be matched by an endGroup in the
            // same order, or remembered values would be read from the wrong slots.
            Composer.startReplaceableGroup(1265656016);
            boolean changed = Composer.changed(drugRecoveryState);
            Object rememberedValue = Composer.rememberedValue();
            runtime.EmptyMarker emptyMarker = runtime.ComposerEmpty.INSTANCE;
            // A fresh ViewModelSetter is built when the state changed or the slot is still empty,
            // that is on first composition.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new ViewModelSetter(drugRecoveryState, 25);
                Composer.updateRememberedValue(rememberedValue);
            }
            Composer.endGroup(false);

            data.Function1 onClick = (data.Function1) rememberedValue;
            long accent = theme.Colors.accent;

            Widgets.CheckboxWithText(string, message, onClick, null, false, accent, Composer, 0, 24);
            // This group wraps the conditional skill checkbox, so switching to or from LEGACY adds
            // or removes its content without shifting later slots.
            Composer.startReplaceableGroup(1265660204);
            if (drugRecoveryState.getRecoveryMode() != DrugOption.RecoveryMode.LEGACY) {
                String string2 = res.StringResources.getString(R.string.recovery_skill, Composer);
                boolean skillRecovery = (Boolean) drugRecoveryState.skillRecovery.getValue();
                Composer.startReplaceableGroup(1265669410);
                boolean changed2 = Composer.changed(drugRecoveryState);
                Object rememberedValue2 = Composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ViewModelSetter(drugRecoveryState, 26);
                    Composer.updateRememberedValue(rememberedValue2);
                }
                Composer.endGroup(false);

                data.Function1 onClick2 = (data.Function1) rememberedValue2;
                Widgets.CheckboxWithText(string2, skillRecovery, onClick2, null, false, accent, Composer, 0, 24);
            }
            Composer.endGroup(false);
            // Closes the column node, so the toggle, caption and hint below are emitted outside
            // the column.
            Composer.endGroup(true);
            String string3 = res.StringResources.getString(R.string.recovery_mode_level, Composer);
            String string4 = res.StringResources.getString(R.string.recovery_mode_locked, Composer);
            // The toggle's selection flag is the inverse of count: when count is false it is true.
            boolean z = !((Boolean) drugRecoveryState.count.getValue());
            Composer.startReplaceableGroup(258184142);
            boolean changed3 = Composer.changed(drugRecoveryState);
            Object rememberedValue3 = Composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                // Kinds 2 and 3 give the two toggle segments separate handlers, each cached in its
                // own group like the checkbox callbacks.
                rememberedValue3 = new RecoveryModeSetter(drugRecoveryState, 2);
                Composer.updateRememberedValue(rememberedValue3);
            }

            data.ClickAction onPrimary = (data.ClickAction) rememberedValue3;
            Composer.endGroup(false);

            Composer.startReplaceableGroup(258186029);
            boolean changed4 = Composer.changed(drugRecoveryState);
            Object rememberedValue4 = Composer.rememberedValue();
            if (changed4 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new RecoveryModeSetter(drugRecoveryState, 3);
                Composer.updateRememberedValue(rememberedValue4);
            }

            data.ClickAction onSecondary = (data.ClickAction) rememberedValue4;
            Composer.endGroup(false);

            Widgets.SegmentedToggle(string3, string4, z, onPrimary, onSecondary, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 2, 0.0f, 0.0f, 13), false, Composer, 196608);

            String string5 = res.StringResources.getString(R.string.recovery_mode_locked_desc, Composer);
            float f = 6;
            // The same value f is passed to Caption and reused as the hint's padding below.
            RecoveryModeComposablesKt.Caption(string5, f, Composer, 48, 0);

            // showHint is fixed when this lambda is built, so the notice only appears or
            // disappears when a new SkillRequestTask replaces this one.
            if (this.showHint) {
                String string6 = res.StringResources.getString(R.string.recovery_lock_saved, Composer);
                long j = ThemeColors.success;
                // Text size of 12 sp, passed as the packed long that sp returns.
                long packedSize = app.keepalive.AppHelpers.sp(12);
                text.BasicText.Text(string6, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, f, 0.0f, 0.0f, 13), j, packedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 3120, 0, 131056);
            }
            return core.Unit.INSTANCE;
        }
        // Nothing is emitted on skip; the composer keeps the previous content of this group.
        Composer.skipToGroupEnd();
        return core.Unit.INSTANCE;
    }
}
