// Stand-in for kotlin-reflect's ErrorTypeKind under the readable name app.type.ErrorTypeKind: the message format of
// one kind of error type.
package app.type;

public final class ErrorTypeKind {
    public final String messageFormat;

    public ErrorTypeKind(String messageFormat) {
        this.messageFormat = messageFormat;
    }
}
