// Stand-in for kotlin.text.StringsKt (replace, startsWith) under the readable name text.StringOps.
package text;

public final class StringOps {
    private StringOps() {}

    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
