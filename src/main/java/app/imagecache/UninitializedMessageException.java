/*
 * Unchecked exception for a message whose required fields are missing. The no-argument form
 * supplies a fixed explanation, while the other forms pass the message and cause through.
 */
package app.imagecache;

public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * Leaves message and cause null; the argument is not used.
     */
    public UninitializedMessageException(int ignored) {}

    public UninitializedMessageException(String message) {
        super(message);
    }

    public UninitializedMessageException(String message, Throwable cause) {
        super(message, cause);
    }

    public UninitializedMessageException(Throwable cause) {
        super(cause);
    }
}
