/*
 * Sets a graphics layer's alpha from a captured enabled flag, as a one-argument lambda that three
 * call sites share, told apart by kind.
 */
package app.ui.actions;

import app.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Draws the layer fully opaque when enabled and at 45% alpha otherwise. */
public final class AlphaLayerBlock implements Function1 {
    /**
     * Selects a switch branch, but all three branches are identical, so kind never changes the
     * result.
     */
    public final int kind;
    public final boolean enabled;

    /**
     * Takes the flag first and kind second, the reverse of the field order.
     */
    public AlphaLayerBlock(boolean z, int i) {
        this.kind = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // A null receiver throws here from the Kotlin null check, before any alpha is set.
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // For example, enabled false gives 0.45, while true gives full opacity.
                graphicsLayerScope.setAlpha(this.enabled ? 1.0F : 0.45F);
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setAlpha(this.enabled ? 1.0F : 0.45F);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.setAlpha(this.enabled ? 1.0F : 0.45F);
                return Unit.INSTANCE;
        }
    }
}
