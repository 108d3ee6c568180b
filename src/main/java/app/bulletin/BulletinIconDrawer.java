/*
 * Draw-with-content lambdas chosen by kind. Both draw the content first. Kind 0 then strokes a
 * shape through m0.d_2.b in accents.strokeColor with an O(1)-wide stroke. Any other kind draws a
 * full-width strip O(1) tall in separatorColor adjusted with 0.45.
 */
package app.bulletin;

import theme.LoggerFactoryA;

public final class BulletinIconDrawer implements B3.k_2 {
    public final int kind;
    public final LoggerFactoryA colors;

    public BulletinIconDrawer(LoggerFactoryA loggerFactoryA, int i) {
        this.kind = i;
        this.colors = loggerFactoryA;
    }

    @Override
    public final Object A(Object obj) {
        switch (this.kind) {
            case 0:
                C0.J_2 contentDrawScope = (C0.J_2) obj;
                C3.k_2.e(contentDrawScope, "$this$drawWithContent");
                contentDrawScope.a();
                m0.d_2.b(contentDrawScope, this.colors.accents.strokeColor, 0.0f, 0L, new m0.i_2(contentDrawScope.O(1), 0.0f, 0, 0, 30), 110);
                return o3.p_2.a;
            default:
                C0.J_2 contentDrawScope2 = (C0.J_2) obj;
                C3.k_2.e(contentDrawScope2, "$this$drawWithContent");
                contentDrawScope2.a();
                m0.d_2.j(contentDrawScope2, k0.u_2.b(0.45f, this.colors.separatorColor), a1.f.e(j0.f.d(contentDrawScope2.a.e()), contentDrawScope2.O(1)), 122);
                return o3.p_2.a;
        }
    }
}
