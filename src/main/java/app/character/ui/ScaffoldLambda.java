/*
 * Builds the panel's composable content, with three roles chosen by kind. The default kind
 * provides the theme colors to ThemeProvider's local and hosts a remembered kind-1 instance, which
 * calls the host's renderPanel. Kind 0 emits a full-width box layout node by hand and renders the
 * host's scaffold inside it. Each kind skips its group when changed masked with 3 is 2 and the
 * composer allows skipping.
 */
package app.character.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.bulletin.DialogComponents;
import app.fight.FightMessages;
import app.jobs.Alignment;
import app.jobs.AlignmentDefaults;
import app.jobs.Modifier2;
import app.jobs.Modifiers;
import app.theme.ThemeProvider;

import checks.Intrinsics;

import common.Unit;

import composables.ComposableLambda2;

import data.Function2;

import layouts.BoxLayouts;

import measure.MeasurePolicy;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.UiNode;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionContext;

public final class ScaffoldLambda implements Function2 {
    public final PetPanel2 host;
    public final int kind;

    public ScaffoldLambda(PetPanel2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        switch (kind) {
            case 0:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    DialogComponents.clearWindowFlags(0, composer);
                    // The box fills the width and is given 16 of padding through
                    // PaddingKt.padding.
                    Modifier2 modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Alignment.base, 1.0F), 16, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(AlignmentDefaults.standard, false);
                    int compositionId = composer.compoundKeyHash;
                    CompositionContext context = composer.currentContext();
                    Modifier2 modifiers = Modifiers.materialize(composer, modifier);
                    UiNode.companion.getClass();
                    NodeFactory applier = NodeSetters.create;
                    // Emitting a node needs an Applier of the expected type; if it is not one,
                    // invalidApplier is called and the branch throws.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created only while inserting; on later passes the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, composite key and modifier are
                    // written to the node in that order.
                    ComposerKt.update(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    ComposerKt.update(NodeSetters.setLocals, composer, context);
                    NodeSetter setCompositeKey = NodeSetters.setCompositeKey;
                    // The composite key is applied while inserting, or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged key is not written
                    // again.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionId)) {
                        FightMessages.applyCompositeKey(compositionId, composer, compositionId, setCompositeKey);
                    }
                    ComposerKt.update(NodeSetters.setModifier, composer, modifiers);
                    host.renderScaffold(0, composer);
                    // Closes the node opened by startReusableNode after the scaffold content has
                    // been emitted into it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    host.renderPanel(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Wraps a kind-1 ScaffoldLambda in a lambda remembered under a fixed key, so
                    // the panel content is composed with the provided theme colors.
                    ComposerKt.provide(ThemeProvider.local.provides(UiComponents.themeColors), ComposableLambda2.rememberLambda(616943417, new ScaffoldLambda(host, 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
