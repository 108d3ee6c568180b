package app.fight;

/**
 * Stateless singleton; callers detect it with instanceof.
 */
public final class SkipOutcome extends RunOutcome {
   public static final SkipOutcome INSTANCE = new SkipOutcome();
}
