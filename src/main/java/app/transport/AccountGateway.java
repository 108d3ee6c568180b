package app.transport;

import app.bridge.AccountManager;
import app.session.TaskSlot;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * The gateway SessionRecovery logs an account in through (TaskRunnable3 kind 5): the account
 * form's request slot in its sender form (TaskSlot kind 14), as TaskSlot.recoverIfNeeded uses it.
 */
public final class AccountGateway implements app.fight.AccountGateway {
    public final TaskSlot slot;

    public AccountGateway(AccountBridge registry, UserData userData) {
        AccountManager account = (AccountManager) registry.forAccount(userData).slot.primaryState;
        this.slot = new TaskSlot(account.store, 14, userData);
    }

    @Override
    public boolean checkCredentials(UserData userData, String areaName) {
        return slot.checkCredentials(userData, areaName);
    }

    @Override
    public void showError(String message) {
        slot.showError(message);
    }

    @Override
    public UnpackBean findUnpackBean(int userId) {
        return slot.findUnpackBean(userId);
    }

    @Override
    public void showNotice(String message) {
        slot.showNotice(message);
    }

    @Override
    public void refreshAccount(UserData userData) {
        slot.refreshAccount(userData);
    }
}
