/*
 * Carries one unit's in-round inputs as public final fields, set once by the constructor and never
 * changed. It holds no logic of its own; it only stores the values given to it.
 */
package app.battle.drugplan;

/**
 * The full in-round state DrugPlanner.resolveDrugAction sends for one unit: the flags in bit order,
 * then the numbers in request order.
 */
public final class FullCombatState extends DrugPlanner {
    public final boolean bloodEnabled;
    public final boolean lawEnabled;
    public final boolean canRestockRed;
    public final boolean canRestockBlue;
    public final boolean stopWithoutRestock;
    public final boolean hasRevive;
    public final boolean legacyThresholdOnly;
    public final boolean outmatchedEscape;
    public final boolean tacticalDeath;
    public final boolean stopSupply;
    public final boolean controlActive;
    /**
     * mode is the single int among the flags, placed between controlActive and pendingCapture
     * rather than with the numbers that follow.
     */
    public final int mode;
    public final boolean pendingCapture;
    public final boolean blockPhysician;
    /**
     * From here on every field is an int, twelve in all, ending with roundId and battleId.
     */
    public final int incomingDamage;
    public final int skillMana;
    public final int lawCurrent;
    public final int escort;
    public final int bloodCurrent;
    public final int bloodMax;
    public final int lastIncoming;
    public final int lawMax;
    public final int bloodJoin;
    public final int lawJoin;
    public final int roundId;
    public final int battleId;

    /**
     * The arguments are positional: eleven booleans, then the int mode, then two booleans, then
     * twelve ints. Swapping two neighbours of the same type still compiles, so callers must keep
     * this exact order.
     */
    public FullCombatState(boolean bloodEnabled, boolean lawEnabled, boolean canRestockRed, boolean canRestockBlue,
            boolean stopWithoutRestock, boolean hasRevive, boolean legacyThresholdOnly, boolean outmatchedEscape,
            boolean tacticalDeath, boolean stopSupply, boolean controlActive, int mode, boolean pendingCapture,
            boolean blockPhysician, int incomingDamage, int skillMana, int lawCurrent, int escort, int bloodCurrent,
            int bloodMax, int lastIncoming, int lawMax, int bloodJoin, int lawJoin, int roundId, int battleId) {
        // Plain assignments with no checks, so negative, zero or out-of-range numbers are stored
        // exactly as given.
        this.bloodEnabled = bloodEnabled;
        this.lawEnabled = lawEnabled;
        this.canRestockRed = canRestockRed;
        this.canRestockBlue = canRestockBlue;
        this.stopWithoutRestock = stopWithoutRestock;
        this.hasRevive = hasRevive;
        this.legacyThresholdOnly = legacyThresholdOnly;
        this.outmatchedEscape = outmatchedEscape;
        this.tacticalDeath = tacticalDeath;
        this.stopSupply = stopSupply;
        this.controlActive = controlActive;
        this.mode = mode;
        this.pendingCapture = pendingCapture;
        this.blockPhysician = blockPhysician;
        this.incomingDamage = incomingDamage;
        this.skillMana = skillMana;
        this.lawCurrent = lawCurrent;
        this.escort = escort;
        this.bloodCurrent = bloodCurrent;
        this.bloodMax = bloodMax;
        this.lastIncoming = lastIncoming;
        this.lawMax = lawMax;
        this.bloodJoin = bloodJoin;
        this.lawJoin = lawJoin;
        this.roundId = roundId;
        this.battleId = battleId;
    }
}
