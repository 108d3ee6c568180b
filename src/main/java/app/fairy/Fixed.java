/*
 * Pairs two ints, decision and value, as a value with final fields, field-wise equality and a
 * matching hash.
 */
package app.fairy;

public final class Fixed {
   public final int decision;
   public final int value;

   public Fixed(int decision, int value) {
      this.decision = decision;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Fixed)) {
            return false;
         }

         Fixed fixed = (Fixed)other;
         if(this.decision != fixed.decision) {
            return false;
         }

         if(this.value != fixed.value) {
            return false;
         }
      }

      return true;
   }

   /**
    * Example: decision 2 and value 5 hash to 2 * 31 + 5 = 67, so equal pairs always share a hash;
    * int overflow wraps.
    */
   public final int hashCode() {
      return this.decision * 31 + this.value;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Fixed(decision=");
      builder.append(this.decision);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
