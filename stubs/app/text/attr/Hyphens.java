// Stand-in for Compose's Hyphens (part of the Compose stand-in): 1 none, 2 auto, Integer.MIN_VALUE unspecified.
package app.text.attr;

public final class Hyphens {
    public static boolean equalsValue(int a, int b) {
        return a == b;
    }

    public static String valueToString(int value) {
        if (value == 1) return "Hyphens.None";
        if (value == 2) return "Hyphens.Auto";
        return value == Integer.MIN_VALUE ? "Hyphens.Unspecified" : "Invalid";
    }
}
