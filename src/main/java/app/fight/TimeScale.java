/*
 * Scales a delay by the global pace: the first PaceLevel ordinal doubles it, the second leaves it
 * unchanged, and the third halves it. Non-positive input is returned as is. For example, 1500
 * becomes 3000, 1500 or 750, and halving 1 gives 0.
 */
package app.fight;

import H0.e_2;

public abstract class TimeScale {
    /**
     * Volatile so that a pace change made on one thread is seen by delays computed on others.
     */
    public static volatile PaceLevel pace = PaceLevel.NORMAL;

    public static final long scale(long value) {
        if (value <= 0) {
            return value;
        }
        int ordinal = pace.ordinal();
        if (ordinal == 0) {
            value *= 2;
        } else if (ordinal == 1) {
            return value;
        } else {
            if (ordinal != 2) {
                throw new e_2(0);
            }
            value /= 2;
        }
        // Doubling a value above Long.MAX_VALUE / 2 wraps to a negative number, which this clamps
        // to 0.
        if (value >= 0) {
            return value;
        }
        return 0L;
    }
}
