package app.fight;

/**
 * Seed is fixed at construction; count starts at zero and may change.
 */
public final class RollState {
   public final long seed;
   public int count;

   public RollState(long seed) {
      super();
      this.seed = seed;
   }
}
