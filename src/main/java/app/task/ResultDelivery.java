/*
 * Runnable that passes the ItemList held in the result holder's a field to the updater's
 * updatePool. run does not branch on kind.
 */
package app.task;

import app.account.ui.StateUpdater;
import app.fairy.ItemList;

public final class ResultDelivery implements Runnable {
    public final int kind;
    public final StateUpdater updater;
    public final C3.w_2 result;

    public ResultDelivery(StateUpdater updater, C3.w_2 result, int kind) {
        this.kind = kind;
        this.updater = updater;
        this.result = result;
    }

    @Override
    public final void run() {
        this.updater.updatePool((ItemList) this.result.a);
    }
}
