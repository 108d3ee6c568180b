// Stand-in for kotlin's listOf(vararg) under the readable name collections.ColorUtils.toList.
package collections;

public final class ColorUtils {
    private ColorUtils() {}

    public static java.util.List toList(Object[] values) {
        return java.util.Arrays.asList(values);
    }
}
