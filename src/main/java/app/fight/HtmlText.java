/*
 * Strips HTML tags from a string, collapses repeated ｜ separators to one, then trims the ends
 * against a set holding ｜ and space.
 */
package app.fight;

import kotlin.Intrinsics;
import text.StringsKt;

public abstract class HtmlText {
    public static final String stripHtml(String str) {
        String strReplace = StringsKt.g0(str, "<br>", "｜");
        java.util.regex.Pattern patternCompile = java.util.regex.Pattern.compile("</?[^>]+>");
        Intrinsics.d(patternCompile, "compile(...)");
        // Removes any tag, opening or closing, so "<b>x</b>" becomes "x".
        String strReplaceAll = patternCompile.matcher(strReplace).replaceAll("");
        Intrinsics.d(strReplaceAll, "replaceAll(...)");
        java.util.regex.Pattern patternCompile2 = java.util.regex.Pattern.compile("｜{2,}");
        Intrinsics.d(patternCompile2, "compile(...)");
        // Runs of two or more ｜ shrink to one, so "a｜｜｜b" becomes "a｜b".
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("｜");
        Intrinsics.d(strReplaceAll2, "replaceAll(...)");
        char[] cArr = {(char) 65372, ' '};
        int i = 0;
        int length = strReplaceAll2.length() - 1;
        boolean z = false;
        // The front pass moves i forward while the cArr check holds, then z switches to moving
        // length back; subSequence keeps i through length.
        while (i <= length) {
            boolean zContains = p3.l_2.J(cArr, strReplaceAll2.charAt(!z ? i : length));
            if (z) {
                if (!zContains) {
                    break;
                }
                length--;
            } else if (zContains) {
                i++;
            } else {
                z = true;
            }
        }
        return strReplaceAll2.subSequence(i, length + 1).toString();
    }
}
