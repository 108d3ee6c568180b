/*
 * Handles the three login outcomes while an account is being added. An error finishes the request
 * as failed with the given message. A server list has its nulls replaced and is handed to the
 * dispatcher as a task. A successful login is keyed by its trimmed account and area name and
 * rejected if that key is already stored; otherwise it gets the next order number and is stored,
 * and the UI is refreshed. Every finishing path goes through AccountManager2.completeAdd with the
 * same request.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.game.model.Area;
import app.common.AccountKeys;
import app.game.util.GameNetworkUtils;
import login.LoginListener;
import login.LoginSuccessListener;
import text.StringUtils;

import java.util.ArrayList;

/**
 * 添加账号时的登录回调：处理登录错误、服务器列表，以及登录成功后的入表。
 */
public final class AccountAddCallback implements LoginListener, LoginSuccessListener {
    public final AccountManager2 accountHub;
    public final AddAccountRequest request;

    public AccountAddCallback(AccountManager2 accountHub, AddAccountRequest request) {
        this.accountHub = accountHub;
        this.request = request;
    }

    @Override // LoginListener.onError
    public void onError(String message) {
        AccountManager2.completeAdd(accountHub, request, false, message);
    }

    @Override // LoginListener.onServerList
    public void onServerList(String[] servers) {
        ArrayList<String> list = new ArrayList<>();
        for (String s : servers) {
            // Null entries become empty strings, so the task gets a list with no nulls, in the
            // same order and of the same size as servers.
            list.add(s == null ? "" : s);
        }
        // The list is not handled here: a TaskRunnable3 carrying this callback and the list is
        // posted to the dispatcher, so the work runs later on that dispatcher.
        accountHub.homePorts.postToDispatcher(new TaskRunnable3(accountHub, this, list, 0));
    }

    @Override // LoginSuccessListener.onLoggedIn
    public void onLoggedIn(UserData userData) {
        int ranksId = request.ranksId;
        // A ranksId of zero or less keeps the ranks id already on the logged-in data; only a
        // positive value from the request replaces it.
        if (ranksId > 0) {
            userData.setRanksId(ranksId);
        }
        Area area = userData.getArea();
        // A missing area or area name gives an empty area name, so an identity is still formed
        // from the account alone plus "".
        String str = (area == null || (area.name) == null) ? "" : area.name;
        String str2 = userData.getAccount();
        String account = StringUtils.trim(str2 == null ? "" : str2).toString();
        String runAreaName = StringUtils.trim(str).toString();
        String identity = AccountKeys.identity(account, runAreaName);
        // The check uses the same identity that putAccount stores under, so the same account in
        // the same area cannot be added twice.
        if (accountHub.homePorts.copyAccounts().containsKey(identity)) {
            AccountManager2.completeAdd(accountHub, request, false, "添加失败，该账号已添加！");
            return;
        }
        OtherOption option = GameNetworkUtils.getOrCreateOtherOption(userData);
        // The order number is one past the current count, read before putAccount adds this entry:
        // with 3 accounts stored, the new one gets 4.
        option.orderNo = accountHub.homePorts.copyAccounts().size() + 1;
        accountHub.homePorts.putAccount(userData, identity);
        accountHub.notifier.refresh();
        AccountManager2.completeAdd(accountHub, request, true, null);
    }
}
