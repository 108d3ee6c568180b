/*
 * Replays a grouped-list call with a composer: kind 0 calls AccountScreens.renderGroupedList and
 * any other kind renderGroupedEntries, passing the Index, the groups map and Q.d_2.X(changed | 1).
 */
package app.account.ui;

import app.fairy.Index;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapDialogContent implements B3.n_2 {
    public final int kind;
    public final Index source;
    /**
     * Typed as Map but cast back to LinkedHashMap in x(); the constructor only accepts a
     * LinkedHashMap, so the cast holds.
     */
    public final Map groups;
    public final int changed;

    @Override
    public final Object x(Object obj, Object obj2) {
        int kind = this.kind;
        Q.q_2 composer = (Q.q_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                AccountScreens.renderGroupedList(this.source, (LinkedHashMap) this.groups, composer, Q.d_2.X(this.changed | 1));
                break;
            default:
                AccountScreens.renderGroupedEntries(this.source, (LinkedHashMap) this.groups, composer, Q.d_2.X(this.changed | 1));
                break;
        }
        return o3.p_2.a;
    }

    public MapDialogContent(Index source, LinkedHashMap linkedHashMap, int i, int i2) {
        this.kind = i2;
        this.source = source;
        this.groups = linkedHashMap;
        this.changed = i;
    }
}
