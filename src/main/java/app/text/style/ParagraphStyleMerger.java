/*
 * Resolves a base ParagraphStyle against separate overrides for each attribute. Each override has
 * an unset value: Integer.MIN_VALUE for textAlign, textDirection and hyphens; 0 for lineBreak;
 * null for object attributes; and any lineHeight for which AppHelpers.hasNoHighBits is true. An
 * unset override takes the base value, and a set one replaces it whole.
 */
package app.text.style;

import app.keepalive.AppHelpers;
import app.text.attr.Hyphens;
import app.text.attr.LineHeightStyle;
import app.text.attr.TextAlign;
import app.text.attr.TextDirection;
import app.text.attr.TextIndent;
import app.text.attr.TextMotion;
import app.text.unit.TextUnit;
import app.text.unit.TextUnitType;

public abstract class ParagraphStyleMerger {
   public static final int defaultLineBreak;
   public static final long defaultLineHeight;

   static {
      // Static defaults are line break 0 and line height TextUnit.UNSPECIFIED.
      defaultLineBreak = 0;
      TextUnitType[] types = TextUnit.TYPES;
      defaultLineHeight = TextUnit.UNSPECIFIED;
   }

   // Returns the base style unchanged when no argument overrides anything; otherwise unset arguments fall back to the base style.
   public static final ParagraphStyle resolve(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      // The base is returned only when every override is unset or equal to the base value; one
      // differing attribute forces a new object. Example: base textAlign 3 with an override of 3,
      // and everything else unset, returns the base.
      if ((TextAlign.equalsValue(textAlign, Integer.MIN_VALUE) || TextAlign.equalsValue(textAlign, style.textAlign)) && ((!!AppHelpers.hasNoHighBits(lineHeight) || TextUnit.equalsValue(lineHeight, style.lineHeight)) && (textIndent == null || textIndent.equals(style.textIndent)) && (TextDirection.equalsValue(textDirection, Integer.MIN_VALUE) || TextDirection.equalsValue(textDirection, style.textDirection)) && (platformStyle == null || platformStyle.equals(style.platformStyle)) && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle)) && (lineBreak == 0 || lineBreak == style.lineBreak) && (Hyphens.equalsValue(hyphens, Integer.MIN_VALUE) || Hyphens.equalsValue(hyphens, style.hyphens)) && (textMotion == null || textMotion.equals(style.textMotion)))) {
         return style;
      } else {
         long mergedLineHeight = lineHeight;
         if (AppHelpers.hasNoHighBits(lineHeight)) {
            mergedLineHeight = style.lineHeight;
         }

         TextIndent mergedTextIndent = textIndent;
         if (textIndent == null) {
            mergedTextIndent = style.textIndent;
         }

         if (TextAlign.equalsValue(textAlign, Integer.MIN_VALUE)) {
            textAlign = style.textAlign;
         }

         int mergedTextDirection = textDirection;
         if (TextDirection.equalsValue(textDirection, Integer.MIN_VALUE)) {
            mergedTextDirection = style.textDirection;
         }

         PlatformParagraphStyle basePlatformStyle = style.platformStyle;
         PlatformParagraphStyle mergedPlatformStyle;
         // This works like the other fallbacks: the base platform style is kept only when no
         // override is given, and the two styles are not combined field by field.
         if (basePlatformStyle != null && platformStyle == null) {
            mergedPlatformStyle = basePlatformStyle;
         } else {
            mergedPlatformStyle = platformStyle;
         }

         LineHeightStyle mergedLineHeightStyle = lineHeightStyle;
         if (lineHeightStyle == null) {
            mergedLineHeightStyle = style.lineHeightStyle;
         }

         if (lineBreak == 0) {
            lineBreak = style.lineBreak;
         }

         if (Hyphens.equalsValue(hyphens, Integer.MIN_VALUE)) {
            hyphens = style.hyphens;
         }

         TextMotion mergedTextMotion = textMotion;
         if (textMotion == null) {
            mergedTextMotion = style.textMotion;
         }

         // The constructor checks lineHeight again, so a negative override throws
         // IllegalStateException here.
         return new ParagraphStyle(textAlign, mergedTextDirection, mergedLineHeight, mergedTextIndent, mergedPlatformStyle, mergedLineHeightStyle, lineBreak, hyphens, mergedTextMotion);
      }
   }
}
