package app.battle.drugplan;

/**
 * One line of DrugPlanner.planDrugUsage: the pill number (slot plus one), its slot and how many
 * to carry.
 */
public final class DrugUsage {
    public final int number;
    public final int slot;
    public final int amount;

    public DrugUsage(int number, int slot, int amount) {
        this.number = number;
        this.slot = slot;
        this.amount = amount;
    }
}
