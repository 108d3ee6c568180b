/*
 * Runs one of four background jobs picked by mode, casting the shared context, key, extra and
 * callback fields to the types that branch expects, so a caller must pass objects matching the
 * mode it chooses. Mode 0 builds a list of relationship rows from request 1334 and two 1356
 * requests and posts it as an ActionTask. Mode 1 sends request 1170 and then 1176 and posts the
 * server reply. Mode 2 sends request 1112 once per item, following any confirm step and pausing
 * between items. Any other mode runs a bank deposit or withdrawal and posts the trimmed reply as a
 * TipTask.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.account.ui.AccountScreen;
import app.account.ui.ConfirmHandler;
import app.auth.ActionTask;
import app.bridge.HandlerHolder;
import app.card.ProxyHolder;
import app.dialog2.StateHolder;
import app.fairy.ItemHolder;
import app.fairy.ListItem;
import app.game.util.GameNetworkUtils;
import app.api.ApiClient;
import app.protocol.parse.PacketParser;
import app.protocol.parse.PacketParser2;
import app.protocol.parse.StateSnapshot;
import app.security.SecurityHelper;
import app.text.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every result goes back through a handler's postDelayed with zero delay, so UI work runs on that
 * handler's thread rather than the one calling run.
 */
public final class ActionTask2 implements Runnable {
    public final int mode;
    public final Object context;
    public final ApiClient api;
    public final Serializable key;
    public final Object extra;
    public final Object callback;

