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
}
