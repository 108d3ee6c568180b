package app.character.ui;

import k0.GraphicsLayerScope;

/** graphicsLayer block that scales the layer uniformly by the value it was built with. */
public final class ScaleLambda implements B3.k_2 {
    public final int kind;
    public final float scale;

    public ScaleLambda(int kind, float scale) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object A(Object scope) {
        GraphicsLayerScope layer = (GraphicsLayerScope) scope;
        C3.k_2.e(layer, "$this$graphicsLayer");
        layer.setScaleX(this.scale);
        layer.setScaleY(this.scale);
        return o3.p_2.a;
    }
}
