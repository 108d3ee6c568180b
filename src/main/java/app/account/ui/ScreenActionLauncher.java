/*
 * Click action that opens a bulletin or dialog for the item in itemState, bound to one
 * SessionHolder. Kinds 0, 2 and default register a ListContentLambda (kinds 3, 1 and 2) under key
 * 735560803, kind 3 registers ButtonsContent under 1829456541, and kind 1 calls
 * AccountScreen.showWithdrawDialog instead of registering anything.
 */
package app.account.ui;

import app.bulletin.BulletinRegistry;
import app.fairy.Item;
import app.fairy.ItemHolder;

import java.util.List;

public final class ScreenActionLauncher implements B3.a_2 {
    public final int kind;
    public final SessionHolder session;
    public final ItemState itemState;

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                List listListOf = a1.f.A(this.itemState.item);
                // Each call creates a fresh empty text holder, so every opened bulletin starts
                // with its own blank text rather than sharing one.
                Q.h0_2 textState = Q.d_2.N("", Q.T_2.f);
                BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                BulletinRegistry.register(new Y.b_2(735560803, new ListContentLambda(3, this.session, listListOf, textState, false), true));
                break;
            case 1:
                AccountScreen.showWithdrawDialog(this.session, a1.f.A(this.itemState.item));
                break;
            case 2:
                List listListOf2 = a1.f.A(this.itemState.item);
                Q.h0_2 textState2 = Q.d_2.N("", Q.T_2.f);
                BulletinRegistry bulletinRegistry2 = BulletinRegistry.instance;
                BulletinRegistry.register(new Y.b_2(735560803, new ListContentLambda(1, this.session, listListOf2, textState2, false), true));
                break;
            case 3:
                Item item = this.itemState.item;
                SessionHolder holder = this.session;
                // Unlike the other kinds, the item is wrapped as new ItemHolder(item, 1) before
                // going through a1.f.A.
                List listListOf3 = a1.f.A(new ItemHolder(item, 1));
                BulletinRegistry bulletinRegistry3 = BulletinRegistry.instance;
                ButtonsContent buttonsContent = new ButtonsContent(0, holder, listListOf3);
                BulletinRegistry.register(new Y.b_2(1829456541, buttonsContent, true));
                break;
            default:
                List listListOf4 = a1.f.A(this.itemState.item);
                Q.h0_2 textState3 = Q.d_2.N("", Q.T_2.f);
                BulletinRegistry bulletinRegistry4 = BulletinRegistry.instance;
                // Only this branch passes true as the ListContentLambda's last argument; kinds 0
                // and 2 pass false.
                BulletinRegistry.register(new Y.b_2(735560803, new ListContentLambda(2, this.session, listListOf4, textState3, true), true));
                break;
        }
        return o3.p_2.a;
    }

    public ScreenActionLauncher(SessionHolder holder, ItemState itemState, int i) {
        this.kind = i;
        this.session = holder;
        this.itemState = itemState;
    }
}
