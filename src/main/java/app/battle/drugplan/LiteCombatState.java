package app.battle.drugplan;

/**
 * The lite combat state resolveDrugAction sends as kind 3; its flags go out as bits 0 to 6 in
 * field order.
 */
public final class LiteCombatState extends DrugPlanner {
    public final boolean physicianEnabled;
    public final boolean drugEnabled;
    public final boolean physicianExhausted;
    public final boolean packActive;
    public final boolean petDiedInBattle;
    public final boolean reviveReady;
    public final boolean skipRound;

    public LiteCombatState(boolean physicianEnabled, boolean drugEnabled, boolean physicianExhausted,
                           boolean packActive, boolean petDiedInBattle, boolean reviveReady, boolean skipRound) {
        this.physicianEnabled = physicianEnabled;
        this.drugEnabled = drugEnabled;
        this.physicianExhausted = physicianExhausted;
        this.packActive = packActive;
        this.petDiedInBattle = petDiedInBattle;
        this.reviveReady = reviveReady;
        this.skipRound = skipRound;
    }
}
