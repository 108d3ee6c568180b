package app.task;

/**
 * One account's status line in the AccountManager (getInfo): the text shown, its hint and
 * subtitle, progress level and count, and the pending value the task log hands over.
 */
public final class TicketState {
    public String title = "";
    public String hint = "";
    public String subtitle = "";
    public boolean visible;
    public boolean enabled;
    public int level;
    public int count;
    public String value;
    public boolean dirty;
}
