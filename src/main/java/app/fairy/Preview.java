/*
 * Holds what a preview shows for one ItemCategory: the expected names, a HeldMatch, a
 * scattered-fairy flag, whether an attempt can be made, a title, body lines and an empty reason.
 * It is a plain value type whose equals, hashCode and toString each cover all eight fields in the
 * same order.
 */
package app.fairy;

import java.util.List;
import java.util.Objects;

public final class Preview {
   public final ItemCategory kind;
   public final List expectedNames;
   public final HeldMatch held;
   public final boolean scatteredFairy;
   public final boolean canAttempt;
   public final String title;
   public final List bodyLines;
   public final String emptyReason;

   /**
    * Both lists are kept by reference, so changing expectedNames or bodyLines afterwards changes
    * equality and the hash.
    */
   public Preview(ItemCategory kind, List expectedNames, HeldMatch held, boolean scatteredFairy, boolean canAttempt, String title, List bodyLines, String emptyReason) {
      this.kind = kind;
      this.expectedNames = expectedNames;
      this.held = held;
      this.scatteredFairy = scatteredFairy;
      this.canAttempt = canAttempt;
      this.title = title;
      this.bodyLines = bodyLines;
      this.emptyReason = emptyReason;
   }

   /**
    * kind is compared by identity with !=. The other reference fields go through Objects.equals,
    * which lets two nulls match, and held is compared through HeldMatch.equals.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof Preview)) {
            return false;
         }

         Preview preview = (Preview)other;
         if(this.kind != preview.kind) {
            return false;
         }

         if(!Objects.equals(this.expectedNames, preview.expectedNames)) {
            return false;
         }

         if(!Objects.equals(this.held, preview.held)) {
            return false;
         }

         if(this.scatteredFairy != preview.scatteredFairy) {
            return false;
         }

         if(this.canAttempt != preview.canAttempt) {
            return false;
         }

         if(!Objects.equals(this.title, preview.title)) {
            return false;
         }

         if(!Objects.equals(this.bodyLines, preview.bodyLines)) {
            return false;
         }

         if(!Objects.equals(this.emptyReason, preview.emptyReason)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Every reference field is dereferenced here, so hashing needs kind, both lists, held, title
      // and emptyReason to be non-null.
      int kindHash = this.kind.hashCode();
      int namesHash = this.expectedNames.hashCode();
      int heldHash = this.held.hashCode();
      int scatteredHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if(this.scatteredFairy) {
         scatteredHash = 1231;
      } else {
         scatteredHash = 1237;
      }

      int attemptHash;
      if(this.canAttempt) {
         attemptHash = 1231;
      } else {
         attemptHash = 1237;
      }

      // Folds the eight field hashes with multiplier 31 in declaration order; int overflow wraps.
      return ((((((kindHash * 31 + namesHash) * 31 + heldHash) * 31 + scatteredHash) * 31 + attemptHash) * 31 + this.title.hashCode()) * 31 + this.bodyLines.hashCode()) * 31 + this.emptyReason.hashCode();
   }

   /**
    * The nested HeldMatch and both lists print through their own toString.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Preview(kind=");
      builder.append(this.kind);
      builder.append(", expectedNames=");
      builder.append(this.expectedNames);
      builder.append(", held=");
      builder.append(this.held);
      builder.append(", scatteredFairy=");
      builder.append(this.scatteredFairy);
      builder.append(", canAttempt=");
      builder.append(this.canAttempt);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", bodyLines=");
      builder.append(this.bodyLines);
      builder.append(", emptyReason=");
      builder.append(this.emptyReason);
      builder.append(')');
      return builder.toString();
   }
}
