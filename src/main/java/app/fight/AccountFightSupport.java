package app.fight;

/**
 * Base of the task signal and value types, and the status-line builders the jobs share: each
 * line is the job's title and the text, joined by "｜".
 */
public abstract class AccountFightSupport {

    public static String formatMessage(String title, String text) {
        return title + "｜" + text;
    }

    public static String executedMessage(String title, String text) {
        return formatMessage(title, text);
    }

    public static String completedMessage(String title, String text) {
        return formatMessage(title, text);
    }

    public static String titled(String title, String text) {
        return formatMessage(title, text);
    }

    /**
     * Runs the task body on the calling thread, which is already the account's task thread; the
     * registry keeps an entry only while that thread is alive (TaskRunner5.cleanupStale).
     */
    public static void runInBackground(Runnable task) {
        task.run();
    }
}
