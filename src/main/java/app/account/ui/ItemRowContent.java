/*
 * Fills one row of a lazy list: it completes the change mask for the scope and index, then either
 * skips or draws the item at that index through AccountScreens.TextStyleBody.itemRow with the
 * shared SessionHolder.
 */
package app.account.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemRowContent extends Lambda implements Function4 {
    public final List items;
    public final SessionHolder holder;

    public ItemRowContent(SessionHolder holder, List items) {
        this.items = items;
        this.holder = holder;
        super(4);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, Object obj4) {
        A.c_2 lazyItemScope = (A.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Q.q_2 composer = (Q.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Low bits that are still 0 are filled from the composer: 4 or 2 for the scope, then 32 or
        // 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Skip when scope and index are unchanged and the composer may skip.
        if ((intValue2 & 147) == 146 && composer.D()) {
            // Worked case: an incoming mask of 128, with both g and e returning false, becomes
            // 128|2|16 = 146, which passes the skip test when D() is true.
            composer.S();
        } else {
            // The index must lie within items, otherwise List.get throws
            // IndexOutOfBoundsException.
            final ItemState itemState = (ItemState) this.items.get(intValue);
            composer.Y(185984930);
            AccountScreens.TextStyleBody.itemRow(this.holder, itemState, composer, 384);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
