// Stand-in for Kotlin's string concatenation under the readable name helpers.StringBuilders (withSection: text
// followed by a section heading; closeWith: a data class's toString ending with its last number and closing character;
// cancelPending: runs the exit action a scene root's tag holds, if any).
package helpers;

public final class StringBuilders {
    private StringBuilders() {}

    public static String withSection(String text, String heading) {
        return text + heading;
    }

    public static String closeWith(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static void cancelPending(Object exitAction) {
        if (exitAction instanceof Runnable) {
            ((Runnable) exitAction).run();
        }
    }
}
