/*
 * Composes a center-aligned layout node and, inside it, calls a_2.b with three things: a
 * visibility flag read from visibleState, fade and scale transitions built from duration and
 * scaled, and a remembered CardContent holding the three texts and onClick. The node is opened
 * with startReusableNode and closed by composer.end(true), so every update between those two calls
 * applies to that node. When the caller's mask reports no change and the composer is skipping, the
 * whole group is skipped instead.
 */
package app.bulletin;

import A0.MeasurePolicy;
import B3.Function2;
import C0.KeyHashSetter;
import C0.NodeFactory;
import C0.UiNodeOps;
import C3.Intrinsics;
import Q.Applier;
import Q.ComposeSupport;
import Q.Composer;
import Q.CompositionLocalMap;
import Q.MutableState;
import Y.ComposableLambda2;
import app.dialog2.CardContent;
import app.jobs.Alignments;
import app.jobs.BaseModifier;
import app.jobs.ComposedModifiers;
import app.jobs.Modifier2;
import e1.NodeHelpers;
import o3.Unit;
import t.EnterTransition;
import t.Transitions;
import u.AnimationSpecs;
import u.ColorState;
import z.BoxPolicies;

public final class AnimatedContentItem implements Function2 {
    public final int duration;
    public final boolean scaled;
    public final MutableState visibleState;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final B3.a_2 onClick;

    public AnimatedContentItem(int i7, boolean z6, MutableState state, String str, String str2, String str3, B3.a_2 clickAction) {
        this.duration = i7;
        this.scaled = z6;
        this.visibleState = state;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.onClick = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the mask are exactly 2 and the
        // composer is skipping. A mask of 6 gives 6 & 3 = 2 and can skip, while 7 gives 3 and
        // always redraws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            DialogComponents.clearWindowFlags(0, composer);
            Modifier2 modifier = androidx.compose.foundation.layout.c_2.c(BaseModifier.INSTANCE, 1.0f);
            MeasurePolicy measurePolicy = BoxPolicies.forAlignment(Alignments.center, false);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier2 modifiers = ComposedModifiers.materialize(composer, modifier);
            NodeFactory applier = UiNodeOps.constructor;
            // The node is built through UiNodeOps.constructor, so composition stops here unless
            // the composer's applier is an Applier.
            if (!(composer.applier instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and only the updates below touch it.
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeSupport.update(UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            ComposeSupport.update(UiNodeOps.setCompositionLocals, composer, context);
            KeyHashSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered value no longer
            // equals the current compoundKeyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeSupport.update(UiNodeOps.setModifier, composer, modifiers);
            boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
            ColorState colorState = BulletinContentKt.easeOut;
            int size = this.duration;
            // All four animated specs share the same tween length and the easeOut curve. Example:
            // with duration 300 and scaled true, the enter and exit specs pair a 300 fade with a
            // 300 scale at factor 0.96f. With scaled false, the scale specs use factor 1.0f and a
            // tween whose first argument is 1 rather than duration.
            EnterTransition spec = Transitions.fadeIn(AnimationSpecs.tween(size, 0, colorState, 2), 2);
            boolean expandedValue = this.scaled;
            androidx.compose.animation.a_2.b(visible, null, spec.plus(expandedValue ? Transitions.scaleIn(AnimationSpecs.tween(size, 0, colorState, 2), 0.96f) : Transitions.scaleIn(AnimationSpecs.tween(1, 0, null, 6), 1.0f)), Transitions.fadeOut(AnimationSpecs.tween(size, 0, colorState, 2), 2).plus(expandedValue ? Transitions.scaleOut(AnimationSpecs.tween(size, 0, colorState, 2), 0.96f) : Transitions.scaleOut(AnimationSpecs.tween(1, 0, null, 6), 1.0f)), null, ComposableLambda2.remember(-47553801, new CardContent(this.primaryText, this.secondaryText, this.tertiaryText, this.onClick), composer), composer, 196608);
            // Closes the reusable node opened above; it must stay paired with startReusableNode.
            composer.end(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
