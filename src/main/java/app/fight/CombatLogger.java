/*
 * Holds one shared RunOutcome subclass instance, reachable through INSTANCE.
 */
package app.fight;

public final class CombatLogger extends RunOutcome {
    public static final CombatLogger INSTANCE = new CombatLogger();
}
