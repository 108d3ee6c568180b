package app.fight;

/**
 * Stateless singleton; compared by identity, since equals is not overridden.
 */
public final class StateDone extends AccountFightSupport {
   public static final StateDone INSTANCE = new StateDone();
}
