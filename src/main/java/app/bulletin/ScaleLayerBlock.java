/*
 * Sets a graphics layer's horizontal and vertical scale to one shared value read from a State,
 * returning Unit. All four branches of the switch are identical, so the variant changes which case
 * runs but not the result.
 */
package app.bulletin;

import functions.Function1;
import C3.Intrinsics;
import Q.State;
import k0.GraphicsLayerScope;
import o3.Unit;

public final class ScaleLayerBlock implements Function1 {
    public final int variant;
    /**
     * Read twice on every invoke, once per axis. Its value must be a Number and is converted with
     * floatValue, so a value of 1 gives 1.0f on both axes and the layer keeps its aspect ratio.
     */
    public final State scale;

    public ScaleLayerBlock(State state, int i7) {
        this.variant = i7;
        this.scale = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // A null scope throws here, before the state is read.
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) this.scale.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                graphicsLayerScope2.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope2.setScaleY(((Number) this.scale.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope3.setScaleY(((Number) this.scale.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope4, "$this$graphicsLayer");
                graphicsLayerScope4.setScaleX(((Number) this.scale.getValue()).floatValue());
                graphicsLayerScope4.setScaleY(((Number) this.scale.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
