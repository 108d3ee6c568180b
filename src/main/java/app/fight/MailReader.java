/*
 * Walks the account's unread-mail tab, reading the unread count from the second tab's title. It
 * opens each mail whose first entry carries a typeId 1185 request. Then it sends every "提取" entry,
 * and every "购买" entry with an amount read from nearby text. Each outcome goes to the
 * ReportCallback through reportMailText. The first missing or unparsed reply reports failure and
 * ends the whole walk.
 */
package app.fight;

import app.api.ApiClient;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

/**
 * Account-mail walkthrough: opens the unread mail tab and, for each mail, extracts its
 * attachments or buys the offered items, reporting every outcome to the callback.
 */
public abstract class MailReader {

    /**
     * Failures are reported with failed set to true, and the method returns at the first one, so
     * the remaining mails are left unprocessed.
     */
    public static void readUnreadMail(ApiClient api, ReportCallback callback) {
        UnpackBean unreadResponse = api.request(1170, 2, 0, 0, 0, 0, "", "", "");
        var tabInfo = unreadResponse.tabInfo;
        if (!unreadResponse.parseComplete || tabInfo == null || tabInfo.tabList == null || tabInfo.tabList.size() < 2) {
            callback.report("获取未读邮包内容失败！", true);
            return;
        }
        // Index 1 is read, which is why the check above requires at least two tabs.
        var tabList = tabInfo.tabList.get(1);
        int count = parseUnreadCount(tabList.title);
        // A title with no digits also parses to 0, so it is reported as no unread mail.
        if (count == 0) {
            callback.report("没有未读取的邮包！", true);
            return;
        }
        if (tabList.operateList.isEmpty()) {
            callback.report("获取未读邮包内容失败！", true);
            return;
        }
        for (var operate : tabList.operateList) {
            if (operate.operate == null || operate.operate.isEmpty()) {
                continue;
            }
            if (!(operate.operate.get(0) instanceof TabInfo.ListText listText)) {
                continue;
            }
            var sendData = listText.sendData;
            // Only entries whose send data has typeId 1185 are opened; all other rows are skipped.
            if (sendData == null || sendData.typeId != 1185) {
                continue;
            }
            UnpackBean awardResponse = api.send(sendData);
            var modeInfo = awardResponse == null ? null : awardResponse.tabInfo;
            var modeList = modeInfo == null ? null : modeInfo.tabList;
            if (awardResponse == null || !awardResponse.parseComplete || modeInfo == null || modeList == null || modeList.isEmpty()) {
                callback.report("获取未读邮包内容失败！", true);
                return;
            }
            var firstTab = modeList.get(0);
            if (firstTab == null) {
                continue;
            }
            var subList = firstTab.listText;
            if (subList == null) {
                continue;
            }
            for (int i = 0, size = subList.size(); i < size; i++) {
                var sub = subList.get(i);
                if (sub == null || sub.text == null) {
                    continue;
                }
                String text = sub.text;
                UnpackBean result = null;
                if ("提取".equals(text)) {
                    result = api.send(sub.sendData);
                } else if ("购买".equals(sub.text)) {
                    // The i < 2 check guards the lookup two positions back, so a buy button at
                    // index 0 or 1 is skipped.
                    if (sub.sendData == null || i < 2 || subList.get(i - 2) == null) {
                        continue;
                    }
                    // the amount is read from the entry two positions before the buy button
                    sub.sendData.flags = 1;
                    // For example, an entry text of "x3" sets nameA to "3", and a digit-free text
                    // sets it to "0".
                    sub.sendData.nameA = String.valueOf(parseUnreadCount(subList.get(i - 2).text));
                    result = api.send(sub.sendData);
                } else {
                    continue;
                }
                // A missing or unparsed reply reports failure and ends the walk, including any
                // mails not yet opened.
                if (result == null || !result.parseComplete) {
                    callback.report("获取未读邮包内容失败！", true);
                    return;
                }
                reportMailText(callback, result);
            }
        }
    }

    /**
     * Joins every digit in the string, so "未读(12)" gives 12 but "1/5" gives 15. Null input,
     * digit-free text and digit runs too large for an int all give 0.
     */
    public static int parseUnreadCount(String str) {
        if (str == null) {
            return 0;
        }
        String numStr = str.replaceAll("[^0-9]", "").trim();
        if (numStr.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void reportMailText(ReportCallback callback, UnpackBean unpack) {
        if (unpack == null) {
            return;
        }
        var info = unpack.tabInfo;
        var list = info == null ? null : info.tabList;
        String text = null;
        if (info != null && list != null && !list.isEmpty()) {
            var first = list.get(0);
            var listText = first.listText;
            if (listText != null && !listText.isEmpty()) {
                text = listText.get(0).text;
            }
        }
        // The first text of the first tab is reported when it passes the l0 check against "成功".
        // Otherwise the reply message is reported, and nothing when neither exists; failed is
        // always false here.
        if (text != null && S4.i_2.l0(text, "成功", false)) {
            callback.report(text, false);
        } else if (unpack.message != null) {
            callback.report(unpack.message, false);
        }
    }
}
