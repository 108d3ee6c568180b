/*
 * Value object that ties paragraph intrinsics to a start and end index. Equality, hashing and the
 * text form all use the three fields.
 */
package app.text.style;

import app.common.ActionResult;
import app.text.platform.PlatformParagraphIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphIntrinsicInfo {
   public final ParagraphIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   /**
    * The parameter is a PlatformParagraphIntrinsics, but it is stored in a field of the general
    * ParagraphIntrinsics type.
    */
   public ParagraphIntrinsicInfo(PlatformParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParagraphIntrinsicInfo)) {
         return false;
      } else {
         ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo)other;
         if (!Intrinsics.areEqual(this.intrinsics, info.intrinsics)) {
            return false;
         } else if (this.startIndex != info.startIndex) {
            return false;
         } else {
            return this.endIndex == info.endIndex;
         }
      }
   }

   public final int hashCode() {
      // Unlike equals, which tolerates null, this dereferences intrinsics directly. Example: an
      // intrinsics hash of 7 with start 2 and end 5 gives (7*31+2)*31+5 = 6794.
      int result = this.intrinsics.hashCode();
      return (result * 31 + this.startIndex) * 31 + this.endIndex;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
      builder.append(this.intrinsics);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      return ActionResult.appendAndClose(builder, this.endIndex, ')');
   }
}
