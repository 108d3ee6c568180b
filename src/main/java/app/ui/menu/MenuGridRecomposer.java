/*
 * Compose restart block. When invoked with the composer, it calls MenuGrid again with the captured
 * items, cell height and click callback, passing the captured changed flags with bit 1 set through
 * Q.d_2.X.
 */
package app.ui.menu;

import java.util.List;

/** Restart block of MenuItemsKt.MenuGrid: runs the grid again with the same list, height and callback. */
public final class MenuGridRecomposer implements B3.n_2 {
    public final List items;
    public final float cellHeight;
    public final B3.k_2 onItemClick;
    public final int changed;

    public MenuGridRecomposer(List items, float cellHeight, B3.k_2 onItemClick, int changed) {
        this.items = items;
        this.cellHeight = cellHeight;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // For example, changed 6 is passed on as 7.
        MenuItemsKt.MenuGrid(this.items, this.cellHeight, this.onItemClick, (Q.q_2) obj, Q.d_2.X(this.changed | 1));
        return o3.p_2.a;
    }
}
