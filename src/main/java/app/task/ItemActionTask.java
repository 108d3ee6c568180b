/*
 * Performs one item operation for a BankPanel through an ApiClient, sending requests one after
 * another with pauses between them. Mode 0 repeatedly fetches an operate list with request 1480
 * and sends an extract request, 1486, for each entry that matches the item name. It stops at the
 * parsed amount or at 10 extracts, whichever comes first. Any other mode dispatches on the item
 * name: some names use fixed request sequences, some use the panel's batch helpers, and the rest
 * use values looked up from ItemActionHelper. A non-numeric amount or a failed request ends the
 * task silently; only a failed extract is logged.
 */
package app.task;

import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import app.api.ApiClient;
import app.cache.UserCache;
import app.game.util.GameNetworkUtils;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.security.SimpleTextProtocolSpec;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ItemActionTask implements Runnable {
    public final int mode;
    public final BankPanel store;
    public final ApiClient api;
    public final String itemName;
    public final String amount;
    public ItemActionTask(BankPanel store, ApiClient api, String itemName, String amount, int mode) {
        this.mode = mode;
        this.store = store;
        this.api = api;
        this.itemName = itemName;
        this.amount = amount;
    }

    @Override
    public final void run() {
        int i2 = 0;
        BankPanel storePanel = this.store;
        String name = this.itemName;
        switch (mode) {
            case 0: {
                ApiClient api = this.api;
                C3.k_2.b(api);
                String amountText = amount;
                storePanel.getClass();
                int limit;
                try {
                    // A non-numeric amount ends mode 0 before any request is sent.
                    limit = Integer.parseInt(amountText);
                } catch (NumberFormatException ignored) {
                    return;
                }
                int draw = 0;
                int page = 0;
                // The page counter limits the operate list to at most 21 fetches, even if every
                // fetch keeps returning a long list.
                while (page < 21) {
                    UnpackBean bean;
                    try {
                        bean = api.request(1480, 2, 0, 0, 0, 0, "", "", "");
                    } catch (Exception ignored) {
                        return;
                    }
                    TabInfo tabInfo = bean.tabInfo;
                    if (tabInfo == null) {
                        return;
                    }
                    ArrayList<TabInfo.TabList> tabList = tabInfo.tabList;
                    if (tabList == null) {
                        return;
                    }
                    C3.k_2.b(tabList);
                    if (tabList.isEmpty()) {
                        return;
                    }
                    TabInfo info = bean.tabInfo;
                    C3.k_2.b(info);
                    ArrayList tabs = info.tabList;
                    C3.k_2.b(tabs);
                    // With exactly two tabs the second is used, otherwise the first. The earlier
                    // isEmpty check guarantees that index 0 exists.
                    TabInfo.TabList selected = tabs.size() == 2 ? (TabInfo.TabList) tabs.get(1) : (TabInfo.TabList) tabs.get(0);
                    C3.k_2.b(selected);
                    ArrayList entries = selected.operateList;
                    if (entries == null) {
                        return;
                    }
                    int total = entries.size();
                    // The bound is total - 1, so the last entry of each fetched list is never
                    // examined.
                    for (int i = 0; i < total - 1; i++) {
                        Object entry = entries.get(i);
                        C3.k_2.d(entry, "get(...)");
                        IndexedText idx = TabListBuilder.parseOperateItem((TabInfo.OperateList) entry);
                        // Entries that parse to null are skipped, and the rest are tested against
                        // the item name with S4.i_2.l0.
                        if (idx != null && S4.i_2.l0(idx.text, name, false)) {
                            try {
                                // The index parsed from the matching entry tells the extract
                                // request which item to act on.
                                api.request(1486, idx.index, 1, 0, 0, 0, "", "", "");
                            } catch (Exception e) {
                                ConcurrentHashMap cache = CacheHolder.cache;
                                // A failed extract is logged together with the number already
                                // extracted, and the whole task stops.
                                SecurityHelper.logError("item.extract",
                                        "\u63d0\u53d6\u7ae5\u5b50\u8bf7\u6c42\u5931\u8d25" + " " + "\u5df2\u63d0\u53d6=" + draw, e);
                                return;
                            }
                            draw++;
                            // The cap of 10 applies even when limit is larger. A limit of 0 or
                            // less never equals draw, so such a run stops only at 10. A limit of 3
                            // stops right after the third successful extract.
                            if (draw == limit || draw >= 10) {
                                return;
                            }
                            storePanel.pacer.getClass();
                            // Successful extracts are spaced one second apart; non-matching
                            // entries add no delay.
                            GameNetworkUtils.pauseSeconds(1);
                        }
                    }
                    // The list is fetched again only while it comes back with at least 26 entries
                    if (total < 26) {
                        return;
                    }
                    page++;
                }
                return;
            }
            default: {
                ApiClient api = this.api;
                C3.k_2.b(api);
                storePanel.getClass();
                try {
                    // The first three names are checked before the amount is parsed, so they run
                    // even when the amount is not a number.
                    boolean b = "\u5929\u8d4b\u4e39".equals(name);
                    String amountText = amount;
                    int count;
                    if (b) {
                        storePanel.sendBatchActions(api, amountText);
                        return;
                    } else if ("\u4ed9\u5ba0\u4e39".equals(name)) {
                        storePanel.sendBatchActionsWithAmount(api, amountText);
                        return;
                    } else if ("\u4fee\u4ed9".equals(name)) {
                        api.request(1207, 0, 0, 0, 0, 0, "", "", "");
                        return;
                    } else {
                        // A parse failure here is caught by the outer handler, and the task ends
                        // without sending anything.
                        count = Integer.parseInt(amountText);
                        if ("\u91d1\u7816\u4fee\u4ed9".equals(name)) {
                            api.request(1204, 1, 0, 0, 0, 0, "", "", "");
                            // The grade is read from the account's user data and becomes the first
                            // argument of request 1207, with the parsed count as the second.
                            int modifyGrade = Integer.parseInt(api.getUserData().getGrade());
                            api.request(1207, modifyGrade, count, 0, 0, 0, "", "", "");
                            return;
                        } else if ("\u5b58\u5165\u94f6\u4e24".equals(name)) {
                            // Each of the four transfer branches sends request 100 with 30, then
                            // the transfer request carrying the raw amount text. The text has
                            // already passed the integer parse above, so a non-numeric amount
                            // never reaches these requests.
                            api.request(100, 30, 0, 0, 0, 0, "", "", "");
                            api.request(1459, 0, 0, 0, 0, 0, amountText, "", "");
                            return;
                        } else if ("\u53d6\u51fa\u94f6\u4e24".equals(name)) {
                            api.request(100, 30, 0, 0, 0, 0, "", "", "");
                            api.request(1457, 0, 0, 0, 0, 0, amountText, "", "");
                            return;
                        } else if ("\u5b58\u5165\u7075\u77f3".equals(name) || "\u5b58\u91d1".equals(name)) {
                            api.request(100, 30, 0, 0, 0, 0, "", "", "");
                            api.request(1462, 0, 0, 0, 0, 0, amountText, "", "");
                            return;
                        } else if ("\u53d6\u51fa\u7075\u77f3".equals(name) || "\u53d6\u91d1".equals(name)) {
                            api.request(100, 30, 0, 0, 0, 0, "", "", "");
                            api.request(1460, 0, 0, 0, 0, 0, amountText, "", "");
                            return;
                        }
                        SimpleTextProtocolSpec spec = ItemActionHelper.itemPolicy;
                        C3.k_2.e(name, "itemName");
                        // A kind of 0 selects the direct-use path below. Any other kind is passed
                        // as the item argument to requests 1269 and 1082.
                        int kind = ItemActionHelper.getItemValue(3, name);
                        GameNetworkUtils pacer = storePanel.pacer;
                        int usageCount;
                        if (kind == 0) {
                            boolean hard = "\u5f3a\u4f53\u4e39(\u7ed1)".equals(name) || "\u5f3a\u4f53\u4e39\uff08\u7ed1\uff09".equals(name);
                            int pillId;
                            if (hard || "\u5f3a\u4f53\u4e39".equals(name)) {
                                // For these pill names a count above 3 is refused outright and no
                                // request is sent.
                                if (count > 3) {
                                    return;
                                }
                                if ("\u5f3a\u4f53\u4e39(\u7ed1)".equals(name) || "\u5f3a\u4f53\u4e39\uff08\u7ed1\uff09".equals(name)) {
                                    // The two bound spellings share id 151, and the plain name
                                    // uses 82.
                                    pillId = 151;
                                } else {
                                    pillId = 82;
                                }
                                usageCount = 0;
                                while (usageCount < count) {
                                    UnpackBean bean = api.request(1075, pillId, 0, 0, 0, 0, "", "", "");
                                    String message = bean.message;
                                    String normalized = "";
                                    if (message != null) {
                                        // Only a non-null message is normalized through S4.i_2.P0,
                                        // and an empty result is not logged at all.
                                        normalized = S4.i_2.P0(message).toString();
                                    }
                                    if (normalized == null) {
                                        normalized = "";
                                    }
                                    if (normalized.length() > 0) {
                                        // Failure texts are recorded with the error flag set
                                        if (!S4.i_2.l0(normalized, "\u6ca1\u6709", false) && !S4.i_2.l0(normalized, "\u5931\u8d25", false) && !S4.i_2.l0(normalized, "\u4e0d\u80fd", false) && !S4.i_2.l0(normalized, "\u4e0d\u8db3", false)) {
                                            ApiClient client2 = api;
                                            // The text goes to the session output's log under its
                                            // key. The last argument is false here and true in the
                                            // failure branch.
                                            client2.session.output.owner.log.append(client2.session.output.key, normalized, false);
                                        } else {
                                            ApiClient client = api;
                                            client.session.output.owner.log.append(client.session.output.key, normalized, true);
                                        }
                                    }
                                    // After each use the account's transient cache is cleared and
                                    // the loop waits 4 seconds before the next request.
                                    UserCache.clearTransient(api.getUserData());
                                    pacer.getClass();
                                    GameNetworkUtils.pauseSeconds(4);
                                    usageCount++;
                                }
                                return;
                            }
                            int id = ItemActionHelper.getItemValue(1, name);
                            // A name that maps to id 0 has no request to send, so the task ends.
                            if (id == 0) {
                                return;
                            }
                            int param = ItemActionHelper.getItemValue(2, name);
                            // Only this one name sends 1 as the third request argument; every
                            // other name sends 0.
                            usageCount = "\u5173\u95ed\u4f53\u529b".equals(name) ? 1 : 0;
                            for (; i2 < count; i2++) {
                                api.request(id, param, usageCount, 0, 0, 0, "", "", "");
                                pacer.getClass();
                                GameNetworkUtils.pauseSeconds(4);
                            }
                            return;
                        } else if (count <= 3) {
                            for (i2 = 0; i2 < count; i2++) {
                                api.request(100, 30, 0, 0, 0, 0, "", "", "");
                                // Each repetition sends three requests: 100 with 30, then 1269
                                // with the kind and the text "1", then 1082 with the kind.
                                api.request(1269, kind, 0, 0, 0, 0, "1", "", "");
                                api.request(1082, kind, 0, 0, 0, 0, "", "", "");
                                pacer.getClass();
                                GameNetworkUtils.pauseSeconds(4);
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
