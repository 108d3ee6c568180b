package app.battle.drugplan;

/**
 * The drug the policy module picks for a restock (DrugPlanner.autoPickDrug); selected is false
 * when it picked none. slot is the drug's position in DrugNames.
 */
public final class DrugChoice {
    public final boolean selected;
    public final int drugId;
    public final int slot;
    public final int targetHeal;
    public final int heal;

    public DrugChoice(boolean selected, int drugId, int slot, int targetHeal, int heal) {
        this.selected = selected;
        this.drugId = drugId;
        this.slot = slot;
        this.targetHeal = targetHeal;
        this.heal = heal;
    }
}
