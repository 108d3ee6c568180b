/*
 * Tracks per-slot unit state for one fight, keyed by the slot number from the fighters map.
 * syncFighters adds or replaces a slot whenever its unit id changes. applyStatuses syncs first and
 * then copies hp, mp and status bits from status updates. matchesFighters checks whether the
 * tracked slots still match a fighters map, and getUnitList lists the threat keys of living units
 * in slots 0–3.
 */
package app.battle.drugplan;

import com.caltavik.xiyou.game.model.FightInfo;
import com.caltavik.xiyou.game.model.FightUserInfo;

import sequence.Sequences;

import util.CollectionUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ThreatTracker {
    /**
     * Insertion-ordered, so getUnitList returns keys in the order slots were first added; entries
     * are never removed.
     */
    public final LinkedHashMap<Integer, UnitState> units = new LinkedHashMap<>();

    // 存活且槽位在 [0, 4) 内的单位的非空 threatKey。
    public final List<String> getUnitList() {
        Collection<UnitState> collectionValues = this.units.values();
        return Sequences.toList(Sequences.filter(Sequences.map(Sequences.filter(CollectionUtils.asSequence((Iterable) collectionValues), new SlotFilterLambda()), new ProjectionLambda(4)), new ProjectionLambda(5)));
    }

    // 已记录的槽位与单位 id 和 fighters 完全一致时返回 true。
    public final boolean matchesFighters(Map<Integer, FightUserInfo> fighters) {
        // Returns false for an empty tracker or a size mismatch; otherwise every fighter slot must
        // hold a unit with the same id. For example, units {0: id 7, 1: id 9} match fighters {0:
        // 7, 1: 9} but not {0: 7, 2: 9}.
        LinkedHashMap<Integer, UnitState> map = this.units;
        boolean empty = map.isEmpty();
        boolean z = false;
        if (!empty && map.size() == fighters.size()) {
            if (!fighters.isEmpty()) {
                for (Map.Entry<Integer, FightUserInfo> entry : fighters.entrySet()) {
                    int iIntValue = entry.getKey().intValue();
                    FightUserInfo value = entry.getValue();
                    UnitState unitState = map.get(iIntValue);
                    if (unitState == null || unitState.unitId != value.id) {
                        return z;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    public final void syncFighters(Map<Integer, FightUserInfo> fighters) {
        for (Map.Entry<Integer, FightUserInfo> entry : fighters.entrySet()) {
            int iIntValue = entry.getKey().intValue();
            FightUserInfo value = entry.getValue();
            LinkedHashMap<Integer, UnitState> map = this.units;
            UnitState unitState = map.get(iIntValue);
            // A slot with an unchanged unit id keeps its current hp, mp and status bits, while a
            // new or changed id gets a fresh UnitState with statusBits 0. Slots missing from
            // fighters are kept, so matchesFighters can still fail after a sync.
            if (unitState != null && unitState.unitId == value.id) {
                continue;
            }
            Integer numValueOf = Integer.valueOf(iIntValue);
            int i = value.id;
            String strThreatKeyOf = FightUtils.threatKeyOf(value);
            int i2 = value.currentBlood;
            int i3 = value.blood;
            int i4 = value.currentLaw;
            int i5 = value.law;
            // currentBlood and blood become hp and maxHp, and currentLaw and law become mp and
            // maxMp.
            map.put(numValueOf, new UnitState(iIntValue, i, i2, i3, i4, i5, strThreatKeyOf));
        }
    }

    public final void applyStatuses(List<FightInfo.Status> statuses, Map<Integer, FightUserInfo> fighters) {
        // Syncing first lets statuses for units that just joined find their state.
        syncFighters(fighters);
        if (statuses == null) {
            return;
        }
        for (FightInfo.Status status : statuses) {
            // status.id is used as the slot key of units, and statuses with no matching slot are
            // ignored.
            UnitState unitState = this.units.get(status.id);
            if (unitState != null) {
                unitState.hp = status.blood;
                unitState.mp = status.law;
                unitState.statusBits = status.state;
            }
        }
    }
}
