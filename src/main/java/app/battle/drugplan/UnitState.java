/*
 * Snapshot of one battle unit. Slot, unit id, threat key, max hp and max mp are fixed at creation,
 * while hp, mp and status bits are updated in place by ThreatTracker.applyStatuses.
 */
package app.battle.drugplan;

import java.util.Objects;

public final class UnitState {
    public final int maxHp;
    public final int maxMp;
    public final int slot;
    public final String threatKey;
    public final int unitId;
    public int hp;
    public int mp;
    public int statusBits;

    /**
     * statusBits always starts at 0; only hp and mp come from the caller.
     */
    public UnitState(int slot, int unitId, int hp, int maxHp, int mp, int maxMp, String threatKey) {
        this.slot = slot;
        this.unitId = unitId;
        this.threatKey = threatKey;
        this.hp = hp;
        this.maxHp = maxHp;
        this.mp = mp;
        this.maxMp = maxMp;
        this.statusBits = 0;
    }

    /**
     * Equality and hashing include the mutable hp, mp and statusBits, so an instance held as a map
     * key or set element must not be updated while stored there.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitState)) {
            return false;
        }
        UnitState unitState = (UnitState) other;
        if (this.slot != unitState.slot) {
            return false;
        }
        if (this.unitId != unitState.unitId) {
            return false;
        }
        if (!Objects.equals(this.threatKey, unitState.threatKey)) {
            return false;
        }
        if (this.hp != unitState.hp) {
            return false;
        }
        if (this.maxHp != unitState.maxHp) {
            return false;
        }
        if (this.mp != unitState.mp) {
            return false;
        }
        if (this.maxMp != unitState.maxMp) {
            return false;
        }
        return this.statusBits == unitState.statusBits;
    }

    /**
     * threatKey must be non-null for hashing.
     */
    public final int hashCode() {
        return (((((((((((((this.slot * 31) + this.unitId) * 31) + this.threatKey.hashCode()) * 31) + this.hp) * 31) + this.maxHp) * 31) + this.mp) * 31) + this.maxMp) * 31) + this.statusBits;
    }

    public final String toString() {
        return "UnitState(slot=" + this.slot + ", unitId=" + this.unitId + ", threatKey=" + this.threatKey + ", hp=" + this.hp + ", maxHp=" + this.maxHp + ", mp=" + this.mp + ", maxMp=" + this.maxMp + ", statusBits=" + this.statusBits + ')';
    }
}
