// Stand-in for Kotlin's string concatenation under the readable name helpers.StringBuilders (withSection: text
// followed by a section heading).
package helpers;

public final class StringBuilders {
    private StringBuilders() {}

    public static String withSection(String text, String heading) {
        return text + heading;
    }
}
