package ui;

import app.cache2.CacheManagerScreen;

/** Click on one of the option picker's tabs: tab 0 shows the single-select list, tab 1 the multi-select list. */
public final class TabClickLambda implements B3.a_2 {
    public final CacheManagerScreen screen;
    public final int tab;

    public TabClickLambda(CacheManagerScreen screen, int tab) {
        this.screen = screen;
        this.tab = tab;
    }

    @Override
    public final Object e() {
        ((Q.h0_2) this.screen.firstTabSelected).setValue(Boolean.valueOf(this.tab == 0));
        return o3.p_2.a;
    }
}
