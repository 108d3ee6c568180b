package app.fight;

/**
 * Unchecked, so task code can throw it without throws clauses.
 */
public final class TaskException extends RuntimeException {
   public TaskException(String message) {
      super(message);
   }
}
