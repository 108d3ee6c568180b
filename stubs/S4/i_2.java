// Stand-in for kotlin.text.StringsKt (common part) under its minified name S4.i_2; R8 moved parameters and turned
// default arguments into a trailing mask (bit 1 = startIndex, bit 2 = ignoreCase left default).
package S4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class i_2 {
    private i_2() {}

    /** contains(other, ignoreCase) */
    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean m0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** trim() */
    public static CharSequence P0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** isBlank() */
    public static boolean u0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex, ignoreCase) with default mask */
    public static int r0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase) with default mask */
    public static int s0(CharSequence text, String s, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(char, startIndex) with default mask */
    public static int w0(CharSequence text, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** take(n) */
    public static String O0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** padStart(length, '0') */
    public static String y0(int length, String text) {
        // The pad character is fixed at '0' here, while Kotlin's padStart takes any char and
        // defaults to a space.
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** substringBefore(char) */
    public static String M0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String J0(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** removePrefix(prefix) */
    public static String B0(CharSequence prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix) */
    public static String C0(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /** trimEnd(vararg chars) */
    public static String Q0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    /** trimStart(vararg chars) */
    public static String R0(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    /** split(vararg char delimiters) */
    public static List G0(CharSequence text, char[] delimiters) {
        if (delimiters.length == 0) {
            return new ArrayList(Arrays.asList(text.toString()));
        }
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** split(vararg String delimiters) */
    public static List H0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
