// Stand-in for Compose's TextAlign (part of the Compose stand-in): packed int values, Integer.MIN_VALUE unspecified.
package app.text.attr;

public final class TextAlign {
    private static final String[] NAMES = {"Left", "Right", "Center", "Justify", "Start", "End"};

    public static boolean equalsValue(int a, int b) {
        return a == b;
    }

    public static String valueToString(int value) {
        if (value >= 1 && value <= NAMES.length) return NAMES[value - 1];
        return value == Integer.MIN_VALUE ? "Unspecified" : "Invalid";
    }
}
