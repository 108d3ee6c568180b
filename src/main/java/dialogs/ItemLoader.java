package dialogs;

import app.dialog2.StateHolder;
import app.task.BankPanel;
import app.task.ListLoadTask;
import app.task.ThreadUtils;

/**
 * Fills a picker's items for one account: a ListLoadTask in the loader's mode (0 text items,
 * 1 operate items) runs on the account's task thread and posts its list to the holder.
 */
public final class ItemLoader {
    public final BankPanel bridge;
    public final int mode;

    public ItemLoader(BankPanel bridge, int mode) {
        this.bridge = bridge;
        this.mode = mode;
    }

    public final void load(String accountKey, StateHolder holder) {
        ThreadUtils.post(accountKey, new ListLoadTask(bridge.gateways.findAccountSession(accountKey), bridge, holder, mode));
    }
}
