/*
 * Immutable input bundle for one party round. It holds the allies and enemies lists, drug ids and
 * stocks, behaviour flags, capture settings, and the battle and round identifiers. RoundMessages
 * casts each element of allies to Ally while searching it by slot or unitId, so that list must
 * contain only Ally objects. The lists are raw types and are kept as the ArrayList instances
 * passed in, so later changes by the caller show through. Equality, hashing and text form cover
 * all 23 fields.
 */
package app.battle.drugplan;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PartyRoundObservation {
    /**
     * Scanned in order by findAllyBySlot and by the target searches in RoundMessages. The first
     * element with a matching slot or unitId wins, and an empty list makes those lookups come back
     * null.
     */
    public final List allies;
    public final List enemies;
    /**
     * Raw list whose element type this class does not fix; equals compares it element by element
     * through List.equals.
     */
    public final List redDrugIds;
    public final int blueDrugId;
    public final int reviveDrugId;
    public final boolean bloodUse;
    public final boolean lawUse;
    public final boolean canRestockRed;
    public final boolean canRestockBlue;
    public final boolean stopWithoutRestock;
    public final int bloodJoin;
    public final int lawJoin;
    public final boolean legacyThresholdOnly;
    public final boolean hasRevive;
    public final String battleId;
    public final int roundId;
    public final int mode;
    public final int captureTargetSlot;
    public final int captureManaCost;
    public final int redStock;
    public final int blueStock;
    public final boolean escapeWhenOutmatched;
    public final int controlHitBps;

    /**
     * Only battleId is null-checked; the three lists and their contents are taken as given. The
     * parameters are ArrayList while the fields are List, so the stored objects are always
     * ArrayList instances.
     */
    public PartyRoundObservation(
            ArrayList allies, ArrayList enemies, ArrayList redDrugIds, int blueDrugId, int reviveDrugId,
            boolean bloodUse, boolean lawUse, boolean canRestockRed, boolean canRestockBlue,
            boolean stopWithoutRestock, int bloodJoin, int lawJoin,
            boolean legacyThresholdOnly, boolean hasRevive,
            String battleId, int roundId, int mode, int captureTargetSlot, int captureManaCost,
            int redStock, int blueStock, boolean escapeWhenOutmatched, int controlHitBps) {
        // Rejects a null battleId before any field is assigned, which keeps the
        // battleId.hashCode() call in hashCode from failing on that field.
        Intrinsics.checkNotNullParameter(battleId, "battleId");
        this.allies = allies;
        this.enemies = enemies;
        this.redDrugIds = redDrugIds;
        this.blueDrugId = blueDrugId;
        this.reviveDrugId = reviveDrugId;
        this.bloodUse = bloodUse;
        this.lawUse = lawUse;
        this.canRestockRed = canRestockRed;
        this.canRestockBlue = canRestockBlue;
        this.stopWithoutRestock = stopWithoutRestock;
        this.bloodJoin = bloodJoin;
        this.lawJoin = lawJoin;
        this.legacyThresholdOnly = legacyThresholdOnly;
        this.hasRevive = hasRevive;
        this.battleId = battleId;
        this.roundId = roundId;
        this.mode = mode;
        this.captureTargetSlot = captureTargetSlot;
        this.captureManaCost = captureManaCost;
        this.redStock = redStock;
        this.blueStock = blueStock;
        this.escapeWhenOutmatched = escapeWhenOutmatched;
        this.controlHitBps = controlHitBps;
    }
    /**
     * List fields go through Intrinsics.areEqual, which calls List.equals and in turn Ally.equals
     * for each ally. A change to any field of any ally therefore makes two observations unequal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PartyRoundObservation)) return false;
        PartyRoundObservation that = (PartyRoundObservation) o;
        if (!Intrinsics.areEqual(this.allies, that.allies)) return false;
        if (!Intrinsics.areEqual(this.enemies, that.enemies)) return false;
        if (!Intrinsics.areEqual(this.redDrugIds, that.redDrugIds)) return false;
        if (this.blueDrugId != that.blueDrugId) return false;
        if (this.reviveDrugId != that.reviveDrugId) return false;
        if (this.bloodUse != that.bloodUse) return false;
        if (this.lawUse != that.lawUse) return false;
        if (this.canRestockRed != that.canRestockRed) return false;
        if (this.canRestockBlue != that.canRestockBlue) return false;
        if (this.stopWithoutRestock != that.stopWithoutRestock) return false;
        if (this.bloodJoin != that.bloodJoin) return false;
        if (this.lawJoin != that.lawJoin) return false;
        if (this.legacyThresholdOnly != that.legacyThresholdOnly) return false;
        if (this.hasRevive != that.hasRevive) return false;
        if (!Intrinsics.areEqual(this.battleId, that.battleId)) return false;
        if (this.roundId != that.roundId) return false;
        if (this.mode != that.mode) return false;
        if (this.captureTargetSlot != that.captureTargetSlot) return false;
        if (this.captureManaCost != that.captureManaCost) return false;
        if (this.redStock != that.redStock) return false;
        if (this.blueStock != that.blueStock) return false;
        if (this.escapeWhenOutmatched != that.escapeWhenOutmatched) return false;
        if (this.controlHitBps != that.controlHitBps) return false;
        return true;
    }

    /**
     * Calls hashCode on allies, enemies and redDrugIds first, so none of the three may be null
     * when an observation is hashed. Element hashCodes feed in as well, so an Ally with a null
     * name also makes this call throw.
     */
    @Override public int hashCode() {
        int result = this.allies.hashCode();
        result = 31 * result + this.enemies.hashCode();
        result = 31 * result + this.redDrugIds.hashCode();
        result = 31 * result + this.blueDrugId;
        result = 31 * result + this.reviveDrugId;
        result = 31 * result + (this.bloodUse ? 1231 : 1237);
        result = 31 * result + (this.lawUse ? 1231 : 1237);
        result = 31 * result + (this.canRestockRed ? 1231 : 1237);
        result = 31 * result + (this.canRestockBlue ? 1231 : 1237);
        result = 31 * result + (this.stopWithoutRestock ? 1231 : 1237);
        result = 31 * result + this.bloodJoin;
        result = 31 * result + this.lawJoin;
        result = 31 * result + (this.legacyThresholdOnly ? 1231 : 1237);
        result = 31 * result + (this.hasRevive ? 1231 : 1237);
        result = 31 * result + this.battleId.hashCode();
        result = 31 * result + this.roundId;
        result = 31 * result + this.mode;
        result = 31 * result + this.captureTargetSlot;
        result = 31 * result + this.captureManaCost;
        result = 31 * result + this.redStock;
        result = 31 * result + this.blueStock;
        result = 31 * result + (this.escapeWhenOutmatched ? 1231 : 1237);
        result = 31 * result + this.controlHitBps;
        return result;
    }

    /**
     * Each list prints through its own toString, which nests every element's text, so the result
     * can be long for a full party.
     */
    @Override public String toString() {
        return "PartyRoundObservation(allies=" + this.allies + ", enemies=" + this.enemies + ", redDrugIds=" + this.redDrugIds + ", blueDrugId=" + this.blueDrugId + ", reviveDrugId=" + this.reviveDrugId + ", bloodUse=" + this.bloodUse + ", lawUse=" + this.lawUse + ", canRestockRed=" + this.canRestockRed + ", canRestockBlue=" + this.canRestockBlue + ", stopWithoutRestock=" + this.stopWithoutRestock + ", bloodJoin=" + this.bloodJoin + ", lawJoin=" + this.lawJoin + ", legacyThresholdOnly=" + this.legacyThresholdOnly + ", hasRevive=" + this.hasRevive + ", battleId=" + this.battleId + ", roundId=" + this.roundId + ", mode=" + this.mode + ", captureTargetSlot=" + this.captureTargetSlot + ", captureManaCost=" + this.captureManaCost + ", redStock=" + this.redStock + ", blueStock=" + this.blueStock + ", escapeWhenOutmatched=" + this.escapeWhenOutmatched + ", controlHitBps=" + this.controlHitBps + ")";
    }
}
