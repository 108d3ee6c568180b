/*
 * Holds a list with a mutable position: hasNext is true while index is below the list size, and
 * filterItems builds a new list by filtering the items with SlotFilterLambda(quality, 1) and
 * mapping the survivors with ListMapper over the stop slots.
 */
package dungeon;

import app.bridge.ListMapper;
import app.battle.drugplan.SlotFilterLambda;
import sequence.Sequences;
import util.CollectionUtils;
import util.EmptyLists;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {
    public final List items;
    public int index;

    public ListCursor(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }

    /**
     * index keeps the int default of 0, so hasNext is false only for an empty list.
     */
    public ListCursor(ArrayList items) {
        this.items = items;
    }

    public boolean hasNext() {
        return this.index < this.items.size();
    }

    public List filterItems(int quality, List stopSlots) {
        // A null stopSlots is replaced by EmptyLists.empty, so ListMapper always receives a list.
        List stopSlots2 = stopSlots == null ? EmptyLists.empty : stopSlots;
        return Sequences.toList(Sequences.map(Sequences.filter(CollectionUtils.asSequence(this.items),
                new SlotFilterLambda(quality, 1)), new ListMapper(1, stopSlots2)));
    }
}
