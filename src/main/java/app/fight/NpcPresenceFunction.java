/*
 * Adapts a MainlineTaskController to one-argument callbacks by kind. Kind 0 stops the controller
 * with a message. Kind 1 stores a new NPC list. Any other kind checks whether an NPC id is absent
 * from that stored list.
 */
package app.fight;

import com.caltavik.xiyou.game.model.NpcInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NpcPresenceFunction implements Function1, B3.k_2 {
    public final int kind;
    public final MainlineTaskController owner;

    public NpcPresenceFunction(MainlineTaskController mainlineTaskController, int i) {
        this.kind = i;
        this.owner = mainlineTaskController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                this.owner.stopWithMessage(str);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                if (list == null) {
                    // Storing an empty list instead of null keeps the lookup in the default branch
                    // from failing after a null update.
                    list = new ArrayList<>();
                }
                this.owner.npcList = list;
                return Unit.INSTANCE;
            }
            default: {
                // true when no NPC with this id and type 5000003 is in the list
                int intValue = (Integer) obj;
                List npcList = this.owner.npcList;
                boolean noneRemaining = true;
                // For any non-null List the instanceof test is always true, so an empty list skips
                // the loop and returns true.
                if (!(npcList instanceof Collection) || !npcList.isEmpty()) {
                    Iterator iterator = npcList.iterator();
                    while (iterator.hasNext()) {
                        NpcInfo next = (NpcInfo) iterator.next();
                        // Example: for id 7, an entry with id 7 and type 5000001 does not count,
                        // while id 7 with type 5000003 makes the result false. Null entries are
                        // skipped.
                        if (next != null && next.id == intValue && next.isType == 5000003) {
                            noneRemaining = false;
                            break;
                        }
                    }
                }
                return noneRemaining;
            }
        }
    }
}
