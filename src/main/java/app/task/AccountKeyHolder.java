package app.task;

import app.bridge.HandlerHolder;

/**
 * One account's session in the AccountManager: the manager, the account key, and the main-thread
 * handler its task log is rendered on. Created by AccountManager.getSession.
 */
public final class AccountKeyHolder {
    public final AccountManager owner;
    public final String accountKey;
    public final HandlerHolder view;

    public AccountKeyHolder(AccountManager owner, String accountKey) {
        this.owner = owner;
        this.accountKey = accountKey;
        this.view = owner.bridge.getDispatcher();
    }
}
