/*
 * Pairs a list of entries with an optional Integer, badLine, as a value with field-wise equality;
 * badLine may be null.
 */
package app.fairy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Result {
   public final List entries;
   public final Integer badLine;

   /**
    * Takes an ArrayList but exposes it only as a List, and keeps it by reference.
    */
   public Result(ArrayList entries, Integer badLine) {
      this.entries = entries;
      this.badLine = badLine;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Result)) {
            return false;
         }

         Result result = (Result)other;
         if(!Objects.equals(this.entries, result.entries)) {
            return false;
         }

         if(!Objects.equals(this.badLine, result.badLine)) {
            return false;
         }
      }

      return true;
   }

   /**
    * A null badLine contributes 0, so a null badLine gives entriesHash * 31; for example, an empty
    * list hashes to 1 and gives 31.
    */
   public final int hashCode() {
      int entriesHash = this.entries.hashCode();
      Integer line = this.badLine;
      int lineHash;
      if(line == null) {
         lineHash = 0;
      } else {
         lineHash = line.hashCode();
      }

      return entriesHash * 31 + lineHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Result(entries=");
      builder.append(this.entries);
      builder.append(", badLine=");
      builder.append(this.badLine);
      builder.append(')');
      return builder.toString();
   }
}
