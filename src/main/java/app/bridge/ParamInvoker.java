/*
 * Replays a composable call with the three arguments captured when it was first composed; the
 * Compose runtime calls x with a composer when that scope must recompose, and kind picks which
 * composable to call.
 */
package app.bridge;

import app.fairy.MenuEntry;
import app.ui.menu.MenuItemsKt;

/**
 * Restart block of a composable with three captured arguments; the kind names the composable.
 * Kind 17: MenuItemsKt.MenuItem(entry, onItemClick, modifier).
 */
public final class ParamInvoker implements B3.n_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ParamInvoker(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object x(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Number) obj2).intValue();
        // Only kind 17 is handled; any other kind draws nothing and still returns the unit value.
        switch (this.kind) {
            case 17:
                MenuItemsKt.MenuItem((MenuEntry) this.first, (B3.k_2) this.second, (d0.q_2) this.third, composer, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }
}
