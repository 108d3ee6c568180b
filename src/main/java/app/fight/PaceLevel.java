package app.fight;

import java.util.AbstractList;

/**
 * Task pace chosen in the settings and stored as its ordinal under "pace_level" (TimeScale.pace):
 * SLOW doubles the waits, NORMAL keeps them, FAST halves them.
 */
public enum PaceLevel {
    SLOW,
    NORMAL,
    FAST;

    public static final v3.b_2<PaceLevel> entries = new Entries();

    static final class Entries extends AbstractList<PaceLevel> implements v3.b_2<PaceLevel> {
        private final PaceLevel[] values = PaceLevel.values();

        @Override
        public PaceLevel get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
