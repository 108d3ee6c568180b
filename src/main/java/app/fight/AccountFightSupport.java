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
}
