/*
 * Wraps one CacheManagerScreen composable so it can be invoked again with the same flags on the
 * composer that x receives; no other data is captured.
 */
package app.account.ui;

import app.cache2.CacheManagerScreen;

/**
 * Re-enters one CacheManagerScreen composable chosen by kind: 0 content, 1 tabBar, 2
 * multiSelectList, 3 loadingBanner, 4 singleSelectList.
 */
public final class LayoutDelegate implements B3.n_2 {
    public final int kind;
    public final CacheManagerScreen target;
    public final int flags;

    public LayoutDelegate(CacheManagerScreen target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object x(Object o, Object o1) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0: {
                // Each branch sets the low bit of flags before Q.d_2.X; the Integer second
                // argument is unboxed but never used.
                int updated = Q.d_2.X(flags | 1);
                // These calls take the flags before the composer, the reverse of the group calls
                // in ItemDelegate.
                target.content(updated, composer);
                return o3.p_2.a;
            }
            case 1: {
                int updated = Q.d_2.X(flags | 1);
                target.tabBar(updated, composer);
                return o3.p_2.a;
            }
            case 2: {
                int updated = Q.d_2.X(flags | 1);
                target.multiSelectList(updated, composer);
                return o3.p_2.a;
            }
            case 3: {
                int updated = Q.d_2.X(flags | 1);
                target.loadingBanner(updated, composer);
                return o3.p_2.a;
            }
            case 4: {
                int updated = Q.d_2.X(flags | 1);
                target.singleSelectList(updated, composer);
                return o3.p_2.a;
            }
            // Any kind above 4, or below 0, ends here and draws singleSelectList exactly as kind 4
            // does.
            default: {
                int updated = Q.d_2.X(flags | 1);
                target.singleSelectList(updated, composer);
                return o3.p_2.a;
            }
        }
    }
}
