/*
 * Builds short display lines for heal and revive actions and maps an action to a summary category.
 * Each line builder finds the acting ally by slot and the target by unitId, then asks the
 * ActionDispatcher for a label per unit id. It falls back to describeUnit when that label is empty
 * and turns the action's value into a drug name. buildReviveLine hands revives of another unit to
 * buildHealLine, so both produce the same wording.
 */
package app.battle.drugplan;

import app.bridge.ActionDispatcher;
import text.StringUtils;

public final class RoundMessages {
    /**
     * Linear scan that returns the first ally whose slot matches, or null when none does,
     * including when the list is empty.
     */
    public static Ally findAllyBySlot(PartyRoundObservation observation, int slot) {
        for (Object element : observation.allies) {
            Ally ally = (Ally) element;
            if (ally.slot == slot) return ally;
        }
        return null;
    }

    /**
     * Null input yields the generic unit label. Otherwise a non-empty label taken from name is
     * returned; an empty one falls back to the character label or, for other units, the pet label
     * plus the slot, so slot 2 gives 宠2.
     */
    public static String describeUnit(Ally unit) {
        if (unit == null) return "单位";
        String label = "";
        if (StringUtils.isEmpty("")) {
            label = unit.name;
        }
        if (!StringUtils.isEmpty(label)) return label;
        return unit.isCharacter ? "人物" : "宠" + unit.slot;
    }

    public static String buildHealLine(
            PartyRoundObservation observation,
            SlotAction action,
            ActionDispatcher dispatcher,
            boolean preserveTarget) {
        Ally allyOrNull = findAllyBySlot(observation, action.slot);
        Ally targetOrNull = null;
        // The target is the first ally whose unitId equals action.targetId; a targetId of 0
        // matches only an ally whose unitId is 0.
        for (Object element : observation.allies) {
            Ally ally = (Ally) element;
            if (ally.unitId == action.targetId) {
                targetOrNull = ally;
                break;
            }
        }
        Ally target = targetOrNull;
        // With no match, the actor itself becomes the target. The comparison below then sees equal
        // unitIds and produces the self-rescue wording.
        if (target == null) target = findAllyBySlot(observation, action.slot);
        // The dispatcher is asked with 0 when the acting slot has no ally. Its result is cast to
        // CharSequence, so any other return type throws ClassCastException.
        CharSequence selfCharSeq = (CharSequence) dispatcher.dispatch(allyOrNull != null ? allyOrNull.unitId : 0);
        String selfLabel = StringUtils.isEmpty(selfCharSeq) ? describeUnit(allyOrNull) : String.valueOf(selfCharSeq);
        CharSequence targetCharSeq = (CharSequence) dispatcher.dispatch(target != null ? target.unitId : action.targetId);
        String targetLabel = StringUtils.isEmpty(targetCharSeq) ? describeUnit(target) : String.valueOf(targetCharSeq);
        int drugNo = action.value;
        // Generic red-potion label unless the value maps to one of the 16 known drugs.
        String drugName = "红药";
        // A value from 1 to 16 selects DrugNames.name(1, value - 1), so value 3 reads index 2.
        // Zero, negative values and 17 or more keep the generic name.
        if (drugNo > 0 && drugNo - 1 >= 0 && drugNo - 1 < 16) {
            drugName = DrugNames.name(1, drugNo - 1);
        }
        // preserveTarget takes precedence over the other two wordings, even when actor and target
        // are the same unit.
        if (preserveTarget) {
            return "回血｜优先保宠" + targetLabel + "｜" + selfLabel + "给" + drugName;
        }
        if (allyOrNull != null && target != null && allyOrNull.unitId != target.unitId) {
            return "回血｜" + selfLabel + "先于" + targetLabel + "出手｜" + drugName + "救" + targetLabel;
        }
        return "回血｜" + selfLabel + "先手自救｜" + drugName;
    }

    public static String buildReviveLine(
            PartyRoundObservation observation,
            SlotAction action,
            ActionDispatcher dispatcher) {
        Ally allyOrNull = findAllyBySlot(observation, action.slot);
        Ally targetOrNull = null;
        for (Object element : observation.allies) {
            Ally ally = (Ally) element;
            if (ally.unitId == action.targetId) {
                targetOrNull = ally;
                break;
            }
        }
        CharSequence selfCharSeq = (CharSequence) dispatcher.dispatch(allyOrNull != null ? allyOrNull.unitId : 0);
        String selfLabel = StringUtils.isEmpty(selfCharSeq) ? describeUnit(allyOrNull) : String.valueOf(selfCharSeq);
        int drugNo = action.value;
        String drugName = "红药";
        if (drugNo > 0 && drugNo - 1 >= 0 && drugNo - 1 < 16) {
            drugName = DrugNames.name(1, drugNo - 1);
        }
        // Only a found target that differs from the actor goes to buildHealLine, which works out
        // both labels and the drug name again. An unknown targetId or a self-revive uses the
        // self-rescue wording built here.
        if (targetOrNull != null && allyOrNull != null && targetOrNull.unitId != allyOrNull.unitId) {
            return buildHealLine(observation, action, dispatcher, false);
        }
        return "回血｜" + selfLabel + "先手自救｜" + drugName;
    }

    // Maps a slot action to its summary category (0..10) by action type and reason.
    public static int drugIdForAction(SlotAction action) {
        // Rules are checked in order and the first match wins, so action 5 maps to 0 whatever its
        // reason. Action 3 with a nonzero targetId and reason 0 maps to 2; with reason 2 it falls
        // through to the next rule and gives 3. Action 3 with targetId 0 also gives 3. Anything
        // that matches no rule maps to 10.
        if (action.action == 5 || action.reason == 4) return 0;
        if (action.reason == 5) return 1;
        if (action.reason == 3 || (action.action == 3 && action.targetId != 0 && action.reason != 2)) return 2;
        if (action.reason == 2 || action.action == 3) return 3;
        if (action.reason == 7 || action.action == 6) return 4;
        if (action.reason == 6 || action.action == 4) return 5;
        if (action.reason == 1) return 6;
        if (action.action == 7 || action.reason == 9) return 7;
        if (action.action == 8 || action.reason == 10) return 8;
        if (action.reason == 8) return 9;
        return 10;
    }
}
