package app.dialog;

import app.fight.RunOutcome;

/** String helpers: trimmed lengths, joins with a separator, builders and the hash fold. */
public final class HashMixer {
    private HashMixer() {
    }

    /** Length of the text without its leading and trailing whitespace; 0 for blank text. */
    public static int trimmedLength(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return end - start + 1;
    }

    public static int textLength(CharSequence text) {
        return trimmedLength(text);
    }

    public static int computeHash(CharSequence text) {
        return trimmedLength(text);
    }

    public static int cardLength(CharSequence text) {
        return trimmedLength(text);
    }

    public static int keyLength(CharSequence text) {
        return trimmedLength(text);
    }

    public static int hashOf(CharSequence text) {
        return trimmedLength(text);
    }

    public static int r(CharSequence text) {
        return trimmedLength(text);
    }

    /** first + separator + second. */
    public static String join(Object first, char separator, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public static String w(Object first, char separator, Object second) {
        return join(first, separator, second);
    }

    public static String joinWithSeparator(Object first, char separator, Object second) {
        return join(first, separator, second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builder(String first, Object second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /** Appends the value and the closing char, and returns the text. */
    public static String closeWith(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static void appendFields(StringBuilder sb, Object first, String second, Object third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Logs the built text with the count appended as an info line under tag and event. */
    public static void logCount(StringBuilder sb, int count, String tag, String event) {
        sb.append(count);
        RunOutcome.logInfo(tag, event, sb.toString());
    }

    /** One step of a data-class hash: (field hash + rest) * factor. */
    public static int combine(Object field, int rest, int factor) {
        return (field.hashCode() + rest) * factor;
    }
}
