/*
 * Draw lambdas for rounded surfaces, chosen by kind, each using cornerRadius for both corner axes.
 * Kind 0 paints a shadow-coloured rounded rectangle behind the content. Kinds 1, 2 and any other
 * value draw the content first and then decorate it. The decoration is a separator strip plus a
 * border, an outline alone, or a shade strip plus a border.
 */
package app.bulletin;

import theme.LoggerFactoryA;
import theme.Palette;
import theme.SurfaceColors;

public final class BulletinDrawModifier implements B3.k_2 {
    public final float cornerRadius;
    public final int kind;
    /**
     * Must be a LoggerFactoryA for kinds 0 to 2 and a SurfaceColors for any other kind, since A
     * casts it accordingly.
     */
    public final Object target;

    public BulletinDrawModifier(float f, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.cornerRadius = f;
    }

    @Override
    public final Object A(Object obj) {
        switch (this.kind) {
            case 0:
                m0.e_2 drawScope = (m0.e_2) obj;
                C3.k_2.e(drawScope, "$this$drawBehind");
                float lineWidth = drawScope.O(1);
                long shadowColor = ((LoggerFactoryA) this.target).shadowColor;
                // The shape keeps the full width but starts lineWidth below the top.
                long topLeft = app.compose.util.E_2.b(0.0f, lineWidth);
                // Full width, height reduced by the line width but never negative
                long size = a1.f.e(j0.f.d(drawScope.e()), E3.a_2.u(j0.f.b(drawScope.e()) - lineWidth, 0.0f));
                float radius = this.cornerRadius;
                m0.d_2.l(drawScope, shadowColor, topLeft, size, a4.j.c(radius, radius), null, 240);
                return o3.p_2.a;
            case 1:
                C0.J_2 contentDrawScope = (C0.J_2) obj;
                C3.k_2.e(contentDrawScope, "$this$drawWithContent");
                // The content is drawn first so the strip and border paint over it.
                contentDrawScope.a();
                LoggerFactoryA colors = (LoggerFactoryA) this.target;
                long separatorColor = colors.separatorColor;
                float width = j0.f.d(contentDrawScope.a.e());
                float strokeDp = 1;
                // The strip spans the full width and is as tall as the stroke, O(1).
                m0.d_2.j(contentDrawScope, separatorColor, a1.f.e(width, contentDrawScope.O(strokeDp)), 122);
                float radius2 = this.cornerRadius;
                long corner = a4.j.c(radius2, radius2);
                m0.i_2 stroke = new m0.i_2(contentDrawScope.O(strokeDp), 0.0f, 0, 0, 30);
                m0.d_2.l(contentDrawScope, colors.borderColor, 0L, 0L, corner, stroke, 230);
                return o3.p_2.a;
            case 2:
                C0.J_2 contentDrawScope2 = (C0.J_2) obj;
                C3.k_2.e(contentDrawScope2, "$this$drawWithContent");
                contentDrawScope2.a();
                // The outline colour passes through k0.u_2.b with 0.6 before the stroke is drawn.
                long outlineColor = k0.u_2.b(0.6f, ((LoggerFactoryA) this.target).outlineColor);
                float radius3 = this.cornerRadius;
                m0.d_2.l(contentDrawScope2, outlineColor, 0L, 0L, a4.j.c(radius3, radius3), new m0.i_2(contentDrawScope2.O(1), 0.0f, 0, 0, 30), 230);
                return o3.p_2.a;
            default:
                C0.J_2 contentDrawScope3 = (C0.J_2) obj;
                C3.k_2.e(contentDrawScope3, "$this$drawWithContent");
                contentDrawScope3.a();
                // Palette.shade is adjusted with 0.45 for the strip, while the border uses the
                // target's own strokeColor.
                long shade = k0.u_2.b(0.45f, Palette.shade);
                float width3 = j0.f.d(contentDrawScope3.a.e());
                float strokeDp3 = 1;
                m0.d_2.j(contentDrawScope3, shade, a1.f.e(width3, contentDrawScope3.O(strokeDp3)), 122);
                long strokeColor = ((SurfaceColors) this.target).strokeColor;
                float radius4 = this.cornerRadius;
                m0.d_2.l(contentDrawScope3, strokeColor, 0L, 0L, a4.j.c(radius4, radius4), new m0.i_2(contentDrawScope3.O(strokeDp3), 0.0f, 0, 0, 30), 230);
                return o3.p_2.a;
        }
    }
}
