package app.battle.drugplan;

/** One drug purchase: the drug, its tier slot in DrugNames and how many to buy. */
public final class DrugPurchase {
    public final int drugId;
    public final int code;
    public final int count;

    public DrugPurchase(int drugId, int code, int count) {
        this.drugId = drugId;
        this.code = code;
        this.count = count;
    }
}
