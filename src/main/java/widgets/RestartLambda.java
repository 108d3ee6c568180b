/*
 * Captures the arguments of one tab-button call so that, when invoked with a composer, it calls
 * CacheManagerScreen.tabButton again with the same screen, text, selection, modifier and click
 * handler.
 */
package widgets;

import app.cache2.CacheManagerScreen;

/** Restart of the option picker's tab button (kind 6): composes it again with the same arguments. */
public final class RestartLambda implements B3.n_2 {
    public final CacheManagerScreen screen;
    public final String text;
    public final boolean selected;
    public final d0.q_2 modifier;
    public final B3.a_2 onClick;
    public final int changed;
    public final int kind;

    public RestartLambda(CacheManagerScreen screen, String text, boolean selected, d0.q_2 modifier, B3.a_2 onClick, int changed, int kind) {
        this.screen = screen;
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object x(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored change bits get bit 0 set and go through Q.d_2.X, and the composer arrives as
        // Object and is cast to Q.q_2.
        this.screen.tabButton(Q.d_2.X(this.changed | 1), this.onClick, (Q.q_2) composer, this.modifier, this.text, this.selected);
        return o3.p_2.a;
    }
}
