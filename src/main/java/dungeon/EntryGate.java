/*
 * Immutable entry-gate result holding an allow flag, an int reason code, and minimum grade,
 * minimum stamina and region stage values. All five fields take part in equals, hashCode and
 * toString, so two gates with the same allow flag but different reason codes are not equal.
 */
package dungeon;

import helpers.StringBuilders;

public final class EntryGate {
    public final int reason;
    public final boolean allow;
    public final int minStamina;
    public final int regionStage;
    public final int minGrade;

    public EntryGate(boolean allow, int reason, int minGrade, int minStamina, int regionStage) {
        this.allow = allow;
        this.reason = reason;
        this.minGrade = minGrade;
        this.minStamina = minStamina;
        this.regionStage = regionStage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntryGate)) return false;
        EntryGate other2 = (EntryGate) other;
        if (this.allow != other2.allow) return false;
        if (this.reason != other2.reason) return false;
        if (this.minGrade != other2.minGrade) return false;
        if (this.minStamina != other2.minStamina) return false;
        if (this.regionStage != other2.regionStage) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The allow flag seeds the hash as 1231 or 1237, then reason, minGrade, minStamina and
        // regionStage are folded in with multiplier 31.
        return (((((this.allow ? 1231 : 1237) * 31 +
                this.reason) * 31 +
                this.minGrade) * 31 +
                this.minStamina) * 31 +
                this.regionStage);
    }

    @Override
    public final String toString() {
        // StringBuilders.closeWith receives the text up to the last label together with
        // regionStage and the closing parenthesis.
        return StringBuilders.closeWith(new StringBuilder("EntryGate(allow=").append(this.allow)
                .append(", reason=").append(this.reason).append(", minGrade=").append(this.minGrade)
                .append(", minStamina=").append(this.minStamina).append(", regionStage="),
                this.regionStage, ')');
    }
}
