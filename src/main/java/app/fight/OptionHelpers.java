/*
 * Null-safe helpers: one reads an option item's on/off status, and one turns an "HH:mm" string
 * into an hour-and-minute pair.
 */
package app.fight;

import com.caltavik.xiyou.account.config.OtherOption;

/**
 * 选项开关与时间解析的空安全工具。
 */
public final class OptionHelpers {
    /**
     * A null item counts as disabled.
     */
    public static final boolean isItemEnabled(OtherOption.OptionItem item) { return item != null && item.status; }

    /**
     * 解析 HH:mm 格式的时间，格式或取值不合法时返回 null。
     */
    public static final int[] parseTimeOfDay(String value) {
        // The string must be exactly five characters with ':' at index 2, so "7:30" is rejected
        // and "07:30" is accepted.
        if (value == null || value.length() != 5 || value.charAt(2) != ':') return null;
        try {
            String substring = value.substring(0, 2);
            int hour = Integer.parseInt(substring);
            String substring2 = value.substring(3, 5);
            int minute = Integer.parseInt(substring2);
            // Example: "07:30" gives [7, 30], while "24:00" or "12:60" gives null; a negative part
            // such as "-1:30" parses to -1 and fails this range check.
            if (hour < 0 || hour > 23 || minute < 0 || minute > 59) return null;
            return new int[]{hour, minute};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
