/*
 * Runs one auth-gate notice for an account screen. With kind 0 it first records the message
 * against the account key found for the screen's user data, then asks the activity to show it as
 * auth state. With any other kind it first shows a dialog for a non-blank message, then records
 * the same message. Each step sits in its own try block, so a failure is only logged and the next
 * step still runs.
 */
package app.auth;

import app.bridge.AccountScreenParams;
import app.task.AccountManager;
import app.compose.util.MedicineDecision;
import app.security.SecurityHelper;
import text.StringUtils;

import com.caltavik.xiyou.account.UserData;

// 授权门控的提示与日志任务：kind 为 0 时显示重新激活入口，否则显示授权网络失败弹窗。
public final class AuthGateTask implements Runnable {

    /**
     * Supplies the user data, the account repository used to find the key and store the message,
     * and the activity that displays the auth state.
     */
    public final AccountScreenParams params;
    public final String message;
    public final int kind;

    @Override
    public void run() {
        AccountScreenParams activityPolicy = this.params;
        String message = this.message;
        // Only 0 is treated specially. Every other value takes the default path, which runs the
        // same two steps in the opposite order.
        switch (kind) {
            case 0: {
                try {
                    UserData userData = activityPolicy.userData;
                    AccountManager holder = activityPolicy.accountRepository;
                    String key = holder.findKey(userData);
                    // A null key means no stored account matches this user, so nothing is written
                    // and only the UI step runs.
                    if (key != null) {
                        holder.setMessage(key, message, false);
                    }

                }
                catch(Throwable error) {
                    SecurityHelper.logError("auth.gate", "写入任务授权失败日志异常", error);
                }

                try {
                    activityPolicy.activity.showAuthState(message);
                }
                catch(Throwable error) {
                    SecurityHelper.logError("auth.gate", "显示重新激活入口异常", error);
                }

                return;
            }
            default: {
                try {
                    // A null or blank message shows no dialog, but the record step below still
                    // runs with that same message.
                    if (message != null && !StringUtils.isBlank(message)) {
                        MedicineDecision.showDialog(message);
                    }

                }
                catch(Throwable error) {
                    SecurityHelper.logError("auth.gate", "显示授权网络失败弹窗异常", error);
                }

                try {
                    UserData userData2 = activityPolicy.userData;
                    AccountManager holder2 = activityPolicy.accountRepository;
                    String key2 = holder2.findKey(userData2);
                    if (key2 != null) {
                        holder2.setMessage(key2, message, false);
                    }

                    return;
                }
                catch(Throwable error) {
                    SecurityHelper.logError("auth.gate", "写入授权网络失败日志异常", error);
                    return;
                }
            }
        }
    }


    public AuthGateTask(AccountScreenParams activityPolicy, String message, int kind) {
        this.kind = kind;
        this.params = activityPolicy;
        this.message = message;
    }
}
