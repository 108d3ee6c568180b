package app.task;

import app.battle.drugplan.DrugNames;
import app.dialog.SessionController;
import app.fairy.ClickEvent;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Turns an account's stored options into the forms its config dialogs edit; DispatchTask's saver
 * writes the edited forms back. owner is the host the scheduler is reached through.
 */
public final class ConfigConverter {
    /** Drug names by id less one: ids 1 to 16 the blood (HP) pills, 17 to 32 the law (MP) elixirs. */
    public static final List drugNames;

    static {
        ArrayList names = new ArrayList(Arrays.asList(DrugNames.pillNames));
        names.addAll(Arrays.asList(DrugNames.elixirNames));
        drugNames = Collections.unmodifiableList(names);
    }

    public final SessionController owner;

    public ConfigConverter(SessionController owner) {
        this.owner = owner;
    }

    /**
     * The drug dialog's form of option. The blood list holds ids 1 to 16 and the law list ids 17
     * to 32, so each index is the drug id less its list's first id, as the saver adds it back.
     * Numbers go in as the text the dialog edits.
     */
    public static ClickEvent buildDrugSettings(DrugOption option, UserData user) {
        DrugOption.DrugItem blood = option.bloodOption;
        DrugOption.DrugItem law = option.lawOption;
        List bloodNames = drugNames.subList(0, 16);
        List lawNames = drugNames.subList(16, 32);
        // sort has no reader; the dialog carries it back unchanged.
        return new ClickEvent(option.recoveryDrugCheck, option.recoveryPhysicianCheck, option.buyTie, option.stopWhenNoDrug,
                blood.use, blood.buy, blood.boy, option.bloodAutoSelect, blood.drugId - 1, String.valueOf(blood.joinNum),
                String.valueOf(blood.buyNum), law.use, law.buy, law.boy, option.lawAutoSelect, law.drugId - 17,
                String.valueOf(law.joinNum), String.valueOf(law.buyNum), bloodNames, lawNames, 0, option.escapeWhenOutmatched,
                String.valueOf(option.recoveryHpPercent), option.recoveryMode, String.valueOf(option.battleCountUseDoctor));
    }
}
