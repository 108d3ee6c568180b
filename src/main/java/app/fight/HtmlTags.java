package app.fight;

import java.util.regex.Pattern;

public abstract class HtmlTags {
   public static final Pattern TAG_PATTERN;

   static {
      // Non-greedy, so "<a>x<b>" yields two matches, a and b, not one spanning match.
      Pattern pattern = Pattern.compile("<(.*?)>");
      TAG_PATTERN = pattern;
   }
}