    public ActionTask2(Object context, ApiClient api, Serializable key, Object extra, Object callback, int mode) {
        this.mode = mode;
        this.context = context;
        this.api = api;
        this.key = key;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixes mode at 0: context is the RoleManager, extra the UserData that supplies the user id,
     * and callback the StateHolder that receives the list.
     */
    public ActionTask2(RoleManager roleManager, String key, ApiClient apiClient, UserData userData, StateHolder stateHolder) {
        this.mode = 0;
        this.context = roleManager;
        this.key = key;
        this.api = apiClient;
        this.extra = userData;
        this.callback = stateHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RoleManager roleManager = (RoleManager) this.context;
                // Puts a new empty map under this key, replacing any earlier map, before
                // appendTabMessages is handed the same key below.
                roleManager.agreeCallbacks.put((String) this.key, new ConcurrentHashMap());
                ArrayList items = new ArrayList();
                UnpackBean bean = this.api.request(1334, 1, 0, 0, 0, 0, "", "", "");
                TabInfo tabInfo = bean.tabInfo;
                // With no tab data the list starts with one plain row: the server message, or the
                // fixed "details fetch failed" text when that message is null.
                if (tabInfo == null) {
                    String message = bean.message;
                    if (message == null) {
                        message = "详情获取失败！！！";
                    }
                    items.add(new ListItem(message, false, null, null));
                } else {
                    ArrayList<TabInfo.TabList> tabLists = tabInfo.tabList;
                    if (tabLists != null && !tabLists.isEmpty()) {
                        // Only the first tab is read; any further tabs in the reply are ignored.
                        TabInfo.TabList tabList = tabLists.get(0);
                        ArrayList<TabInfo.OperateList> operateLists = tabList.operateList;
                        if (operateLists != null) {
                            Iterator<TabInfo.OperateList> iterator = operateLists.iterator();
                            while (iterator.hasNext()) {
                                TabInfo.OperateList operateList = iterator.next();
                                // Each entry's strings are joined with single spaces, e.g. ["A",
                                // 30, "级"] becomes "A 30 级"; String.valueOf turns a null element
                                // into "null".
                                ArrayList parts = new ArrayList();
                                ArrayList<Object> stringList = operateList.stringList;
                                if (stringList != null) {
                                    Iterator<Object> stringIterator = stringList.iterator();
                                    while (stringIterator.hasNext()) {
                                        parts.add(String.valueOf(stringIterator.next()));
                                    }
                                }
                                Iterator partIterator = parts.iterator();
                                StringBuilder sb = new StringBuilder();
                                while (partIterator.hasNext()) {
                                    Object part = partIterator.next();
                                    if (sb.length() > 0) {
                                        sb.append(' ');
                                    }
                                    sb.append((String) part);
                                }
                                String line = sb.toString();
                                // Only rows containing "级" can get an action, and only when the
                                // first operate entry is a ListText; that row gets a "解除" button
                                // tagged "remove:" plus the entry's id.
                                if (StringUtils.contains(line, "级", false)) {
                                    ArrayList<Object> operate = operateList.operate;
                                    Object first = (operate == null || operate.isEmpty()) ? null : operateList.operate.get(0);
                                    if (first instanceof TabInfo.ListText) {
                                        items.add(new ListItem(line, false, "解除", "remove:" + ((TabInfo.ListText) first).id));
                                    } else {
                                        items.add(new ListItem(line, false, null, null));
                                    }
                                } else {
                                    items.add(new ListItem(line, false, null, null));
                                }
                            }
                        }
                    }
                }
                // A header row goes before each 1356 block; the two requests differ only in the
                // third argument, 0 for the master section and 1 for the apprentice section.
                items.add(new ListItem("选择师傅", false, null, null));
                RoleManager.appendTabMessages(roleManager, (String) this.key, items, this.api.request(1356, ((UserData) this.extra).getUserId(), 0, 0, 0, 0, "", "", ""));
                items.add(new ListItem("选择徒弟", false, null, null));
                RoleManager.appendTabMessages(roleManager, (String) this.key, items, this.api.request(1356, ((UserData) this.extra).getUserId(), 1, 0, 0, 0, "", "", ""));
                roleManager.handler.handler.postDelayed(new ActionTask((StateHolder) this.callback, 15, items), 0L);
                return;
            case 1:
                ApiClient api = this.api;
                String target = (String) this.key;
                ProxyHolder proxyHolder = (ProxyHolder) this.callback;
                GoodsManager goodsManager = (GoodsManager) this.context;
                // getClass throws NullPointerException here when no GoodsManager was passed,
                // before any request is sent.
                goodsManager.getClass();
                HandlerHolder handlerHolder = goodsManager.uiHandler;
                String reply;
                try {
                    // Request 1170 goes out first and its reply is discarded; 1176 then carries
                    // the target and the extra text, with a null extra sent as an empty string.
                    api.request(1170, 0, 0, 0, 0, 0, "", "", "");
                    String extraText = (String) this.extra;
                    if (extraText == null) {
                        extraText = "";
                    }
                    reply = api.request(1176, 0, 0, 0, 0, 0, target, extraText, "").message;
                } catch (Exception e) {
                    SecurityHelper.logError0("goods.mail.confirm", "确认邮寄请求失败", e);
                    handlerHolder.handler.postDelayed(new ActionTask(proxyHolder, 21, "操作中断，请重试"), 0L);
                    return;
                }
                // A null reply message posts nothing, so the caller gets no feedback in that case.
                if (reply != null) {
                    handlerHolder.handler.postDelayed(new ActionTask(proxyHolder, 21, reply), 0L);
                }
                return;
            case 2:
                ApiClient petApi = this.api;
                List list = (ArrayList) this.key;
                GoodsManager petManager = (GoodsManager) this.context;
                ConfirmHandler confirmHandler = (ConfirmHandler) this.callback;
                // notifyDone runs before any item is sent.
                petManager.notifyDone(confirmHandler);
                boolean failed = false;
                try {
                    Iterator petIterator = list.iterator();
                    while (petIterator.hasNext()) {
                        ItemHolder itemHolder = (ItemHolder) petIterator.next();
                        // The LoadState flag is checked before each item, so once it is set no
                        // further requests are sent and the loop ends early.
                        if (((LoadState) this.extra).inFlight.get()) {
                            break;
                        }
                        UnpackBean result = petApi.request(1112, itemHolder.item.id, 0, 0, 0, 0, "", "", "");
                        Set seenKeys = PacketParser2.seenUnknownKeys;
                        // When the first reply carries a confirm action, that action is sent and
                        // its reply replaces the first one for the checks below.
                        StateSnapshot confirmAction = PacketParser.findConfirmAction(result);
                        if (confirmAction != null) {
                            result = petApi.send(confirmAction);
                        }
                        String resultMessage = result == null ? null : result.message;
                        // A message containing any of the words for failed, unable, cannot,
                        // insufficient or none marks the whole run as failed, but the loop still
                        // goes on to the remaining items.
                        if (resultMessage != null && resultMessage.length() != 0 && (StringUtils.contains(resultMessage, "失败", false) || StringUtils.contains(resultMessage, "无法", false) || StringUtils.contains(resultMessage, "不能", false) || StringUtils.contains(resultMessage, "不足", false) || StringUtils.contains(resultMessage, "没有", false))) {
                            failed = true;
                        }
                        String petName = itemHolder.item.name;
                        if (petName == null) {
                            petName = "仙宠";
                        }
                        petManager.showResult(confirmHandler, petName, 1, resultMessage);
                        petManager.rateLimiter.getClass();
                        // The five-second pause follows every item, the last one included.
                        GameNetworkUtils.sleepSeconds(5);
                    }
                } catch (Exception e2) {
                    // An exception ends the job at once through reportError, so neither closing
                    // message below is posted.
                    petManager.reportError(confirmHandler, "goods.dismissPet", e2);
                    return;
                }
                // The success text "all fairy pets dismissed" appears only when no reply matched
                // the failure words and the loop was not stopped by the flag.
                if (failed || ((LoadState) this.extra).inFlight.get()) {
                    petManager.postIfNotCancelled(confirmHandler, (LoadState) this.extra, "操作中断，请重试");
                    return;
                } else {
                    petManager.postIfNotCancelled(confirmHandler, (LoadState) this.extra, "已解雇全部仙宠！");
                    return;
                }
            default:
                ApiClient bankApi = this.api;
                String amount = (String) this.extra;
                BankPanel npcDialogFlow = (BankPanel) this.context;
                npcDialogFlow.getClass();
                String actionName = (String) this.key;
                String tip = null;
                // Only these six action names send anything; any other name leaves tip null and
                // the method returns at the blank check below.
                if ("存入银两".equals(actionName) || "取出银两".equals(actionName) || "存入灵石".equals(actionName) || "取出灵石".equals(actionName) || "存金".equals(actionName) || "取金".equals(actionName)) {
                    int action = 0;
                    String pending = null;
                    try {
                        // Request 100 with 30 goes out before the operation itself.
                        bankApi.request(100, 30, 0, 0, 0, 0, "", "", "");
                        // The two gold names share codes with the spirit-stone names: deposits map
                        // to 1462, silver deposit to 1459, withdrawals to 1460 and silver
                        // withdrawal to 1457.
                        switch (actionName) {
                            case "存入灵石":
                            case "存金":
                                action = 1462;
                                break;
                            case "存入银两":
                                action = 1459;
                                break;
                            case "取出灵石":
                            case "取金":
                                action = 1460;
                                break;
                            case "取出银两":
                                action = 1457;
                                break;
                        }
                        // The amount is passed as the first string argument, unparsed.
                        UnpackBean response = bankApi.request(action, 0, 0, 0, 0, 0, amount, "", "");
                        String rawTip = response.message;
                        if (rawTip != null) {
                            rawTip = StringUtils.trim(rawTip).toString();
                        }
                        if (rawTip == null) {
                            rawTip = "";
                        }
                        // A reply that trims to empty leaves tip null, so nothing is shown to the
                        // user.
                        if (rawTip.length() != 0) {
                            tip = rawTip;
                        }
                        SecurityHelper.logInfo0("bank.operate", "action=" + actionName + " act=" + action + " hasMessage=" + (response.message != null) + " tip=" + (tip == null ? "" : tip));
                        // pending is set only after the log line, so an exception anywhere above
                        // leaves it null and the tip is dropped without a message.
                        pending = tip;
                    } catch (Exception ignored) {
                    }
                    tip = pending;
                }
                if (tip == null || StringUtils.isBlank(tip)) {
                    return;
                }
                AccountScreen accountScreen = (AccountScreen) this.callback;
                // With no AccountScreen the tip is computed and logged but never displayed.
                if (accountScreen != null) {
                    npcDialogFlow.uiHolder.handler.postDelayed(new TipTask(accountScreen, 2, tip), 0L);
                    return;
                }
                return;
        }
    }
}
