package app.transport;

import com.caltavik.xiyou.account.UserData;

/** Where a sender reports: the gateway of its account (messages, verification) and the account. */
public final class SenderCallbacks {
    public final AccountBridge bridge;
    public final UserData userData;

    public SenderCallbacks(AccountBridge bridge, UserData userData) {
        this.bridge = bridge;
        this.userData = userData;
    }
}
