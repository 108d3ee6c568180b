/*
 * Immutable dungeon policy carrying the chosen dungeon index and an error-stop flag. The
 * constructor fixes the other three policies to AUTO_RESUME, STOP_WHEN_INSUFFICIENT and
 * FOLLOW_SERVER_ACTION, so callers cannot vary them. It rejects indexes outside 0..4, the same
 * range DungeonExecutionContext checks against this object, and equality compares all five fields.
 */
package dungeon;

public final class DungeonPolicy {
    public final BattleLock resumePolicy;
    public final int selectedDungeon;
    public final boolean errorStop;
    public final DrugLabels rewardPolicy;
    public final AccountKey supplyPolicy;

    public DungeonPolicy(int selectedDungeon, boolean errorStop) {
        BattleLock autoResume = BattleLock.AUTO_RESUME;
        AccountKey stopOnSupplyFail = AccountKey.STOP_WHEN_INSUFFICIENT;
        DrugLabels followServerAction = DrugLabels.FOLLOW_SERVER_ACTION;
        this.selectedDungeon = selectedDungeon;
        this.errorStop = errorStop;
        this.resumePolicy = autoResume;
        this.supplyPolicy = stopOnSupplyFail;
        this.rewardPolicy = followServerAction;

        // For example selectedDungeon 0 and 4 pass; 5 or -1 make rangeOk false and the constructor
        // throws after the fields are already set.
        boolean rangeOk = selectedDungeon >= 0 && selectedDungeon < 5;
        if (!rangeOk) {
            throw new IllegalArgumentException("selectedDungeon 必须在 0..4".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DungeonPolicy)) return false;
        DungeonPolicy other2 = (DungeonPolicy) other;
        if (this.selectedDungeon != other2.selectedDungeon) return false;
        if (this.errorStop != other2.errorStop) return false;
        if (this.resumePolicy != other2.resumePolicy) return false;
        if (this.supplyPolicy != other2.supplyPolicy) return false;
        if (this.rewardPolicy != other2.rewardPolicy) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237 like Boolean.hashCode, and each enum hash is added before
        // the next multiply by 31, so field order affects the result.
        return (this.rewardPolicy.hashCode() +
                ((this.supplyPolicy.hashCode() +
                        ((this.resumePolicy.hashCode() +
                                (this.selectedDungeon * 31 + (this.errorStop ? 1231 : 1237)) * 31) * 31)) * 31));
    }

    @Override
    public final String toString() {
        return "DungeonPolicy(selectedDungeon=" + this.selectedDungeon + ", errorStop=" + this.errorStop +
                ", resumePolicy=" + this.resumePolicy + ", supplyPolicy=" + this.supplyPolicy +
                ", rewardPolicy=" + this.rewardPolicy + ")";
    }
}
