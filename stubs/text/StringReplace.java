// Stand-in for kotlin.text.StringsKt.replace(oldChar, newChar) under the readable name text.StringReplace.
package text;

public final class StringReplace {
    private StringReplace() {}

    public static String replace(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }
}
