package app.account.ui;

import app.fairy.Item;

/** One row of the goods dialog: the item and whether its row is expanded. */
public final class ItemState {
    public final Item item;
    public final Q.h0_2 expanded = Q.d_2.N(Boolean.FALSE, Q.T_2.f);

    public ItemState(Item item) {
        this.item = item;
    }
}
