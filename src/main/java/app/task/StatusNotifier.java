/*
 * Posts one of three status updates to a ConfirmHandler, chosen by kind. Kinds 0 and 1 show a
 * fixed text through confirmDone, and any other value resets a loaded list.
 */
package app.task;

import app.account.ui.ConfirmHandler;

public final class StatusNotifier implements Runnable {
    public final int kind;
    public final ConfirmHandler callback;

    public StatusNotifier(ConfirmHandler callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.confirmDone("操作中断，请重试");
                return;
            case 1:
                this.callback.confirmDone("账号会话未建立，请先启动任务");
                return;
            default:
                ConfirmHandler handler = this.callback;
                // Only a loaded handler is reset: its items are replaced, the store count is set
                // to 0 and loading is set to true; otherwise nothing happens.
                if (handler.state.loaded) {
                    p3.w_2 empty = p3.w_2.a;
                    handler.itemsState.setValue(empty);
                    handler.store.setCount(0);
                    Boolean trueValue = Boolean.TRUE;
                    handler.loadingState.setValue(trueValue);
                }
                return;
        }
    }
}
