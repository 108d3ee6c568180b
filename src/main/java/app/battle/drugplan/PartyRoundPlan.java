/*
 * Immutable output of one round's planning: a raw list of per-slot entries, plus a restock type,
 * three flags and a summary code. Nothing is validated. slots is stored as the ArrayList passed
 * and must be non-null before the plan is hashed, because hashCode calls slots.hashCode().
 * Equality compares the list element by element and then the five scalar fields.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PartyRoundPlan {
    /**
     * The raw List leaves the element type open, so equality and hashing of a plan follow whatever
     * equals and hashCode its elements define.
     */
    public final List slots;
    public final int restockType;
    public final boolean stopSupply;
    public final boolean tacticalDeath;
    public final int summaryCode;
    public final boolean outmatchedEscape;

    public PartyRoundPlan(
            ArrayList slots, int restockType, boolean stopSupply, boolean tacticalDeath,
            int summaryCode, boolean outmatchedEscape) {
        this.slots = slots;
        this.restockType = restockType;
        this.stopSupply = stopSupply;
        this.tacticalDeath = tacticalDeath;
        this.summaryCode = summaryCode;
        this.outmatchedEscape = outmatchedEscape;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartyRoundPlan)) return false;
        PartyRoundPlan that = (PartyRoundPlan) o;
        if (!Intrinsics.areEqual(this.slots, that.slots)) return false;
        if (this.restockType != that.restockType) return false;
        if (this.stopSupply != that.stopSupply) return false;
        if (this.tacticalDeath != that.tacticalDeath) return false;
        if (this.summaryCode != that.summaryCode) return false;
        if (this.outmatchedEscape != that.outmatchedEscape) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = this.slots.hashCode();
        result = 31 * result + this.restockType;
        result = 31 * result + (this.stopSupply ? 1231 : 1237);
        result = 31 * result + (this.tacticalDeath ? 1231 : 1237);
        result = 31 * result + this.summaryCode;
        result = 31 * result + (this.outmatchedEscape ? 1231 : 1237);
        return result;
    }

    @Override public String toString() {
        return "PartyRoundPlan(slots=" + this.slots + ", restockType=" + this.restockType + ", stopSupply=" + this.stopSupply + ", tacticalDeath=" + this.tacticalDeath + ", summaryCode=" + this.summaryCode + ", outmatchedEscape=" + this.outmatchedEscape + ")";
    }
}
