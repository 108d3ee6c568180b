/*
 * Immutable text paired with a speed and a slot. Equality and hashing use all three fields, so two
 * entries match only when text, speed and slot all agree.
 */
package app.battle.drugplan;

import java.util.Objects;

public final class TextEntry {
    public final String text;
    public final int slot;
    public final int speed;

    /**
     * Parameters come in the order text, speed, slot, unlike the field declarations.
     */
    public TextEntry(String text, int speed, int slot) {
        this.text = text;
        this.speed = speed;
        this.slot = slot;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEntry)) {
            return false;
        }
        TextEntry textEntry = (TextEntry) other;
        String str = textEntry.text;
        if (!Objects.equals(this.text, str)) {
            return false;
        }
        if (this.speed != textEntry.speed) {
            return false;
        }
        return this.slot == textEntry.slot;
    }

    /**
     * text must be non-null for hashing, while equals accepts null text.
     */
    public final int hashCode() {
        return (((this.text.hashCode() * 31) + this.speed) * 31) + this.slot;
    }

    public final String toString() {
        return "Entry(text=" + this.text + ", speed=" + this.speed + ", slot=" + this.slot + ')';
    }
}
