/*
 * Runs on a worker thread and fetches list rows for every pet action through the account's
 * ApiClient. It then builds an action-dialog preview from the label text, the constructor
 * arguments and those rows, and posts a callback carrying the preview to the owner's handler. A
 * failure while fetching is swallowed, so the dialog is still built, just without the fetched
 * rows.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;

import app.api.ApiClient;
import app.bridge.CallbackTask;
import app.character.ui.ActionCallback;
import app.fairy.ActionLabel;
import app.fairy.Preview;
import app.keepalive.AppHelpers;

import java.util.ArrayList;
import java.util.List;

public final class CultivateLoadTask implements Runnable {
    public final SettingsComponents owner;
    public final UserData account;
    public final ActionLabel info;
    public final int realm;
    public final boolean flag;
    public final String title;
    public final List items;
    public final ActionCallback callback;
    public CultivateLoadTask(SettingsComponents owner, UserData account, ActionLabel info, int realm, boolean flag, String title, List items, ActionCallback callback) {
        this.owner = owner;
        this.account = account;
        this.info = info;
        this.realm = realm;
        this.flag = flag;
        this.title = title;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettingsComponents loader = this.owner;
        UserData data = this.account;
        ArrayList extras = new ArrayList();
        try {
            ApiClient api = loader.gateway.clientFor(data);
            ArrayList entries = new ArrayList();
            List tabNames = GoodsManager.tabNames;
            // Each action is sent as action - 1 in request 1055. For example, action 3 queries
            // index 2, with the shared tab names and a page argument of 8.
            for (int action : SettingsComponents.petActions) {
                List tabs = GoodsManager.tabNames;
                ListResult result = RowPager.fetchAllPages(api, 1055, action - 1, tabNames, 8, "character.cultivate");
                // Only results with a null label contribute rows; a result with a label set skips
                // that action entirely.
                if (result.label == null) {
                    entries.addAll(RowPager.buildRowEntries((ArrayList) result.items, tabNames));
                }
            }
            // Rows are copied into extras only after every action has been fetched. A throw from
            // any fetch therefore leaves extras empty rather than partly filled.
            extras.addAll(entries);
        } catch (Throwable ignored) {
        }
        String labelText = info.text;
        Preview preview = AppHelpers.buildActionDialogState(labelText, realm, flag, title, items, extras);
        CallbackTask dispatcher = new CallbackTask(callback, 3, preview);
        // A zero delay still hands the callback to the handler's thread instead of running it on
        // this worker.
        loader.sink.handler.postDelayed(dispatcher, 0L);
    }
}
