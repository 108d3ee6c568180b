/*
 * Sends one fixed server operation for an account. A casts its argument to UserData, gets that
 * account's ApiClient through the loader's gateway, and issues operation 721 with the five stored
 * integers and three empty strings.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

public final class AccountQueryFunction implements B3.k_2 {
    public final SettingsComponents loader;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public AccountQueryFunction(SettingsComponents loader, int first, int second, int third, int fourth, int fifth) {
        this.loader = loader;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object A(Object account) {
        UserData data = (UserData) account;
        UnpackBean bean = this.loader.gateway.getAccountService(data)
                .call(721, this.first, this.second, this.third, this.fourth, this.fifth, "", "", "");
        // The message slot is always null here, so a consumer of this pair gets only the reply
        // bean.
        return new ResultPair(bean, null);
    }
}
