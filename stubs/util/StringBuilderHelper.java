// Stand-in for the StringBuilder append-then-toString helper that Kotlin data classes' toString compile to, under the
// readable name util.StringBuilderHelper.
package util;

public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
