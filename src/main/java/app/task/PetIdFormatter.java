package app.task;

import app.battle.drugplan.SlotAction;
import kotlin.jvm.functions.Function1;

/**
 * Text of one item for a joined log line, chosen by kind. Kind 29: an executed slot action as
 * "s" slot ":" action "/" value "@" target, as the battle planner logs its acts.
 */
public final class PetIdFormatter implements Function1 {
    public final int kind;

    public PetIdFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SlotAction action = (SlotAction) obj;
        return "s" + action.slot + ':' + action.action + '/' + action.value + '@' + action.targetId;
    }
}
