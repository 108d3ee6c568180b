// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its minified name a_2 (a = graphicsLayer(block), b = graphicsLayer(...)).
package androidx.compose.ui.graphics;

import d0.ModifierChain;

public final class a_2 {
    private a_2() {}

    /** graphicsLayer { block }: the block is kept, to run when a layer is drawn (never here). */
    public static ModifierChain a(Object m, Object block) { return ModifierChain.with(m, "graphicsLayer", block); }

    /** graphicsLayer$default(scaleX?, scaleY?, alpha?, shape, clip, mask) */
    public static ModifierChain b(Object m, float a, float b, float c, Object shape, boolean clip, int mask) {
        return ModifierChain.with(m, "graphicsLayer", a, b, c, shape, clip, mask);
    }
}
