package app.fight;

import com.caltavik.xiyou.game.model.UserRole;

/**
 * Runnable that runs AccountSwitcher.switchAccount for a session and role and stores the boolean
 * result in resultHolder[0], so whoever created the task can read the outcome after it runs.
 */
public final class SwitchTask implements Runnable {
    public final ClientSession context;
    public final int mode;
    /**
     * The array must have at least one element, and only index 0 is written.
     */
    public final boolean[] resultHolder;
    public final UserRole role;

    public SwitchTask(boolean[] resultHolder, ClientSession clientSession, UserRole userRole, int mode) {
        this.mode = mode;
        this.resultHolder = resultHolder;
        this.context = clientSession;
        this.role = userRole;
    }

    @Override
    public final void run() {
        // Every mode value, whether 0 or any other, runs the same switch.
        switch (this.mode) {
            case 0:
                this.resultHolder[0] = AccountSwitcher.switchAccount(this.context, this.role);
                return;
            default:
                this.resultHolder[0] = AccountSwitcher.switchAccount(this.context, this.role);
                return;
        }
    }
}
