/*
 * Handles a two-argument callback whose meaning is chosen by kind. Kind 0 validates an action name
 * and raw text and queues an ActionTask2. Kind 1 accepts a quantity made only of digits and queues
 * an ItemActionTask. Any other kind parses a role id and runs a LoadTask. Each branch first looks
 * up the account session for accountKey and queues work only when AppHelpers.isUserReady accepts
 * it. Because owner and callback are cast differently per branch, the constructor and kind must
 * match the types each branch expects.
 */
package app.account.ui;

import android.os.Handler;
import android.os.Looper;

import app.api.ApiClient;
import app.bridge.DispatchTask;
import app.bulletin.BulletinHandle;
import app.cache.MetadataParser;
import com.caltavik.xiyou.MainActivity;
import app.keepalive.AppHelpers;
import app.task.RoleManager;
import app.task.ActionTask2;
import app.task.ItemActionTask;
import app.task.LoadTask;
import app.task.MessageHandler;
import app.task.BankPanel;
import app.task.TabListBuilder;
import app.task.ThreadUtils;
import util.ToastHelper;

public final class ActionLambda2 implements B3.n_2 {
    public final int kind;
    /**
     * Cast to BankPanel for kinds 0 and 1, and to RoleManager for any other kind.
     */
    public final Object owner;
    public final String accountKey;
    /**
     * Cast to Q.h0_2 for kind 0, to BulletinHandle for kind 1, and to MainActivity otherwise.
     */
    public final Object callback;

    /**
     * Always yields kind 0.
     */
    public ActionLambda2(String accountKey, BankPanel owner, Q.h0_2 callback) {
        kind = 0;
        this.accountKey = accountKey;
        this.owner = owner;
        this.callback = callback;
    }

    public ActionLambda2(Object owner, String accountKey, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.accountKey = accountKey;
        this.callback = callback;
    }

    @Override
    public final Object x(Object o, Object o1) {
        boolean z = true;
        o3.p_2 unit = o3.p_2.a;
        String name = accountKey;
        Object accountKeyRef = owner;
        Object opcode = callback;
        switch (kind) {
            case 0: {
                String string = (String) o;
                String string2 = (String) o1;
                C3.k_2.e(string, "actionName");
                C3.k_2.e(string2, "raw");
                String error = MetadataParser.validateInput(string, string2);
                // A null result means the pair passed; any other string is shown as a toast, and
                // nothing is queued or posted.
                if (error != null) {
                    ToastHelper.show(error);
                } else {
                    AccountScreen accountScreen = new AccountScreen();
                    BankPanel flow = (BankPanel) accountKeyRef;
                    C3.k_2.e(name, "accountKey");
                    ApiClient client = flow.gateways.findAccountSession(name);
                    if (AppHelpers.isUserReady(client)) {
                        TabListBuilder.postTask(name, new ActionTask2(flow, client, string, string2, accountScreen, 3));
                    }
                    // Posted 1200 ms later on the main looper even when the session was not ready
                    // and no ActionTask2 was queued.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(name, flow, (Q.h0_2) opcode), 1200L);
                }
                return unit;
            }
            case 1:
                String string3 = (String) o;
                String string4 = (String) o1;
                C3.k_2.e(string3, "petName");
                C3.k_2.e(string4, "raw");
                // the amount must be a non-empty string of ASCII digits
                int length = string4.length();
                if (length != 0) {
                    int i = 0;
                    while (i < length) {
                        // For raw "12a" the loop stops at 'a', code 97, which is above 57. So z
                        // becomes false, and the toast shows the quantity prompt followed by 12a.
                        if (C3.k_2.f(string4.charAt(i), 48) < 0 || C3.k_2.f(string4.charAt(i), 57) > 0) {
                            z = false;
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    z = false;
                }
                String str = z ? null : "请输入正确的数量:" + string4;
                if (str != null) {
                    ToastHelper.show(str);
                } else {
                    BankPanel flow2 = (BankPanel) accountKeyRef;
                    C3.k_2.e(name, "accountKey");
                    ApiClient client2 = flow2.gateways.findAccountSession(name);
                    // The bulletin handle is removed after this check whether or not a task was
                    // queued; on rejected input it stays.
                    if (AppHelpers.isUserReady(client2)) {
                        TabListBuilder.postTask(name, new ItemActionTask(flow2, client2, string3, string4, 0));
                    }
                    ((BulletinHandle) opcode).remove();
                }
                return unit;
            default:
                String roleId = (String) o;
                boolean z2 = ((Boolean) o1);
                C3.k_2.e(roleId, "roleId");
                MessageHandler accountMessageHandler = new MessageHandler((MainActivity) opcode, false);
                RoleManager accountSessionManager = (RoleManager) accountKeyRef;
                C3.k_2.e(name, "accountKey");
                ApiClient client3 = accountSessionManager.proxyView.getClient(name);
                // Without a ready session, the user is told the account session is not set up and
                // to start the task first.
                if (!AppHelpers.isUserReady(client3)) {
                    accountSessionManager.postStatusMessage(accountMessageHandler, "账号会话未建立，请先启动任务");
                } else if (roleId.length() != 0) {
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(roleId);
                    } catch (NumberFormatException e) {
                        // A role id that is not an int, such as "abc" or a number past
                        // Integer.MAX_VALUE, returns with no message.
                        return unit;
                    }
                    int i2 = RoleManager.DEFAULT_FLAG;
                    // The LoadTask gets the parsed id and the boolean from the second argument,
                    // and runs under the account key as its name.
                    ThreadUtils.executeNamed(name, new LoadTask(client3, parseInt, z2, accountSessionManager, accountMessageHandler));
                }
                return unit;
        }
    }
}
