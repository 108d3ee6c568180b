package app.fairy;

import text.Pattern2;

/**
 * Shared pattern for splitting text on either separator character.
 */
public abstract class Delimiters {
   // Matches a '-' or '/' separator.
   public static final Pattern2 pattern = new Pattern2("[-/]");
}
