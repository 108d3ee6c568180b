/*
 * Checked exception that wraps a cause, optionally adding its own message.
 */
package app.skill.error;

public final class CodecException extends Exception {
    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public CodecException(Throwable cause) {
        super(cause);
    }
}
