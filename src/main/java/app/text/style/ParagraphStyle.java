/*
 * Immutable set of paragraph attributes. Align, direction, hyphens and lineBreak are int codes,
 * lineHeight is a packed long TextUnit, and five attributes are nullable objects. The constructor
 * rejects a negative line height, and merge lays another style over this one through
 * ParagraphStyleMerger. equals, hashCode and toString cover all nine fields in the same order.
 */
package app.text.style;

import app.text.attr.Hyphens;
import app.text.attr.LineBreak;
import app.text.attr.LineHeightStyle;
import app.text.attr.TextAlign;
import app.text.attr.TextDirection;
import app.text.attr.TextIndent;
import app.text.attr.TextMotion;
import app.text.unit.TextUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle {
   public final int textAlign;
   public final int textDirection;
   /**
    * Packed TextUnit value. TextUnit.UNSPECIFIED is allowed and skips the sign check.
    */
   public final long lineHeight;
   public final TextIndent textIndent;
   public final PlatformParagraphStyle platformStyle;
   public final LineHeightStyle lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotion textMotion;

   public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      boolean unspecified = TextUnit.equalsValue(lineHeight, TextUnit.UNSPECIFIED);
      boolean valid = true;
      // The negated >= also rejects NaN, since NaN >= 0 is false. Example: a value of -2 throws
      // with the message "lineHeight can't be negative (-2.0)".
      if (!unspecified && !(TextUnit.getValue(lineHeight) >= 0.0F)) {
         valid = false;
      }

      if (!valid) {
         String message = "lineHeight can't be negative (" + TextUnit.getValue(lineHeight) + ')';
         throw new IllegalStateException(message.toString());
      }
   }

   public final ParagraphStyle merge(ParagraphStyle other) {
      // A null argument returns this same instance.
      if (other == null) {
         return this;
      } else {
         int otherTextAlign = other.textAlign;
         int otherTextDirection = other.textDirection;
         long otherLineHeight = other.lineHeight;
         TextIndent otherTextIndent = other.textIndent;
         PlatformParagraphStyle otherPlatformStyle = other.platformStyle;
         LineHeightStyle otherLineHeightStyle = other.lineHeightStyle;
         int otherLineBreak = other.lineBreak;
         int otherHyphens = other.hyphens;
         TextMotion otherTextMotion = other.textMotion;
         // This style is the base and the other style's fields are the overrides. Every attribute
         // the other style sets wins, and each one left at the merger's unset value keeps this
         // style's value.
         return ParagraphStyleMerger.resolve(this, otherTextAlign, otherTextDirection, otherLineHeight, otherTextIndent, otherPlatformStyle, otherLineHeightStyle, otherLineBreak, otherHyphens, otherTextMotion);
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParagraphStyle)) {
         return false;
      } else {
         ParagraphStyle style = (ParagraphStyle)other;
         // Code fields are compared with their type's equalsValue and lineBreak with a plain int
         // test. Object fields use Intrinsics.areEqual, which treats two nulls as equal.
         if (!TextAlign.equalsValue(this.textAlign, style.textAlign)) {
            return false;
         } else if (!TextDirection.equalsValue(this.textDirection, style.textDirection)) {
            return false;
         } else if (!TextUnit.equalsValue(this.lineHeight, style.lineHeight)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textIndent, style.textIndent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platformStyle, style.platformStyle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lineHeightStyle, style.lineHeightStyle)) {
            return false;
         } else if (this.lineBreak != style.lineBreak) {
            return false;
         } else if (!Hyphens.equalsValue(this.hyphens, style.hyphens)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textMotion, style.textMotion);
         }
      }
   }

   public final int hashCode() {
      // Each step multiplies the running hash by 31 before adding the next field, and a null
      // object field adds 0.
      int alignAndDirection = (this.textAlign * 31 + this.textDirection) * 31;
      long lineHeight = this.lineHeight;
      int result = (alignAndDirection + TextUnit.hashValue(lineHeight)) * 31;
      TextIndent textIndent = this.textIndent;
      int fieldHash;
      if (textIndent != null) {
         fieldHash = textIndent.hashCode();
      } else {
         fieldHash = 0;
      }

      result += fieldHash;
      result *= 31;
      PlatformParagraphStyle platformStyle = this.platformStyle;
      if (platformStyle != null) {
         fieldHash = platformStyle.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      LineHeightStyle lineHeightStyle = this.lineHeightStyle;
      if (lineHeightStyle != null) {
         fieldHash = lineHeightStyle.hashCode();
      } else {
         fieldHash = 0;
      }

      // lineBreak and hyphens are mixed in as raw ints.
      result = (result + fieldHash) * 31 + this.lineBreak;
      result = result * 31 + this.hyphens;
      TextMotion textMotion = this.textMotion;
      if (textMotion != null) {
         fieldHash = textMotion.hashCode();
      } else {
         fieldHash = 0;
      }

      return result * 31 + fieldHash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ParagraphStyle(textAlign=");
      // Int and long codes are shown through their types' valueToString rather than as bare
      // numbers.
      builder.append(TextAlign.valueToString(this.textAlign));
      builder.append(", textDirection=");
      builder.append(TextDirection.valueToString(this.textDirection));
      builder.append(", lineHeight=");
      builder.append(TextUnit.valueToString(this.lineHeight));
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      builder.append(LineBreak.valueToString(this.lineBreak));
      builder.append(", hyphens=");
      builder.append(Hyphens.valueToString(this.hyphens));
      builder.append(", textMotion=");
      builder.append(this.textMotion);
      builder.append(')');
      return builder.toString();
   }
}
