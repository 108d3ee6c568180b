// Stand-in for Kotlin's string-template builder under the readable name helper.StringBuilders (of: a builder holding three parts).
package helper;

public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder of(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
