package app.fairy;

/**
 * One row of a loaded action list: its label and the act id it sends (0 for none).
 */
public final class ActionItem {
    public final String text;
    public final int value;

    public ActionItem(String text, int value) {
        this.text = text;
        this.value = value;
    }
}
