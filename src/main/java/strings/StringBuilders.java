package strings;

import app.fight.RunOutcome;

/**
 * Outlined text helpers of the drug jobs: create starts a log text, logEvent ends one with a
 * number and writes it to the task's diagnostic log.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String prefix, String text, String suffix) {
        return new StringBuilder(prefix).append(text).append(suffix);
    }

    public static void logEvent(StringBuilder sb, int value, String tag, String event) {
        RunOutcome.logWarn(tag, event, sb.append(value).toString());
    }
}
