/*
 * Pairs an optional SpanStyle with a PlatformParagraphStyle. The no-argument constructor gives no
 * span style and a new default paragraph style.
 */
package app.text.style;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
   public final SpanStyle spanStyle;
   public final PlatformParagraphStyle paragraphStyle;

   public PlatformTextStyle() {
      this(null, new PlatformParagraphStyle());
   }

   public PlatformTextStyle(SpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
      this.spanStyle = spanStyle;
      this.paragraphStyle = paragraphStyle;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformTextStyle)) {
         return false;
      } else {
         PlatformTextStyle style = (PlatformTextStyle)other;
         // Paragraph styles are compared first, then span styles, and both checks accept two
         // nulls.
         if (!Intrinsics.areEqual(this.paragraphStyle, style.paragraphStyle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.spanStyle, style.spanStyle);
         }
      }
   }

   public final int hashCode() {
      SpanStyle spanStyle = this.spanStyle;
      int paragraphHash = 0;
      int spanHash;
      if (spanStyle != null) {
         spanHash = spanStyle.hashCode();
      } else {
         spanHash = 0;
      }

      // The hash is the span hash times 31 plus the paragraph hash, each 0 when null. Example:
      // span 4 and paragraph 9 give 4*31+9 = 133.
      int result = spanHash * 31;
      PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
      if (paragraphStyle != null) {
         paragraphHash = paragraphStyle.hashCode();
      }

      return result + paragraphHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("PlatformTextStyle(spanStyle=");
      builder.append(this.spanStyle);
      builder.append(", paragraphSyle=");
      builder.append(this.paragraphStyle);
      builder.append(')');
      return builder.toString();
   }
}
