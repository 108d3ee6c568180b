package bridge;

import app.bridge.AccountActions;
import app.fairy.Progress;

/**
 * Posted to the account dispatcher: kind 0 opens the recycle settings dialog of the account with
 * the settings read from its options.
 */
public final class BridgeTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public BridgeTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ((AccountActions) target).showProgressDialog((Progress) arg);
    }
}
