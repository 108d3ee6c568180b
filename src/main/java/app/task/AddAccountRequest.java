/*
 * Holds one add-account attempt. It keeps the user data and result callback, and the ranks id
 * copied from that data at construction. Its volatile flags and controller can be set and read
 * from other threads.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import app.account.ResultCallback;
import login.LoginController;

/** 添加账号请求及其状态标记。 */
public final class AddAccountRequest {
    public final UserData userData;
    public final ResultCallback callback;
    public final int ranksId;
    public volatile boolean cancelled;
    public volatile boolean finished;
    public volatile LoginController loginController;

    public AddAccountRequest(UserData userData, ResultCallback callback) {
        this.userData = userData;
        this.callback = callback;
        this.ranksId = userData.getRanksId();
    }
}
