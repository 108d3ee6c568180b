package app.fight;

import util.StringBuilderHelper;

/**
 * Decision pair from the teleport gate. It is equal only when both fields match. The hash is
 * decision * 31 + value, so (3, 10) hashes to 103. Overflow wraps, but equal pairs still hash
 * alike.
 */
public final class DecisionValue {
   public final int decision;
   public final int value;

   public DecisionValue(int decision, int value) {
      super();
      this.decision = decision;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecisionValue)) {
         return false;
      } else {
         DecisionValue decisionValue = (DecisionValue)other;
         if (this.decision != decisionValue.decision) {
            return false;
         } else {
            return this.value == decisionValue.value;
         }
      }
   }

   public final String toString() {
      StringBuilder builder = (new StringBuilder("Raw(decision=")).append(this.decision).append(", value=");
      return StringBuilderHelper.appendAndClose(builder, this.value, ')');
   }

   public final int hashCode() {
      return this.decision * 31 + this.value;
   }
}
