/*
 * Wraps a CacheManagerScreen group composable so it can be invoked again later with the same
 * Group2 data and flags, drawing on the composer that x receives.
 */
package app.account.ui;

import app.cache2.CacheManagerScreen;
import app.fairy.Group2;

/**
 * Re-enters one group composable chosen by kind: 0 singleSelectRow, 1 multiSelectDropdown, 2
 * singleSelectDropdown. Any larger kind draws multiSelectRow.
 */
public final class ItemDelegate implements B3.n_2 {
    public final int kind;
    public final CacheManagerScreen target;
    public final Group2 data;
    public final int flags;

    /**
     * kind comes last in the constructor, after the target, data and flags it captures.
     */
    public ItemDelegate(CacheManagerScreen target, Group2 data, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public final Object x(Object o, Object o1) {
        int kind = this.kind;
        // x expects a composer as its first argument; any other type there fails the cast.
        Q.q_2 composer = (Q.q_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0: {
                // Every branch sets the low bit of flags before Q.d_2.X and passes the result as
                // the last argument. The Integer second argument is unboxed but not used.
                int updated = Q.d_2.X(flags | 1);
                target.singleSelectRow(data, composer, updated);
                return o3.p_2.a;
            }
            case 1: {
                int updated = Q.d_2.X(flags | 1);
                target.multiSelectDropdown(data, composer, updated);
                return o3.p_2.a;
            }
            case 2: {
                int updated = Q.d_2.X(flags | 1);
                target.singleSelectDropdown(data, composer, updated);
                return o3.p_2.a;
            }
            default: {
                int updated = Q.d_2.X(flags | 1);
                target.multiSelectRow(data, composer, updated);
                return o3.p_2.a;
            }
        }
    }
}
