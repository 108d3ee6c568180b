/*
 * Immutable holder of one dungeon stamina decision: a stamina value and three flags for
 * insufficient stamina, insufficient grade and a closed state; toString prints all four.
 */
package app.security;

/** Dungeon stamina decision read from the native policy (SecurityHelper.buildDungeonPolicy). */
public final class StaminaSnapshot {
    /**
     * Boxed Integer, so null can stand for no stamina value at all.
     */
    public final Integer value;
    public final boolean insufficient;
    public final boolean gradeInsufficient;
    public final boolean closed;

    public StaminaSnapshot(Integer value, boolean insufficient, boolean gradeInsufficient, boolean closed) {
        this.value = value;
        this.insufficient = insufficient;
        this.gradeInsufficient = gradeInsufficient;
        this.closed = closed;
    }

    @Override
    public String toString() {
        return "StaminaSnapshot(value=" + this.value + ", insufficient=" + this.insufficient
                + ", gradeInsufficient=" + this.gradeInsufficient + ", closed=" + this.closed + ')';
    }
}
