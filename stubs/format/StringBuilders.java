// Stand-in for Kotlin's string concatenation helper under the readable name format.StringBuilders (concat).
package format;

public final class StringBuilders {
    private StringBuilders() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
