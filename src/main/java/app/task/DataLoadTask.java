/*
 * Builds a snapshot from a DraftLoader while holding its lock, then posts it through the loader's
 * handler to a StateUpdater via ResultDelivery. Kind 0 first collects entries from a copy of the
 * proxy metadata and then snapshots. Every other kind only snapshots. The deliveries are tagged 0
 * and 2 respectively.
 */
package app.task;

import app.account.ui.StateUpdater;
import proxy.util.Defaults;
import proxy.util.ProxyPoolUtil;

import java.util.ArrayList;

public final class DataLoadTask implements Runnable {
    public final int kind;
    public final DraftLoader loader;
    public final StateUpdater updater;

    public DataLoadTask(int kind, DraftLoader loader, StateUpdater updater) {
        this.kind = kind;
        this.loader = loader;
        this.updater = updater;
    }

    private final void loadAndDeliver() {
        C3.w_2 resultHolder = new C3.w_2();
        DraftLoader draftLoader = this.loader;
        // Collecting and snapshotting share one lock, so the snapshot includes the entries just
        // gathered. The result is posted only after the lock is released, so the handler never
        // waits on it.
        synchronized (draftLoader.lock) {
            ArrayList list = new ArrayList<>();
            Object defaults = Defaults.value;
            draftLoader.collectEntries(list, ProxyPoolUtil.copyProxyMeta());
            resultHolder.a = DraftLoader.buildSnapshot(draftLoader);
        }
        // 通过Handler回传加载结果
        this.loader.host.handler
                .postDelayed(new ResultDelivery(this.updater, resultHolder, 0), 0L);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                loadAndDeliver();
                return;
            default:
                C3.w_2 resultHolder = new C3.w_2();
                DraftLoader draftLoader = this.loader;
                synchronized (draftLoader.lock) {
                    resultHolder.a = DraftLoader.buildSnapshot(draftLoader);
                }
                this.loader.host.handler
                        .postDelayed(new ResultDelivery(this.updater, resultHolder, 2), 0L);
                return;
        }
    }
}
