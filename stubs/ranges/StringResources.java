// Stand-in for kotlin.ranges.RangesKt under the readable name ranges.StringResources (clamp = coerceIn), as the
// drug planner's name and stats helpers call it.
package ranges;

public final class StringResources {
    private StringResources() {}

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
