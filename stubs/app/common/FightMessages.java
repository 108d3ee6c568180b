// Stand-in for an R8-merged static facade under the readable name app.common.FightMessages; here its math helper and the prefix join
// (lerp as R8 left it: (end - start) * fraction + base).
package app.common;

public final class FightMessages {
    private FightMessages() {}

    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** The number with the prefix before it, as the zero-padded time fields build it. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
