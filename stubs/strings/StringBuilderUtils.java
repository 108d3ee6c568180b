// Stand-in for the compiler's outlined toString helper (library code, not served): appends an int and a closing char.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
