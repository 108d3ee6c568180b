/*
 * Supplies one of three drawing blocks, picked by kind, and all of them read the single float
 * field. Kind 0 sets a graphics-layer alpha from it. Kind 1 draws a rounded rectangle behind the
 * content in the shadow color. Any other kind draws after the content, adding a highlight line and
 * a rounded border. For every kind except 0, the float is used as the corner radius.
 */
package app.character.ui;

import app.theme.ColorTokens;

/** Graphics-layer alpha or rounded panel drawing, chosen by kind. */
public final class LayerBlock implements B3.k_2 {

    public final int kind;

    public final float alpha;

    public LayerBlock(int kind, float alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object A(Object scope) {
        switch (kind) {
            case 0:
                k0.O_2 graphicsLayerScope = (k0.O_2) scope;
                C3.k_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(this.alpha);
                return o3.p_2.a;
            case 1:
                m0.e_2 drawScope = (m0.e_2) scope;
                C3.k_2.e(drawScope, "$this$drawBehind");
                float linePx = drawScope.O(1);
                long shadowColor = ColorTokens.shadowColor;
                // rounded rect shifted down by one line, height clamped at zero
                long topLeft = app.compose.util.E_2.b(0.0f, linePx);
                long size = a1.f.e(j0.f.d(drawScope.e()), E3.a_2.u(j0.f.b(drawScope.e()) - linePx, 0.0f));
                float radius = this.alpha;
                m0.d_2.l(drawScope, shadowColor, topLeft, size, a4.j.c(radius, radius), null, 240);
                return o3.p_2.a;
            default:
                C0.J_2 contentDrawScope = (C0.J_2) scope;
                C3.k_2.e(contentDrawScope, "$this$drawWithContent");
                // This call comes first, so the highlight line and the border below are issued
                // after it in drawing order.
                contentDrawScope.a();
                long highlightColor = ColorTokens.highlightColor;
                float width = j0.f.d(contentDrawScope.a.e());
                m0.d_2.j(contentDrawScope, highlightColor, a1.f.e(width, contentDrawScope.O(1)), 122);
                long borderColor = ColorTokens.borderColor;
                float radius2 = this.alpha;
                m0.d_2.l(contentDrawScope, borderColor, 0L, 0L, a4.j.c(radius2, radius2), new m0.i_2(contentDrawScope.O(1), 0.0f, 0, 0, 30), 230);
                return o3.p_2.a;
        }
    }
}
