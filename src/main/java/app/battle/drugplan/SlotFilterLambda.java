/*
 * Function chosen by kind, with limit as its one parameter. Kind 0 keeps living units in slots
 * below limit, kind 1 asks a BitMask about flag limit, and other kinds pass limit as a map id to
 * CurrentSceneHolder.withMapId.
 */
package app.battle.drugplan;

import com.caltavik.xiyou.game.model.CurrentSceneHolder;

import dungeon.BitMask;

import kotlin.jvm.functions.Function1;

public final class SlotFilterLambda implements Function1 {
    public final int kind;
    public final int limit;

    /**
     * Default form used by ThreatTracker.getUnitList, which keeps living units in slots 0–3.
     */
    public SlotFilterLambda() {
        this.kind = 0;
        this.limit = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UnitState it = (UnitState) obj;
                int i = it.slot;
                // A unit passes only with its slot in [0, limit) and hp above 0, so a unit with hp
                // 0 in slot 2 is rejected.
                return Boolean.valueOf(i >= 0 && i < this.limit && it.hp > 0);
            case 1:
                BitMask it2 = (BitMask) obj;
                return it2.hasFlag(this.limit);
            default:
                return CurrentSceneHolder.withMapId(this.limit, (CurrentSceneHolder.SceneAnchor) obj);
        }
    }

    /**
     * Arguments come as limit first, then kind, which is the reverse of the field order.
     */
    public SlotFilterLambda(int flags, int i) {
        this.kind = i;
        this.limit = flags;
    }
}
