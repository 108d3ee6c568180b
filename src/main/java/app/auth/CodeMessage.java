/*
 * Holds a code and a message; the two constructors take the same values in opposite order.
 */
package app.auth;

public final class CodeMessage {
   public final int code;
   public final String message;

   public CodeMessage(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public CodeMessage(String message, int code) {
      this.message = message;
      this.code = code;
   }
}
