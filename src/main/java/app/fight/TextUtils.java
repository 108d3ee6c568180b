package app.fight;

import kotlin.text.StringsKt;

public abstract class TextUtils {
    /** Flattens line breaks, trims and cuts the text to 120 characters; "-" for empty input. */
    public static String truncateLine(String str) {
        if (str != null && str.length() != 0) {
            // A "\r\n" becomes two spaces before trimming, and interior spaces are kept.
            String str2 = StringsKt.trim(StringsKt.replace(StringsKt.replace(str, '\n', ' ', false), '\r', ' ', false)).toString();
            if (str2.length() <= 120) {
                return str2;
            }
            String strSubstring = str2.substring(0, 120);
            return strSubstring + "…";
        }
        return "-";
    }
}
