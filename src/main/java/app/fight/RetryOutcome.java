package app.fight;

import util.StringBuilderHelper;

/**
 * Equal when seconds match. The hash is seconds itself, which keeps it consistent with equals.
 */
public final class RetryOutcome extends RunOutcome {
   public final int seconds;

   public RetryOutcome(int seconds) {
      super();
      this.seconds = seconds;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RetryOutcome)) {
         return false;
      } else {
         RetryOutcome outcome = (RetryOutcome)other;
         return this.seconds == outcome.seconds;
      }
   }

   public final String toString() {
      return StringBuilderHelper.appendAndClose(new StringBuilder("RetryPayload(seconds="), this.seconds, ')');
   }

   public final int hashCode() {
      return this.seconds;
   }
}
