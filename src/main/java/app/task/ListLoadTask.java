/*
 * Loads one list through the ApiClient and hands it to BankPanel.postListTask together with the
 * callback. Mode 0 sends request 0x1143 with 1000 as its last numeric argument and collects text
 * items. Every other mode sends request 0x44C and collects operate items.
 */
package app.task;

import com.caltavik.xiyou.game.model.UnpackBean;

import app.api.ApiClient;
import app.dialog2.StateHolder;

import java.util.ArrayList;

public final class ListLoadTask implements Runnable {
    public final int mode;
    public final ApiClient api;
    public final BankPanel owner;
    public final StateHolder callback;
    public ListLoadTask(ApiClient api, BankPanel owner, StateHolder callback, int mode) {
        this.mode = mode;
        this.api = api;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ArrayList items = new ArrayList();
                try {
                    ApiClient api = this.api;
                    C3.k_2.b(api);
                    UnpackBean bean = api.request(0x1143, 0, 0, 0, 0, 1000, "", "", "");
                    // If the request throws, the empty list created before the try is kept.
                    items = TabListBuilder.collectTextItems(bean);
                } catch (Exception ignored) {
                }
                // The post happens even after a failure, so the callback always receives a list,
                // possibly empty.
                this.owner.postListTask(this.callback, items);
                return;
            default:
                items = new ArrayList<>();
                try {
                    ApiClient api = this.api;
                    C3.k_2.b(api);
                    UnpackBean bean = api.request(0x44C, 0, 0, 0, 0, 0, "", "", "");
                    items = TabListBuilder.collectOperateItems(bean);
                } catch (Exception ignored) {
                }
                // The same rule holds for this mode: a failed request still posts an empty list.
                this.owner.postListTask(this.callback, items);
        }
    }
}
