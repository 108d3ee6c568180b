// Stand-in for the StringBuilder append-then-toString helper that Kotlin data classes' toString compile to, under the
// readable name util.StringBuilders.
package util;

public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
