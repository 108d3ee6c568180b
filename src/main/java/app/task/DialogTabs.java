/*
 * Helpers that read a dialog's first tab and pull a number out of text.
 */
package app.task;

import com.caltavik.xiyou.game.model.TabInfo;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.ArrayList;
import java.util.regex.Pattern;
import text.StringUtils;

public final class DialogTabs {
    /**
     * Returns the first tab's list text, or null when the dialog, its tab info or its tab list is
     * missing, or the tab list is empty.
     */
    public static ArrayList<TabInfo.ListText> getFirstTabText(UnpackBean dialog) {
        if (dialog != null && dialog.tabInfo != null && dialog.tabInfo.tabList != null) {
            if (!dialog.tabInfo.tabList.isEmpty()) {
                Object obj = dialog.tabInfo.tabList.get(0);
                return ((TabInfo.TabList) obj).listText;
            }
        }
        return null;
    }

    // Digits found in the text before the first "届"; 0 when there are none
    public static int parseLeadingNumber(String str) {
        String digits;
        // All digits before the first "届" are joined, e.g. "a1b2届c3" gives 12; too many digits
        // overflow Integer.parseInt and throw.
        String head = (String) StringUtils.split(str, new String[]{"届"}).get(0);
        Pattern compile = Pattern.compile("[^0-9]");
        String replaceAll = compile.matcher(head).replaceAll("");
        String trimmed = StringUtils.trim(replaceAll).toString();
        if (trimmed.length() == 0) {
            digits = "0";
        } else {
            digits = trimmed;
        }
        return Integer.parseInt(digits);
    }
}
