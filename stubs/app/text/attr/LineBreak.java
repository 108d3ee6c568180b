// Stand-in for Compose's LineBreak (part of the Compose stand-in): a packed int, strategy in bits 0-7, strictness
// in bits 8-15 and word break in bits 16-23; 0 is unspecified.
package app.text.attr;

public final class LineBreak {
    public static String valueToString(int value) {
        if (value == 0) return "LineBreak.Unspecified";
        return "LineBreak(strategy=" + (value & 0xFF) + ", strictness=" + ((value >> 8) & 0xFF)
                + ", wordBreak=" + ((value >> 16) & 0xFF) + ')';
    }
}
