package app.text;

/**
 * Character replacement in a text (every oldChar becomes newChar).
 */
public final class CharReplacer {
    private CharReplacer() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
