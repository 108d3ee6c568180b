package app.battle.drugplan;

/**
 * The policy module's answer to one drug request (DrugPlanner.exchangeDrugSelect): the five ints
 * after the reply's 4-byte header, in reply order.
 */
public final class DrugResponse {
    public final int picked;
    public final int drugId;
    public final int index;
    public final int targetHeal;
    public final int heal;

    public DrugResponse(int picked, int drugId, int index, int targetHeal, int heal) {
        this.picked = picked;
        this.drugId = drugId;
        this.index = index;
        this.targetHeal = targetHeal;
        this.heal = heal;
    }
}
