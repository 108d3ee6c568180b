/*
 * Immutable value recording a fight target (map id, NPC id, how many kills are wanted and how many
 * were already done) as a RunOutcome, with equality, hashing and text built from all four fields.
 */
package app.fight;

public final class FightProgress extends RunOutcome {
    public final int mapId;
    public final int npcId;
    public final int targetCount;
    public final int initialCompleted;

    public FightProgress(int mapId, int npcId, int targetCount, int initialCompleted) {
        this.mapId = mapId;
        this.npcId = npcId;
        this.targetCount = targetCount;
        this.initialCompleted = initialCompleted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, instanceof here accepts only FightProgress itself, so
        // equality stays symmetric.
        if (!(o instanceof FightProgress)) {
            return false;
        }
        FightProgress other = (FightProgress) o;
        if (this.mapId != other.mapId) {
            return false;
        }
        if (this.npcId != other.npcId) {
            return false;
        }
        if (this.targetCount != other.targetCount) {
            return false;
        }
        return this.initialCompleted == other.initialCompleted;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order; for (1, 2, 3, 4):
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.mapId * 31) + this.npcId) * 31) + this.targetCount) * 31) + this.initialCompleted;
    }

    @Override
    public final String toString() {
        int mapId = this.mapId;
        int npcId = this.npcId;
        // Produces text such as "Fight(mapId=1, npcId=2, targetCount=3, initialCompleted=4)".
        StringBuilder sb = new StringBuilder("Fight(mapId=").append(mapId).append(", npcId=").append(npcId).append(", targetCount=");
        sb.append(this.targetCount).append(", initialCompleted=").append(this.initialCompleted).append(')');
        return sb.toString();
    }
}
