/*
 * Maps a callback argument to an element of the captured list. Kind 0 treats the argument as an
 * index and returns that FairyConfig's accountKey. Any other kind passes a BitMask's bits and the
 * list to p3.o_2.p0 and casts the result to NpcInfo.
 */
package app.bridge;

import app.fairy.FairyConfig;
import com.caltavik.xiyou.game.model.NpcInfo;
import dungeon.BitMask;

import java.util.List;

public final class ListMapper implements B3.k_2 {
    public final int kind;
    public final List items;

    public ListMapper(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object A(Object o) {
        switch (kind) {
            case 0:
                int index = (Integer) o;
                return ((FairyConfig) items.get(index)).accountKey;
            default:
                BitMask mask = (BitMask) o;
                C3.k_2.e(mask, "it");
                return (NpcInfo) p3.o_2.p0(mask.bits, items);
        }
    }
}
