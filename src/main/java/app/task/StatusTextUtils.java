/*
 * Static helpers that pull display text out of game reply models: the first tab's first text, the
 * names of status items, a number token ending in 级, and a message with given fragments and
 * leading separators removed. firstTabText, extractLevel and stripPrefixes treat null input as
 * empty and return strings, never null. collectItemNames returns an empty list when infoItems is
 * null.
 */
package app.task;

import com.caltavik.xiyou.game.model.InfoItem;
import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UserStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StatusTextUtils {
    public static final String firstTabText(TabInfo tabInfo) {
        String str = "";
        TabInfo.TabList findFirstTabList = findFirstTabList(tabInfo);
        if (findFirstTabList != null) {
            // findFirstTabList already guarantees listText is non-null, so only emptiness is
            // checked here, and a null entry text falls back to the empty string.
            if (!findFirstTabList.listText.isEmpty()) {
                Object obj = findFirstTabList.listText.get(0);
                String str2 = ((TabInfo.ListText) obj).text;
                if (str2 != null) {
                    str = str2;
                }
            }
        }
        return str;
    }

    public static final ArrayList<String> collectItemNames(UserStatus status) {
        Set set = SettingsComponents.ignoredNames;
        ArrayList<String> arrayList = new ArrayList<>();
        List list = status.infoItems;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Elements that are not InfoItem instances are skipped, as are items whose name
                // fails isNotBlank. The result preserves list order and keeps duplicates.
                if (next instanceof InfoItem) {
                    InfoItem item = (InfoItem) next;
                    // 过滤空文本状态项
                    if (isNotBlank(item.name)) {
                        String str = item.name;
                        arrayList.add(str);
                    }
                }
            }
        }
        return arrayList;
    }

    public static TabInfo.TabList findFirstTabList(TabInfo tabInfo) {
        ArrayList<TabInfo.TabList> arrayList;
        // 取tabInfo中的第一个tab，没有文本列表时返回null
        if (tabInfo != null) {
            arrayList = tabInfo.tabList;
        } else {
            arrayList = null;
        }
        // A null tabInfo, a null list and an empty list all give null, as does a first tab without
        // a text list. Later tabs are never examined.
        if (arrayList == null || arrayList.isEmpty()) {
            return null;
        }
        Object obj = arrayList.get(0);
        TabInfo.TabList tabList = (TabInfo.TabList) obj;
        if (tabList.listText == null) {
            return null;
        }
        return tabList;
    }

    public static boolean isNotBlank(String str) {
        // Null is rejected before the r check, so r is never called with null.
        if (str == null || A.w_2.r(str) <= 0) {
            return false;
        }
        return true;
    }

    public static String extractLevel(String str) {
        String obj = S4.i_2.P0(str == null ? "" : str).toString();
        int r0 = S4.i_2.r0((CharSequence) obj, '级', 0, false, 6);
        if (r0 < 0) {
            return "";
        }
        // 向前找出“级”字之前的连续数字
        int i = r0 - 1;
        while (i >= 0 && Character.isDigit(obj.charAt(i))) {
            i--;
        }
        // Example: with obj "Lv12级" and r0 at 4, the scan stops at 'v' at index 1, so i2 is 2 and
        // the result is "12级". The 级 is kept because the substring ends at r0 + 1.
        int i2 = i + 1;
        // When no digit precedes the 级, i2 equals r0, and the whole string obj is returned rather
        // than an empty one.
        if (i2 >= r0) {
            return obj;
        }
        String substring = obj.substring(i2, r0 + 1);
        return substring;
    }

    public static String stripPrefixes(String str, String str2, String str3, String str4) {
        String msg = S4.i_2.P0(str == null ? "" : str).toString();
        // 去掉指定的文本
        if (isNotBlank(str2)) {
            msg = S4.p_2.g0(msg, str2, "");
        }
        if (isNotBlank(str3)) {
            msg = S4.p_2.g0(msg, str3, "");
        }
        if (isNotBlank(str4)) {
            msg = S4.p_2.g0(msg, str4, "");
        }
        // 去除开头的分隔符
        while (S4.p_2.i0(msg, ":", false) || S4.p_2.i0(msg, "：", false) || S4.p_2.i0(msg, "-", false)) {
            // Each pass drops a single character and re-checks, so several stacked separators are
            // removed one per iteration.
            String substring = msg.substring(1);
            msg = S4.i_2.P0(substring).toString();
        }
        return msg;
    }
}
