package app.fight;

/**
 * Stateless singleton that resolveOutcome returns for policy code 4.
 */
public final class RingDoneOutcome extends RunOutcome {
   public static final RingDoneOutcome INSTANCE = new RingDoneOutcome();
}
