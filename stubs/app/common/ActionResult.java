// Stand-in for Kotlin's string-template builder under the readable name app.common.ActionResult (appendAndClose:
// appends an int and a closing character and returns the text).
package app.common;

public final class ActionResult {
    private ActionResult() {}

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
