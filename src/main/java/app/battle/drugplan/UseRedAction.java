/*
 * Planner action carrying one drug id. Instances are equal exactly when their drug ids match, and
 * the id itself serves as the hash code, so equal actions hash alike.
 */
package app.battle.drugplan;

public final class UseRedAction extends DrugPlanner {
    public final int drugId;

    public UseRedAction(int drugId) {
        this.drugId = drugId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UseRedAction) && this.drugId == ((UseRedAction) other).drugId;
    }

    public final int hashCode() {
        return this.drugId;
    }

    public final String toString() {
        return "UseRed(drugId=" + this.drugId + ')';
    }
}
