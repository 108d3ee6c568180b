/*
 * Single Comparator whose kind, fixed at construction, selects one of several unrelated orderings.
 * Each ordering casts both arguments to the type it expects, so objects of any other type throw
 * ClassCastException. Kinds 0, 1 and the default pass the second argument first to
 * Closeables.compare, which reverses the sense used by kinds 2 and 3.
 */
package app.battle.drugplan;

import app.scroll.Closeables;

import java.util.Comparator;
import java.util.Map;

public final class RankComparator implements Comparator {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override public int compare(Object o1, Object o2) {
        switch (kind) {
            // Kinds 0 and 1 behave identically: both order KeyedSlot objects by outgoingHits with
            // the arguments swapped.
            case 0: return Closeables.compare(((KeyedSlot) o2).outgoingHits, ((KeyedSlot) o1).outgoingHits);
            case 1: return Closeables.compare(((KeyedSlot) o2).outgoingHits, ((KeyedSlot) o1).outgoingHits);
            case 2: return Closeables.compare(((SlotAction) o1).slot, ((SlotAction) o2).slot);
            case 3: return Closeables.compare(((TextEntry) o1).speed, ((TextEntry) o2).speed);
            // Any kind other than 0 to 3 expects Map.Entry arguments with SkillCacheEntry values
            // and orders them by score.
            default: return Closeables.compare(
                    ((SkillCacheEntry) ((Map.Entry) o2).getValue()).score,
                    ((SkillCacheEntry) ((Map.Entry) o1).getValue()).score);
        }
    }
}
