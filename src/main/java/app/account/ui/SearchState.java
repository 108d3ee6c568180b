/*
 * Holds the shared search form state read and written by FlagSetAction and StateUpdater. All
 * holders use policy Q.T_2.f; index starts at 0, the six text fields at "", color at
 * BaseColors.defaultColor, visible at TRUE, and info and pool at null until a StateUpdater stores
 * a value, so readers must handle null.
 */
package app.account.ui;

import app.theme.BaseColors;

public final class SearchState {
    public final Q.e0_2 index = Q.d_2.M(0);
    public final Q.h0_2 keyword;
    public final Q.h0_2 category;
    public final Q.h0_2 server;
    public final Q.h0_2 owner;
    public final Q.h0_2 level;
    public final Q.h0_2 note;
    public final Q.h0_2 color;
    public final Q.h0_2 info;
    public final Q.h0_2 pool;
    public final Q.h0_2 visible;

    public SearchState() {
        Q.T_2 policy = Q.T_2.f;
        this.keyword = Q.d_2.N("", policy);
        this.category = Q.d_2.N("", policy);
        this.server = Q.d_2.N("", policy);
        this.owner = Q.d_2.N("", policy);
        this.level = Q.d_2.N("", policy);
        this.note = Q.d_2.N("", policy);
        this.color = Q.d_2.N(new k0.u_2(BaseColors.defaultColor), policy);
        this.info = Q.d_2.N(null, policy);
        this.pool = Q.d_2.N(null, policy);
        this.visible = Q.d_2.N(Boolean.TRUE, policy);
    }
}
