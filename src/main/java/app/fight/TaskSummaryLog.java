package app.fight;

import app.task.AccountKeyHolder;

/**
 * Summary lines of a task in its account's task log, and the text check the log callers share.
 */
public abstract class TaskSummaryLog {

    /** True for a text with a non-blank character. */
    public static boolean hasText(String text) {
        return text != null && !S4.i_2.u0(text);
    }

    public static void recordSummary(AccountKeyHolder session, String line) {
        TaskLog.appendLog(session, line);
    }
}
