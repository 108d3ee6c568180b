package app.account.ui;

import android.content.Context;
import app.task.GoodsManager;
import protocol.GoodsService;

/**
 * State of one opened goods dialog: the account it belongs to, its service, the open token and the
 * list state the loaders fill (items, more-flag, error, pending counts, page).
 */
public final class SessionHolder {
    public Context context;
    public String accountKey;
    public GoodsManager bridge;
    /** Which opening of the dialog the replies belong to; replies for another one are dropped. */
    public OpenState state;
    public final Q.h0_2 loading = Q.d_2.N(Boolean.FALSE, Q.T_2.f);
    public final Q.h0_2 account = Q.d_2.N(java.util.Collections.emptyList(), Q.T_2.f);
    public final Q.h0_2 flag = Q.d_2.N(Boolean.FALSE, Q.T_2.f);
    public final Q.h0_2 error = Q.d_2.N(null, Q.T_2.f);
    public final Q.h0_2 pending = Q.d_2.N(null, Q.T_2.f);
    /** Current page. */
    public final Q.e0_2 version = Q.d_2.M(0);
    public final Q.e0_2 counter = Q.d_2.M(0);

    public Context getBridge() {
        return this.context;
    }

    public OpenState getState() {
        return this.state;
    }

    public Q.h0_2 getAccount() {
        return this.account;
    }

    public Q.h0_2 getFlag() {
        return this.flag;
    }

    public Q.h0_2 getError() {
        return this.error;
    }

    public Q.h0_2 getPending() {
        return this.pending;
    }

    public GoodsService goodsService() {
        return (GoodsService) this.bridge;
    }

    public String accountKey() {
        return this.accountKey;
    }
}
