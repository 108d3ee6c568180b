/*
 * Sends one amount command through TabListBuilder, once or several times, pausing one second after
 * each send. The action code decides how the amount is split into a repeat count and a per-send
 * size. A parse error or a failed send stops the loop silently.
 */
package app.task;

import app.api.ApiClient;
import app.game.util.GameNetworkUtils;

public final class RepeatActionTask implements Runnable {
    public final BankPanel store;
    public final ApiClient api;
    public final int actionId;
    public final int action;
    public final String amount;
    public final String batchSize;

    public RepeatActionTask(BankPanel store, ApiClient client, int actionId, int action, String amount, String batchSize) {
        this.store = store;
        this.api = client;
        this.actionId = actionId;
        this.action = action;
        this.amount = amount;
        this.batchSize = batchSize;
    }

    @Override
    public final void run() {
        ApiClient api = this.api;
        C3.k_2.b(api);
        int actionId = this.actionId;
        BankPanel store = this.store;
        store.getClass();
        int action = this.action;
        String amount = this.amount;
        String grade = this.batchSize;
        int repeat;
        try {
            // Actions 6..10 send one unit per request; below 16 the amount is split into batches
            if (action >= 6 && action <= 10) {
                repeat = Integer.parseInt(amount);
                grade = "1";
            } else if (action < 16) {
                // For amount 25 and batch 10, repeat is 2 with a size of "10" each, and the
                // remainder of 5 is never sent. For amount 5 and batch 10, repeat is 0, so one
                // send of "5" is made. A batch of "0" throws ArithmeticException, which the catch
                // swallows.
                repeat = Integer.parseInt(amount) / Integer.parseInt(grade);
                if (repeat == 0) {
                    repeat = 1;
                    grade = amount;
                } else {
                    grade = this.batchSize;
                }
            } else {
                // Actions 16 and above always send the whole amount in a single command.
                grade = amount;
                repeat = 1;
            }
            for (int idx = 0; idx < repeat; idx++) {
                // The computed size is passed together with the original batch size and amount, so
                // the command receives all three.
                TabListBuilder.sendAmountCommand(api, actionId, action, grade, this.batchSize, amount);
                GameNetworkUtils pacer = store.pacer;
                pacer.getClass();
                GameNetworkUtils.pauseSeconds(1);
            }
        } catch (Exception ignored) {
        }
    }
}
