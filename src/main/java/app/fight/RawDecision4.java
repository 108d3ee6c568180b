package app.fight;

import util.StringBuilderHelper;

/**
 * Equal only when decision and value both match. The hash is decision * 31 + value, so (2, 4)
 * gives 66. Overflow wraps, which still keeps equal pairs hashing alike.
 */
public final class RawDecision4 {
   public final int decision;
   public final int value;

   public RawDecision4(int decision, int value) {
      super();
      this.decision = decision;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawDecision4)) {
         return false;
      } else {
         RawDecision4 rawDecision = (RawDecision4)other;
         if (this.decision != rawDecision.decision) {
            return false;
         } else {
            return this.value == rawDecision.value;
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
