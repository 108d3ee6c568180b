package messages;

/**
 * Text helpers of the fight and login messages: the data classes' toString builders end through
 * here.
 */
public final class FightMessages {
    private FightMessages() {
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendFlag(StringBuilder sb, boolean flag, char close) {
        sb.append(flag);
        sb.append(close);
        return sb.toString();
    }

    /** The prefix and the number: label(12, "#") gives "#12". */
    public static String label(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding the text and the suffix, for the caller to go on appending. */
    public static StringBuilder buildPrefix(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    /** A builder holding prefix, value and suffix: buildText("type=", 1, " id=") holds "type=1 id=". */
    public static StringBuilder buildText(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Two numbers with their labels: joinInts(3, 1, "a=", " b=", " c=") holds "a=3 b=1 c=". */
    public static StringBuilder joinInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** Appends the text and the closing part and returns the whole. */
    public static String joinParts(StringBuilder sb, String text, String close) {
        sb.append(text);
        sb.append(close);
        return sb.toString();
    }
}
