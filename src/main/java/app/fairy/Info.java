/*
 * Immutable pair of a numeric code and a message, with no checks on either.
 */
package app.fairy;

public final class Info {
    public final String message;
    public final int code;

    public Info(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
