/*
 * Writes results into a shared SearchState: updatePool stores the ItemList in pool and updateInfo
 * stores the NamedItems in info, unchanged for every kind.
 */
package app.account.ui;

import app.fairy.ItemList;
import app.fairy.NamedItems;

public final class StateUpdater {
    public final int kind;
    public final SearchState state;

    public void updatePool(ItemList itemList) {
        // Kinds differ only in the name given to C3.k_2.e: "updated" for kind 1 and "pool"
        // otherwise; updateInfo makes no such call.
        switch (this.kind) {
            case 1:
                C3.k_2.e(itemList, "updated");
                this.state.pool.setValue(itemList);
                return;
            case 2:
                C3.k_2.e(itemList, "pool");
                this.state.pool.setValue(itemList);
                return;
            default:
                C3.k_2.e(itemList, "pool");
                this.state.pool.setValue(itemList);
                return;
        }
    }

    public void updateInfo(NamedItems namedItems) {
        switch (this.kind) {
            case 0:
                this.state.info.setValue(namedItems);
                return;
            default:
                this.state.info.setValue(namedItems);
                return;
        }
    }

    public StateUpdater(SearchState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
