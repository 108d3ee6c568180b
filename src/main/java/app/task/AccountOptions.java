/*
 * Fills in the missing parts of an account's option objects with defaults, attaching any new
 * object to the UserData so later reads find non-null parts, and converts an OtherOption into the
 * ItemLoadout view model. For a null user each getter returns a fresh default that is not attached
 * anywhere. Only null fields are replaced; values already present are never overwritten.
 */
package app.task;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.account.config.DrugOption;
import com.caltavik.xiyou.account.config.FunctionOption;
import com.caltavik.xiyou.account.config.OtherOption;
import com.caltavik.xiyou.account.config.SkillOption;

import app.fairy.ItemLoadout;
import app.fairy.IntFlagPair;
import app.fairy.AnchorInfo;
import app.fairy.ActionModeCallback;
import app.dialog.ExitTracker;
import app.model.ProxyField;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class AccountOptions {
    /**
     * The blood and law items default to DrugItem.of with fixed arguments when missing.
     */
    public static final DrugOption drugOption(UserData user) {
        List defaults = ConfigConverter.drugNames;
        if (user == null) {
            return new DrugOption();
        }
        if (user.getDrugOption() == null) {
            user.setDrugOption(new DrugOption());
        }
        DrugOption drugOption = user.getDrugOption();
        if (drugOption.bloodOption == null) {
            drugOption.bloodOption = DrugOption.DrugItem.Companion.of(1);
        }
        if (drugOption.lawOption == null) {
            drugOption.lawOption = DrugOption.DrugItem.Companion.of(17);
        }
        return drugOption;
    }

    /**
     * Every nested config is created when null, so callers can read any sub-config without null
     * checks.
     */
    public static final FunctionOption functionOption(UserData user) {
        List defaults = ConfigConverter.drugNames;
        if (user == null) {
            return new FunctionOption();
        }
        if (user.getFunctionOption() == null) {
            user.setFunctionOption(new FunctionOption());
        }
        FunctionOption opt = user.getFunctionOption();
        if (opt.bodyConfig == null) {
            opt.bodyConfig = new FunctionOption.BodyConfig();
        }
        FunctionOption.BodyConfig bodyConfig = opt.bodyConfig;
        if (bodyConfig.receive == null) {
            // Seven flags, all false by default. An existing receive array is kept as it is,
            // whatever its length.
            bodyConfig.receive = new boolean[7];
        }
        if (opt.goldFairyConfig == null) {
            opt.goldFairyConfig = new FunctionOption.PetConfig();
        }
        if (opt.scatteredFairyConfig == null) {
            opt.scatteredFairyConfig = new FunctionOption.PetConfig();
        }
        if (opt.petList == null) {
            opt.petList = new LinkedHashSet();
        }
        if (opt.remindConfig == null) {
            opt.remindConfig = new FunctionOption.RemindConfig();
        }
        if (opt.otherConfig == null) {
            opt.otherConfig = new FunctionOption.OtherConfig();
        }
        if (opt.copyConfig == null) {
            opt.copyConfig = new FunctionOption.CopyConfig();
        }
        if (opt.combatConfig == null) {
            opt.combatConfig = new FunctionOption.CombatConfig();
        }
        if (opt.changingCornersConfig == null) {
            opt.changingCornersConfig = new FunctionOption.ChangingCornersConfig();
        }
        if (opt.mainLineConfig == null) {
            opt.mainLineConfig = new FunctionOption.MainLineConfig();
        }
        return opt;
    }

    /**
     * Expects an option already filled in by otherOption: a null option or a null nested part
     * throws NullPointerException. Each one-key item becomes a ProxyField of its time and status.
     */
    public static final ItemLoadout buildOtherView(OtherOption option) {
        List defaults = ConfigConverter.drugNames;
        Object attrNames = ItemLoadout.attrNames;
        OtherOption.OneKeyOption oneKeyOption = option.oneKeyOption;
        boolean z = oneKeyOption.replaceUser;
        OtherOption.OptionItem optionItem = oneKeyOption.runHoop;
        ExitTracker exitTracker = new ExitTracker(z, new ProxyField(optionItem.time, optionItem.status), new ProxyField(option.oneKeyOption.digTreasure.time, option.oneKeyOption.digTreasure.status), new ProxyField(option.oneKeyOption.autoCopy.time, option.oneKeyOption.autoCopy.status), new ProxyField(option.oneKeyOption.beatMonsters.time, option.oneKeyOption.beatMonsters.status));
        IntFlagPair intFlagPair = new IntFlagPair(option.betActivity.automatic, option.betActivity.betType);
        IntFlagPair intFlagPair2 = new IntFlagPair(option.moraActivity.automatic, option.moraActivity.type);
        AnchorInfo anchorInfo = new AnchorInfo(option.combinedOreOption.boy, option.combinedOreOption.buy, option.combinedOreOption.type, option.combinedOreOption.grade, option.combinedOreOption.buyNum);
        ActionModeCallback actionModeCallback = new ActionModeCallback(option.combinedGemOption.grade, option.combinedGemOption.same, option.combinedGemOption.typeList);
        return new ItemLoadout(exitTracker, intFlagPair, intFlagPair2, anchorInfo, actionModeCallback);
    }

    /**
     * Numbers are truncated (3.9 gives 3), null gives fallback, and anything else is parsed from
     * toString: "42" gives 42, while " 42" or "abc" give fallback because parseInt does not trim.
     */
    public static int intOr(int fallback, Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Each of the four one-key items gets its own default time string when missing; the activity
     * and combine options get fresh objects.
     */
    public static final OtherOption otherOption(UserData user) {
        List defaults = ConfigConverter.drugNames;
        if (user == null) {
            return new OtherOption();
        }
        if (user.getOtherOption() == null) {
            user.setOtherOption(new OtherOption());
        }
        OtherOption opt = user.getOtherOption();
        if (opt.oneKeyOption == null) {
            opt.oneKeyOption = new OtherOption.OneKeyOption();
        }
        OtherOption.OneKeyOption oneKeyOption = opt.oneKeyOption;
        if (oneKeyOption.runHoop == null) {
            oneKeyOption.runHoop = OtherOption.OptionItem.Companion.of("04:10");
        }
        OtherOption.OneKeyOption oneKeyOption2 = opt.oneKeyOption;
        if (oneKeyOption2.beatMonsters == null) {
            oneKeyOption2.beatMonsters = OtherOption.OptionItem.Companion.of("04:30");
        }
        OtherOption.OneKeyOption oneKeyOption3 = opt.oneKeyOption;
        if (oneKeyOption3.digTreasure == null) {
            oneKeyOption3.digTreasure = OtherOption.OptionItem.Companion.of("09:10");
        }
        OtherOption.OneKeyOption oneKeyOption4 = opt.oneKeyOption;
        if (oneKeyOption4.autoCopy == null) {
            oneKeyOption4.autoCopy = OtherOption.OptionItem.Companion.of("01:00");
        }
        if (opt.betActivity == null) {
            opt.betActivity = new OtherOption.BetActivity();
        }
        if (opt.moraActivity == null) {
            opt.moraActivity = new OtherOption.MoraActivity();
        }
        if (opt.combinedOreOption == null) {
            opt.combinedOreOption = new OtherOption.CombinedOreOption();
        }
        if (opt.combinedGemOption == null) {
            opt.combinedGemOption = new OtherOption.CombinedGemOption();
        }
        OtherOption.CombinedGemOption combinedGemOption = opt.combinedGemOption;
        // The gem type set is filled separately because the CombinedGemOption may exist with a
        // null set.
        if (combinedGemOption.typeList == null) {
            combinedGemOption.typeList = new LinkedHashSet();
        }
        return opt;
    }

    /**
     * Creates the four maps when null, then calls hydrate on every call, even when nothing was
     * missing.
     */
    public static final SkillOption skillOption(UserData user) {
        List defaults = ConfigConverter.drugNames;
        if (user == null) {
            return new SkillOption();
        }
        if (user.getSkillOption() == null) {
            user.setSkillOption(new SkillOption());
        }
        SkillOption opt = user.getSkillOption();
        if (opt.selectSkill == null) {
            opt.selectSkill = new LinkedHashMap();
        }
        if (opt.skillMap == null) {
            opt.skillMap = new LinkedHashMap();
        }
        if (opt.skillOwnerNames == null) {
            opt.skillOwnerNames = new LinkedHashMap();
        }
        if (opt.brushCookedMap == null) {
            opt.brushCookedMap = new LinkedHashMap();
        }
        opt.hydrate();
        return opt;
    }
}
