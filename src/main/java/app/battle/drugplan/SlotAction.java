/*
 * Immutable record of five ints for one slot's planned action, with value-based equals, hashCode
 * and toString. RoundMessages reads slot to find the actor and targetId to find the target by
 * unitId. It reads value as a drug number, where 1 to 16 name a known drug, and uses action
 * together with reason to pick a summary category. RankComparator kind 2 orders these records by
 * slot.
 */
package app.battle.drugplan;

public final class SlotAction {
    public final int slot;
    public final int action;
    public final int value;
    public final int targetId;
    public final int reason;

    public SlotAction(int slot, int action, int value, int targetId, int reason) {
        this.slot = slot;
        this.action = action;
        this.value = value;
        this.targetId = targetId;
        this.reason = reason;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SlotAction)) return false;
        SlotAction that = (SlotAction) o;
        if (this.slot != that.slot) return false;
        if (this.action != that.action) return false;
        if (this.value != that.value) return false;
        if (this.targetId != that.targetId) return false;
        if (this.reason != that.reason) return false;
        return true;
    }

    /**
     * Folds the five ints with multiplier 31 in equals order, so slot 1, action 2 and the rest 0
     * give 33*31*31*31 = 983103.
     */
    @Override public int hashCode() {
        int result = this.slot;
        result = 31 * result + this.action;
        result = 31 * result + this.value;
        result = 31 * result + this.targetId;
        result = 31 * result + this.reason;
        return result;
    }

    @Override public String toString() {
        return "SlotAction(slot=" + this.slot + ", action=" + this.action + ", value=" + this.value + ", targetId=" + this.targetId + ", reason=" + this.reason + ")";
    }
}
