/*
 * Holds one shared RunOutcome subclass instance, reachable through INSTANCE.
 */
package app.fight;

public final class MailLogger extends RunOutcome {
    public static final MailLogger INSTANCE = new MailLogger();
}
