/*
 * Builds the editable recovery settings for one ClickEvent: each flag, mode and text from the
 * event is wrapped in a Q.h0_2 holder with the shared policy Q.T_2.f, and each selection index in
 * a Q.e0_2 holder from Q.d_2.M. Text values start from AssistantUtils.trimOrDefault with a
 * per-field fallback, sub-switches are combined with their master switch, and saved indices are
 * clamped to their option list. The accessors and setters below read and write the same holders.
 */
package app.account.ui;

import app.assistant.AssistantUtils;
import app.fairy.ClickEvent;
import com.caltavik.xiyou.account.config.DrugOption;

import java.util.List;

public final class DrugRecoveryState {
    public final List drugOptions;
    public final List fastDrugOptions;
    public final Q.h0_2 recoveryMode;
    public final Q.h0_2 reserveText;
    public final Q.h0_2 useOption;
    public final Q.h0_2 targetOption;
    public final Q.h0_2 intervalText;
    public final Q.h0_2 scopeOption;
    public final Q.h0_2 limitOption;
    public final Q.h0_2 filterOption;
    public final Q.h0_2 drugEnabled;
    public final Q.h0_2 autoRecover;
    public final Q.h0_2 repeatEnabled;
    public final Q.e0_2 selectedIndex;
    public final Q.h0_2 thresholdText;
    public final Q.h0_2 amountText;
    public final Q.h0_2 fastMode;
    public final Q.h0_2 fastEnabled;
    public final Q.h0_2 fastAutoRecover;
    public final Q.e0_2 fastSelectedIndex;
    public final Q.h0_2 fastThresholdText;
    public final Q.h0_2 fastAmountText;

    public DrugRecoveryState(ClickEvent event) {
        this.drugOptions = event.bloodNames;
        this.fastDrugOptions = event.lawNames;
        Q.T_2 policy = Q.T_2.f;
        this.recoveryMode = Q.d_2.N(event.recoveryMode, policy);
        this.reserveText = Q.d_2.N(AssistantUtils.trimOrDefault(event.battleCount, "0"), policy);
        this.useOption = Q.d_2.N(event.recoveryDrugCheck, policy);
        this.targetOption = Q.d_2.N(event.recoveryPhysicianCheck, policy);
        this.intervalText = Q.d_2.N(AssistantUtils.trimOrDefault(event.recoveryHpPercent, "60"), policy);
        this.scopeOption = Q.d_2.N(event.buyTie, policy);
        this.limitOption = Q.d_2.N(event.stopWhenNoDrug, policy);
        this.filterOption = Q.d_2.N(event.escapeWhenOutmatched, policy);
        this.drugEnabled = Q.d_2.N(event.bloodUse, policy);
        boolean auto = event.bloodBuy;
        // sub-options only count while the drug switch is on
        this.autoRecover = Q.d_2.N(auto && event.bloodUse, policy);
        this.repeatEnabled = Q.d_2.N(event.bloodBoy && event.bloodUse, policy);
        // i2 starts at -1 and i3 at 0 for the fast index computed further down; i is assigned on
        // both branches before use.
        int i2 = -1;
        int i3 = 0;
        int i;
        // -1 means no option; otherwise the saved index clamped to the list
        if (this.drugOptions.isEmpty()) {
            i = -1;
        } else {
            int size = this.drugOptions.size();
            // E.g. bloodIndex 7 with 3 options gives min(7, 2) = 2, and bloodIndex -4 gives max(0,
            // -4) = 0.
            i = size > 0 ? Math.max(0, Math.min(event.bloodIndex, size - 1)) : 0;
        }
        this.selectedIndex = Q.d_2.M(i);
        this.thresholdText = Q.d_2.N(AssistantUtils.trimOrDefault(event.bloodJoinNum, "50"), policy);
        this.amountText = Q.d_2.N(AssistantUtils.trimOrDefault(event.bloodBuyNum, "10"), policy);
        this.fastMode = Q.d_2.N(event.lawUse, policy);
        // Same rule as the drug side: both fast sub-switches start false unless lawUse is true.
        this.fastEnabled = Q.d_2.N(event.lawBoy && event.lawUse, policy);
        this.fastAutoRecover = Q.d_2.N(event.lawBuy && event.lawUse, policy);
        // With an empty fast list i2 stays -1; otherwise i3 is the clamped lawIndex, e.g. lawIndex
        // 9 with 5 options becomes 4.
        if (!this.fastDrugOptions.isEmpty()) {
            int size2 = this.fastDrugOptions.size();
            if (size2 > 0) {
                i3 = Math.max(0, Math.min(event.lawIndex, size2 - 1));
            }
            i2 = i3;
        }
        this.fastSelectedIndex = Q.d_2.M(i2);
        this.fastThresholdText = Q.d_2.N(AssistantUtils.trimOrDefault(event.lawJoinNum, "50"), policy);
        this.fastAmountText = Q.d_2.N(AssistantUtils.trimOrDefault(event.lawBuyNum, "10"), policy);
    }

    /**
     * Unboxes the holder's value, so a null stored through the holder would throw
     * NullPointerException here; isFastMode works the same way.
     */
    public final boolean isDrugEnabled() {
        return (Boolean) this.drugEnabled.getValue();
    }

    public final boolean isFastMode() {
        return (Boolean) this.fastMode.getValue();
    }

    public final DrugOption.RecoveryMode getRecoveryMode() {
        return (DrugOption.RecoveryMode) this.recoveryMode.getValue();
    }

    /**
     * Writes only autoRecover and does not re-check drugEnabled, so the AND applied in the
     * constructor holds only for the starting value.
     */
    public final void setAutoRecover(boolean z) {
        this.autoRecover.setValue(Boolean.valueOf(z));
    }

    public final void setFastAutoRecover(boolean z) {
        this.fastAutoRecover.setValue(Boolean.valueOf(z));
    }

    public final void setFastEnabled(boolean z) {
        this.fastEnabled.setValue(Boolean.valueOf(z));
    }

    public final void setRepeatEnabled(boolean z) {
        this.repeatEnabled.setValue(Boolean.valueOf(z));
    }
}
