package app.battle.drugplan;

/**
 * What the policy module says of one bag item (DrugPlanner.queryDrugSummary): kind 1 red drug,
 * 2 blue drug; count and special as the recycling and storing steps read them.
 */
public final class DrugSummary {
    public final int kind;
    public final int count;
    public final int special;

    public DrugSummary(int kind, int count, int special) {
        this.kind = kind;
        this.count = count;
        this.special = special;
    }
}
