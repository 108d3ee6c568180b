/*
 * Replays a string-array composable with the composer it receives. Kind 0 calls
 * UiComponents.showStringList and any other kind calls AccountScreens.renderTagRow, both with the
 * same items, scope and recomputed flags.
 */
package app.character.ui;

import app.account.ui.AccountScreens;

/** Restartable call that renders a list of strings, chosen by kind. */
public final class ContentLambda implements B3.n_2 {

    public final int kind;

    public final String[] items;

    /**
     * Declared as Q.Y_2 but assigned only from the constructor's Q.e0_2 argument, so the casts
     * back to Q.e0_2 in x always succeed.
     */
    public final Q.Y_2 scope;

    public final int flags;

    public ContentLambda(String[] items, Q.e0_2 scope, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object x(Object c, Object k) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) c;
        ((Integer) k).getClass();
        switch (kind) {
            case 0:
                int k2 = Q.d_2.X(this.flags | 1);
                String[] items = this.items;
                Q.e0_2 scope = (Q.e0_2) this.scope;
                UiComponents.showStringList(items, scope, composer, k2);
                return o3.p_2.a;
            default:
                int k1 = Q.d_2.X(this.flags | 1);
                String[] items2 = this.items;
                Q.e0_2 scope2 = (Q.e0_2) this.scope;
                AccountScreens.renderTagRow(items2, scope2, composer, k1);
                return o3.p_2.a;
        }
    }
}
