package app.account.ui;

import app.cache2.CacheManagerScreen;

/**
 * Re-enters one CacheManagerScreen render method chosen by kind: 0 screen, 1 header, 2 actions, 3
 * summary, 4 footer.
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
                // Each case forces the low bit of flags on before Q.d_2.X, as the direct call
                // would.
                int updated = Q.d_2.X(flags | 1);
                target.renderScreen(updated, composer);
                return o3.p_2.a;
            }
            case 1: {
                int updated = Q.d_2.X(flags | 1);
                target.renderHeader(updated, composer);
                return o3.p_2.a;
            }
            case 2: {
                int updated = Q.d_2.X(flags | 1);
                target.renderActions(updated, composer);
                return o3.p_2.a;
            }
            case 3: {
                int updated = Q.d_2.X(flags | 1);
                target.renderSummary(updated, composer);
                return o3.p_2.a;
            }
            case 4: {
                int updated = Q.d_2.X(flags | 1);
                target.renderFooter(updated, composer);
                return o3.p_2.a;
            }
            // Any kind outside 0 to 4 also renders the footer, so an unexpected kind does not
            // fail.
            default: {
                int updated = Q.d_2.X(flags | 1);
                target.renderFooter(updated, composer);
                return o3.p_2.a;
            }
        }
    }
}
