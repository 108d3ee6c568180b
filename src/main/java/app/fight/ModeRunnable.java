/*
 * Runnable pairing an AccountKeyHolder with an int mode.
 */
package app.fight;

import app.task.AccountKeyHolder;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final AccountKeyHolder target;

    public ModeRunnable(AccountKeyHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both branches do the same thing: call getClass on target, which throws
        // NullPointerException when target is null.
        switch (mode) {
            case 0:
                target.getClass();
                return;
            default:
                target.getClass();
                return;
        }
    }
}
