/*
 * Holds two case-insensitive regexes. The first captures a sensitive key name, its ':' or '='
 * separator and its value as groups 1 to 3; the second matches "user:password@" after "://".
 */
package app.log;

import kotlin.text.Regex;

public abstract class RedactPatterns {
   public static final Regex sensitiveKeyPattern;
   public static final Regex urlCredentialPattern = new Regex("(?i)://[^/@\\s:]+:[^/@\\s]+@");

   static {
      // The short names sid, pwd, passwd, uuid, account and deviceId match only when no letter,
      // digit or underscore comes before them.
      sensitiveKeyPattern = new Regex("(?i)((?:(?<![A-Za-z0-9_])(?:sid|pwd|passwd|uuid|account|deviceId))|(?:password|token|secret|cookie|authorization|keyCard|renewKeyCard|cardKey|ramKey|proxyPassword|deviceSignature|devicePublicKey|privateKey))([\\\"'\\s]*[:=][\\\"'\\s]*)([^,;\\s}\\\"']+)");
   }
}
