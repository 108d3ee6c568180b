/*
 * Planner action carrying one drug id. Instances are equal exactly when their drug ids match, and
 * the id itself serves as the hash code, so equal actions hash alike.
 */
package app.battle.drugplan;

public final class UseBlueAction extends DrugPlanner {
    public final int drugId;

    public UseBlueAction(int drugId) {
        this.drugId = drugId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UseBlueAction) && this.drugId == ((UseBlueAction) other).drugId;
    }

    public final int hashCode() {
        return this.drugId;
    }

    public final String toString() {
        return "UseBlue(drugId=" + this.drugId + ')';
    }
}
