package app.task;

import app.battle.drugplan.DrugNames;
import app.dialog.SessionController;
import app.fairy.BoolFlags;
import app.fairy.BoolPair;
import app.fairy.ClickEvent;
import app.fairy.CornerSettings;
import app.fairy.Flags2;
import app.fairy.IntFlagPair;
import app.fairy.Request;
import app.fairy.RequestOptions;
import app.security.SecurityHelper;

import com.caltavik.xiyou.account.LoadConfig;
import com.caltavik.xiyou.account.PointAllocation;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.account.config.FunctionOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import text.glyph.MainLineSettings;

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

    /**
     * The function dialog's form of option: the hoop code, the body switches with the seven
     * receive flags, the copy, both fairy settings, the reminders, gold capture, the pet names,
     * the combat and other switches, the main-line nickname, the point allocation and load
     * choices by their order, the corner switches and the hang-up minutes.
     */
    public Request buildFunctionSettings(FunctionOption option) {
        FunctionOption.BodyConfig body = option.bodyConfig;
        FunctionOption.PetConfig gold = option.goldFairyConfig;
        FunctionOption.PetConfig scattered = option.scatteredFairyConfig;
        FunctionOption.CombatConfig combat = option.combatConfig;
        FunctionOption.OtherConfig other = option.otherConfig;
        FunctionOption.ChangingCornersConfig corners = option.changingCornersConfig;
        return new Request(0, null, option.runHoopOption, new Flags2(body.receive, body.buyElixir, body.useElixir),
                new IntFlagPair(option.copyConfig.errorStop, option.copyConfig.copyId),
                new RequestOptions(gold.grasp, gold.remind, gold.buy, gold.boy),
                new RequestOptions(scattered.grasp, scattered.remind, scattered.buy, scattered.boy),
                new BoolPair(option.remindConfig.shock, option.remindConfig.sound), option.goldSpecialGrasp, option.petList, null,
                new BoolFlags(combat.fatigueStops, combat.dieStops, combat.noPhysical, combat.skipNoPk),
                new MainLineSettings(option.mainLineConfig.nickName),
                new BoolFlags(other.receiveParcel, other.continuousDigging, other.surrenderFavor, other.autoEatPeaches),
                option.addBitEnum.ordinal(), option.loadConfig.ordinal(),
                new CornerSettings(corners.runHoop, corners.fatigue, corners.copy, corners.hangUp, corners.digTreasure),
                option.hangUpMinutes);
    }

    /** Writes the edited function form back into user's option; with no user nothing is written. */
    public void saveFunctionConfig(String accountRef, UserData user, Request settings) {
        if (user == null || settings == null) {
            return;
        }
        FunctionOption option = AccountOptions.functionOption(user);
        option.runHoopOption = settings.code;
        FunctionOption.BodyConfig body = option.bodyConfig;
        body.buyElixir = settings.flags.enabled;
        body.useElixir = settings.flags.visible;
        body.receive = ((boolean[]) settings.flags.data).clone();
        option.copyConfig.errorStop = settings.intFlags.flag;
        option.copyConfig.copyId = settings.intFlags.value;
        savePet(option.goldFairyConfig, settings.primaryOptions);
        savePet(option.scatteredFairyConfig, settings.secondaryOptions);
        option.remindConfig.shock = settings.boolPair.first;
        option.remindConfig.sound = settings.boolPair.second;
        option.goldSpecialGrasp = settings.urgent;
        option.petList = new LinkedHashSet(settings.tags);
        FunctionOption.CombatConfig combat = option.combatConfig;
        combat.fatigueStops = settings.leftFlags.enabled;
        combat.dieStops = settings.leftFlags.visible;
        combat.noPhysical = settings.leftFlags.locked;
        combat.skipNoPk = settings.leftFlags.selected;
        option.mainLineConfig.nickName = settings.mainLine.second;
        FunctionOption.OtherConfig other = option.otherConfig;
        other.receiveParcel = settings.rightFlags.enabled;
        other.continuousDigging = settings.rightFlags.visible;
        other.surrenderFavor = settings.rightFlags.locked;
        other.autoEatPeaches = settings.rightFlags.selected;
        option.addBitEnum = PointAllocation.values()[settings.left];
        option.loadConfig = LoadConfig.values()[settings.right];
        FunctionOption.ChangingCornersConfig corners = option.changingCornersConfig;
        corners.runHoop = settings.corner.first;
        corners.fatigue = settings.corner.second;
        corners.copy = settings.corner.third;
        corners.hangUp = settings.corner.fourth;
        corners.digTreasure = settings.corner.fifth;
        option.hangUpMinutes = settings.level;
        SecurityHelper.logInfo("config.save", "保存功能配置 accountRef=" + SecurityHelper.recordTag(accountRef) + " runHoop=" + option.runHoopOption + " hangUpMinutes=" + option.hangUpMinutes);
    }

    private static void savePet(FunctionOption.PetConfig pet, RequestOptions options) {
        pet.grasp = options.priority;
        pet.remind = options.cacheable;
        pet.buy = options.secure;
        pet.boy = options.async;
    }
}
