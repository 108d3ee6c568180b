/*
 * Immutable value holding an outcome code, a rejection message and the rejected card. withOutcome
 * copies a snapshot with only the outcome changed, and equality and hashing cover all three
 * fields, with nulls allowed.
 */
package app.auth;

import java.util.Objects;

public final class AuthSnapshot {
   public final int outcome;
   public final String rejectionMessage;
   public final String rejectedCard;

   /**
    * Takes the message first and the outcome second, unlike the field order.
    */
   public AuthSnapshot(String rejectionMessage, int outcome, String rejectedCard) {
      this.outcome = outcome;
      this.rejectionMessage = rejectionMessage;
      this.rejectedCard = rejectedCard;
   }

   public static AuthSnapshot withOutcome(AuthSnapshot snapshot, int newOutcome) {
      return new AuthSnapshot(snapshot.rejectionMessage, newOutcome, snapshot.rejectedCard);
   }

   @Override
   public final String toString() {
      return "AuthSnapshot(outcome=" + this.outcome + ", rejectionMessage=" + this.rejectionMessage + ", rejectedCard=" + this.rejectedCard + ')';
   }

   @Override
   public final int hashCode() {
      // The hash is (outcome * 31 + hash(message)) * 31 + hash(card), with a null string counting
      // as 0.
      int var1 = this.outcome * 31;
      String var10000 = this.rejectionMessage;
      int var2 = (var1 + (var10000 == null ? 0 : var10000.hashCode())) * 31;
      var10000 = this.rejectedCard;
      return var2 + (var10000 == null ? 0 : var10000.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthSnapshot)) {
         return false;
      } else {
         AuthSnapshot snapshot = (AuthSnapshot) other;
         if (this.outcome != snapshot.outcome) {
            return false;
         } else if (!Objects.equals(this.rejectionMessage, snapshot.rejectionMessage)) {
            return false;
         } else {
            return Objects.equals(this.rejectedCard, snapshot.rejectedCard);
         }
      }
   }
}
