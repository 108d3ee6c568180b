/*
 * Finds the ApiClient bound to an account by asking the wrapped AccountBridge for that account's
 * entry and returning its apiClient field.
 */
package app.task;

import app.api.ApiClient;
import app.transport.AccountBridge;
import com.caltavik.xiyou.account.UserData;

public final class AccountServiceLocator {
    public final AccountBridge gateway;

    public AccountServiceLocator(AccountBridge gateway) {
        this.gateway = gateway;
    }

    public ApiClient getAccountService(UserData account) {
        return this.gateway.forAccount(account).apiClient;
    }
}
