/*
 * Click action for paging a SessionHolder: kind 0 stores page - 1 in session.version, kind 1
 * stores page + 1 (page 3 gives 2 or 4), and any other kind stores page in session.counter and
 * then calls AccountScreen.reloadList.
 */
package app.account.ui;

public final class PageStepAction implements B3.a_2 {
    public final int kind;
    public final SessionHolder session;
    public final int page;

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.session.version.h(this.page - 1);
                return o3.p_2.a;
            case 1:
                this.session.version.h(this.page + 1);
                return o3.p_2.a;
            default:
                SessionHolder holder = this.session;
                holder.counter.h(this.page);
                AccountScreen.reloadList(holder);
                return o3.p_2.a;
        }
    }

    public PageStepAction(SessionHolder holder, int page, int kind) {
        this.kind = kind;
        this.session = holder;
        this.page = page;
    }
}
