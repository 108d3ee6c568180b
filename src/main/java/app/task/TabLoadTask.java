/*
 * Loads the operate options for a RoleManager list: request 1120 fetches tab data, and options are
 * collected from the first tab and, when present, the second. When the reply has no usable tabs
 * the server message, or a fixed "details fetch failed" text, is shown as a toast, and an empty
 * list is still posted so the waiting StateHolder receives a result.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.dialog2.StateHolder;
import app.api.ApiClient;

import java.util.ArrayList;

public final class TabLoadTask implements Runnable {
    public final ApiClient api;
    public final RoleManager owner;
    public final UserData user;
    public final StateHolder callback;

    public TabLoadTask(ApiClient api, RoleManager roleManager, UserData userData, StateHolder state) {
        this.api = api;
        this.owner = roleManager;
        this.user = userData;
        this.callback = state;
    }

    @Override
    public final void run() {
        ArrayList<TabInfo.TabList> tabList;
        UnpackBean bean = api.request(1120, 0, 0, 0, 0, 0, "", "", "");
        TabInfo tabInfo = bean.tabInfo;
        if (tabInfo != null) {
            tabList = tabInfo.tabList;
        } else {
            tabList = null;
        }
        StateHolder holder = this.callback;
        RoleManager manager = this.owner;
        // A reply with tab info but a null or empty tab list takes the same failure path as a
        // reply with no tab info.
        if (tabInfo == null || tabList == null || tabList.isEmpty()) {
            String message = bean.message;
            if (message == null) {
                message = "详情获取失败！！！";
            }
            manager.messenger.showToast(this.user, message);
            manager.postListResult(holder, new ArrayList());
            return;
        }
        ArrayList options = new ArrayList();
        RoleManager.collectOperateOptions(manager, options, tabList.get(0));
        // Options from the second tab are added after the first tab's options in the same list;
        // any later tabs are ignored.
        if (tabList.size() > 1) {
            RoleManager.collectOperateOptions(manager, options, tabList.get(1));
        }
        manager.postListResult(holder, options);
    }
}
