/*
 * Every field is final and set only by this constructor, so changing any setting means building a
 * new instance. The two name lists are kept as the references passed in.
 */
package app.fairy;

import com.caltavik.xiyou.account.config.DrugOption;

import java.util.List;

/**
 * Drug recovery settings of one account as the dialog edits them (DrugRecoveryState) and the
 * config saver writes them back into its DrugOption: the recovery checks, the blood (HP) and law
 * (MP) drug sections with their name lists, and the recovery mode.
 */
public final class ClickEvent {
    public final boolean recoveryDrugCheck;
    public final boolean recoveryPhysicianCheck;
    public final boolean buyTie;
    public final boolean stopWhenNoDrug;
    public final boolean bloodUse;
    public final boolean bloodBuy;
    public final boolean bloodBoy;
    public final boolean bloodAutoSelect;
    public final int bloodIndex;
    /**
     * Counts like this one are held as text and never parsed here, so they may be empty or
     * non-numeric; whoever reads them must parse them and handle failure. The same holds for
     * bloodBuyNum, lawJoinNum, lawBuyNum, recoveryHpPercent and battleCount.
     */
    public final String bloodJoinNum;
    public final String bloodBuyNum;
    /**
     * The law fields mirror the blood fields one for one and in the same order.
     */
    public final boolean lawUse;
    public final boolean lawBuy;
    public final boolean lawBoy;
    public final boolean lawAutoSelect;
    public final int lawIndex;
    public final String lawJoinNum;
    public final String lawBuyNum;
    /**
     * This is a raw list stored by reference with no element-type or null check, so a caller that
     * later changes the list also changes what this object holds.
     */
    public final List bloodNames;
    public final List lawNames;
    public final int sort;
    public final boolean escapeWhenOutmatched;
    public final String recoveryHpPercent;
    public final DrugOption.RecoveryMode recoveryMode;
    public final String battleCount;

    /**
     * Arguments follow the field order exactly. Many neighbouring parameters share a type (boolean
     * or String), so two swapped arguments still compile; check callers by position.
     */
    public ClickEvent(boolean recoveryDrugCheck, boolean recoveryPhysicianCheck, boolean buyTie, boolean stopWhenNoDrug,
            boolean bloodUse, boolean bloodBuy, boolean bloodBoy, boolean bloodAutoSelect, int bloodIndex, String bloodJoinNum,
            String bloodBuyNum, boolean lawUse, boolean lawBuy, boolean lawBoy, boolean lawAutoSelect, int lawIndex,
            String lawJoinNum, String lawBuyNum, List bloodNames, List lawNames, int sort, boolean escapeWhenOutmatched,
            String recoveryHpPercent, DrugOption.RecoveryMode recoveryMode, String battleCount) {
        this.recoveryDrugCheck = recoveryDrugCheck;
        this.recoveryPhysicianCheck = recoveryPhysicianCheck;
        this.buyTie = buyTie;
        this.stopWhenNoDrug = stopWhenNoDrug;
        this.bloodUse = bloodUse;
        this.bloodBuy = bloodBuy;
        this.bloodBoy = bloodBoy;
        this.bloodAutoSelect = bloodAutoSelect;
        this.bloodIndex = bloodIndex;
        this.bloodJoinNum = bloodJoinNum;
        this.bloodBuyNum = bloodBuyNum;
        this.lawUse = lawUse;
        this.lawBuy = lawBuy;
        this.lawBoy = lawBoy;
        this.lawAutoSelect = lawAutoSelect;
        this.lawIndex = lawIndex;
        this.lawJoinNum = lawJoinNum;
        this.lawBuyNum = lawBuyNum;
        this.bloodNames = bloodNames;
        this.lawNames = lawNames;
        this.sort = sort;
        this.escapeWhenOutmatched = escapeWhenOutmatched;
        this.recoveryHpPercent = recoveryHpPercent;
        this.recoveryMode = recoveryMode;
        this.battleCount = battleCount;
    }
}
