/*
 * Immutable pairing of an enemy id with a count, compared field by field. Hashing is enemyId*31 +
 * count, so enemyId 2 with count 5 hashes to 67.
 */
package dungeon;

import helpers.StringBuilders;

public final class RewardFight {
    public final int enemyId;
    public final int count;

    public RewardFight(int enemyId, int count) {
        this.enemyId = enemyId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RewardFight)) return false;
        RewardFight other2 = (RewardFight) other;
        if (this.enemyId != other2.enemyId) return false;
        if (this.count != other2.count) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.enemyId * 31 + this.count;
    }

    @Override
    public final String toString() {
        // StringBuilders.closeWith receives the prefix text, count and the closing parenthesis.
        return StringBuilders.closeWith(new StringBuilder("RewardFight(enemyId=").append(this.enemyId)
                .append(", count="), this.count, ')');
    }
}
