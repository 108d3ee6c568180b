// Stand-in for Compose's TextUnit (part of the Compose stand-in): a packed long, unit type in bits 32-39
// (0 unspecified, 1 sp, 2 em) and the float value's bits in the low 32 bits.
package app.text.unit;

public final class TextUnit {
    public static final TextUnitType[] TYPES = {new TextUnitType(0L), new TextUnitType(0x100000000L), new TextUnitType(0x200000000L)};
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static int hashValue(long packed) {
        return Long.hashCode(packed);
    }

    public static String valueToString(long packed) {
        long type = packed & 0xFF00000000L;
        if (type == 0x100000000L) return getValue(packed) + ".sp";
        if (type == 0x200000000L) return getValue(packed) + ".em";
        return "Unspecified";
    }
}
