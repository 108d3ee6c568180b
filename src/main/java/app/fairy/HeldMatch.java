/*
 * Bundles a count, a summary string and a list of names as a value with final fields and
 * field-wise equality.
 */
package app.fairy;

import java.util.List;
import java.util.Objects;

public final class HeldMatch {
   public final int totalCount;
   public final String summary;
   public final List matchedNames;

   /**
    * The list is kept by reference, so later changes to it show up in equals, hashCode and
    * toString.
    */
   public HeldMatch(int totalCount, String summary, List matchedNames) {
      this.totalCount = totalCount;
      this.summary = summary;
      this.matchedNames = matchedNames;
   }

   /**
    * The names list is compared through List.equals, so both element order and element equality
    * count.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof HeldMatch)) {
            return false;
         }

         HeldMatch match = (HeldMatch)other;
         if(this.totalCount != match.totalCount) {
            return false;
         }

         if(!Objects.equals(this.summary, match.summary)) {
            return false;
         }

         if(!Objects.equals(this.matchedNames, match.matchedNames)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Combines the count, the summary hash and the list hash with multiplier 31, over the same
    * fields that equals checks.
    */
   public final int hashCode() {
      int countHash = this.totalCount;
      return (countHash * 31 + this.summary.hashCode()) * 31 + this.matchedNames.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HeldMatch(totalCount=");
      builder.append(this.totalCount);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", matchedNames=");
      builder.append(this.matchedNames);
      builder.append(')');
      return builder.toString();
   }
}
