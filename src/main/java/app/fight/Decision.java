/*
 * Immutable value holding the outcome of one fight or task evaluation: whether to stop, a reason
 * code, stop and status message indexes, defeat flags, a dungeon force-stop flag, hand-in absence,
 * whether the target was reached, and an optional dungeon completion value. Equality, hashing and
 * toString cover all ten fields in declaration order, so two Decisions built from the same
 * arguments are interchangeable as map keys or in comparisons.
 */
package app.fight;

import kotlin.jvm.internal.Intrinsics;

public final class Decision {
    public final boolean stop;
    public final int reasonCode;
    public final int stopMessageIndex;
    public final boolean defeat;
    public final boolean defeatStopAccount;
    public final int statusMessageIndex;
    public final boolean dungeonForceStop;
    public final boolean handInAbsent;
    public final boolean targetReached;
    /**
     * A null value means no dungeon completion value was given; equals treats two nulls as equal
     * and hashCode counts null as 0.
     */
    public final Integer dungeonCompleted;

    public Decision(boolean stop, int reasonCode, int stopMessageIndex, boolean defeat, boolean defeatStopAccount, int statusMessageIndex, boolean dungeonForceStop, boolean handInAbsent, boolean targetReached, Integer dungeonCompleted) {
        this.stop = stop;
        this.reasonCode = reasonCode;
        this.stopMessageIndex = stopMessageIndex;
        this.defeat = defeat;
        this.defeatStopAccount = defeatStopAccount;
        this.statusMessageIndex = statusMessageIndex;
        this.dungeonForceStop = dungeonForceStop;
        this.handInAbsent = handInAbsent;
        this.targetReached = targetReached;
        this.dungeonCompleted = dungeonCompleted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) obj;
        return this.stop == decision.stop && this.reasonCode == decision.reasonCode && this.stopMessageIndex == decision.stopMessageIndex && this.defeat == decision.defeat && this.defeatStopAccount == decision.defeatStopAccount && this.statusMessageIndex == decision.statusMessageIndex && this.dungeonForceStop == decision.dungeonForceStop && this.handInAbsent == decision.handInAbsent && this.targetReached == decision.targetReached && Intrinsics.areEqual(this.dungeonCompleted, decision.dungeonCompleted);
    }

    public final int hashCode() {
        // Each boolean contributes 1231 or 1237, as Boolean.hashCode does, and fields are folded
        // in with a multiplier of 31. For example, stop=true and reasonCode=2 give 1231*31+2 =
        // 38163 before the next field is added.
        int hash = (((((((((this.stop ? 1231 : 1237) * 31 + this.reasonCode) * 31 + this.stopMessageIndex) * 31 + (this.defeat ? 1231 : 1237)) * 31 + (this.defeatStopAccount ? 1231 : 1237)) * 31 + this.statusMessageIndex) * 31 + (this.dungeonForceStop ? 1231 : 1237)) * 31 + (this.handInAbsent ? 1231 : 1237)) * 31 + (this.targetReached ? 1231 : 1237)) * 31;
        Integer dungeonCompleted = this.dungeonCompleted;
        return hash + (dungeonCompleted == null ? 0 : dungeonCompleted.hashCode());
    }

    public final String toString() {
        // The reasonCode field is printed under the label "reason".
        return "Decision(stop=" + this.stop + ", reason=" + this.reasonCode + ", stopMessageIndex=" + this.stopMessageIndex + ", defeat=" + this.defeat + ", defeatStopAccount=" + this.defeatStopAccount + ", statusMessageIndex=" + this.statusMessageIndex + ", dungeonForceStop=" + this.dungeonForceStop + ", handInAbsent=" + this.handInAbsent + ", targetReached=" + this.targetReached + ", dungeonCompleted=" + this.dungeonCompleted + ')';
    }
}
