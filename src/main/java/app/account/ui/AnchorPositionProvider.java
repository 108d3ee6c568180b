/*
 * Popup position provider that places the popup below a fixed anchor rectangle, shifted down by
 * verticalOffset, with each coordinate kept inside the available room; each long argument packs
 * two ints.
 */
package app.account.ui;

import app.account.res.StringResources;
import app.scroll.PositionProvider;
import proxy.util.ProxyPoolUtil;

public final class AnchorPositionProvider implements PositionProvider {
    public final X0.i_2 anchorBounds;
    public final int verticalOffset;

    public AnchorPositionProvider(X0.i_2 intRect, int i) {
        C3.k_2.e(intRect, "anchorBounds");
        this.anchorBounds = intRect;
        this.verticalOffset = i;
    }

    // Places the popup below the anchor, clamped so it stays inside the window.
    @Override // app.scroll.PositionProvider
    public final long calculatePosition(X0.i_2 intRect, long j, X0.k_2 layoutDirection, long j2) {
        C3.k_2.e(intRect, "anchorBoundsInRoot");
        C3.k_2.e(layoutDirection, "layoutDirection");
        X0.i_2 intRect2 = this.anchorBounds;
        int i = intRect2.a;
        // The high 32 bits of j minus those of j2 give the horizontal room, floored at 0: j 1080
        // and j2 400 allow 0..680, and a j2 wider than j allows only 0.
        int i2 = (int) (j >> 32);
        int i3 = (int) (j2 >> 32);
        int i4 = i2 - i3;
        if (i4 < 0) {
            i4 = 0;
        }
        int clamp = StringResources.clamp(i, 0, i4);
        int i5 = intRect2.d + this.verticalOffset;
        // The low 32 bits are handled the same way vertically, starting from the anchor's d edge
        // plus verticalOffset.
        int i6 = (int) (j & 4294967295L);
        int i7 = (int) (j2 & 4294967295L);
        int i8 = i6 - i7;
        if (i8 < 0) {
            i8 = 0;
        }
        return ProxyPoolUtil.packIntPair(clamp, StringResources.clamp(i5, 0, i8));
    }
}
