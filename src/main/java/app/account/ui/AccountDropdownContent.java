/*
 * Emits one menu entry per member of the accounts group, given a scope, a composer and a change
 * mask. An entry counts as selected only when selectedIndex is non-negative and selectedKeys holds
 * the entry's index. Each entry gets its text from TextLambda and a click action kept in the
 * composer. That action is rebuilt as an ActionRunner over the shared state, the selection flag,
 * the key set, the entry and onSelect, but only when one of those inputs changed or the stored
 * slot equals Q.m_2.a. The text and the action then go to N.d_2.b.
 */
package app.account.ui;

import app.cache2.CacheManagerScreen;
import app.fairy.Group2;
import app.fairy.NamedEntry;
import app.ui.actions.ActionRunner;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDropdownContent implements Function3 {
    public final Group2 accounts;
    public final int selectedIndex;
    public final Set selectedKeys;
    public final CacheManagerScreen state;
    public final Q.e0_2 onSelect;

    public AccountDropdownContent(Group2 group2, int i, Set set, CacheManagerScreen cacheManagerScreen, Q.e0_2 callback) {
        this.accounts = group2;
        this.selectedIndex = i;
        this.selectedKeys = set;
        this.state = cacheManagerScreen;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2, Object obj3) {
        z.s_2 dialogScope = (z.s_2) obj;
        final Q.q_2 composer = (Q.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$DropdownMenu");
        // A mask of 16 (bit 4 set, bit 0 clear) together with a true composer.D() skips the loop;
        // masks such as 0 or 17 always emit the entries.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.S();
        } else {
            for (final NamedEntry namedEntry : (List<NamedEntry>) this.accounts.members) {
                final int i = this.selectedIndex;
                final Set set = this.selectedKeys;
                // A negative selectedIndex such as -1 marks every entry unselected even when
                // selectedKeys contains its index, and the && keeps contains from running in that
                // case.
                final boolean selected = i >= 0 && set.contains(namedEntry.index);
                Y.b_2 itemText = Y.g_2.c(-638325595, new TextLambda(3, namedEntry, selected), composer);
                composer.Y(-618525183);
                // The non-short-circuit | makes every composer comparison run on each pass, so
                // each input is still checked after an earlier one has already reported a change.
                boolean stateChanged = composer.i(this.state) | composer.h(selected);
                boolean changed = composer.i(set) | stateChanged | composer.g(namedEntry);
                Object object = composer.N();
                if (changed || object == Q.m_2.a) {
                    Q.e0_2 callback = this.onSelect;
                    CacheManagerScreen cacheManagerScreen = this.state;
                    Set set2 = this.selectedKeys;
                    ActionRunner actionRunner = new ActionRunner(cacheManagerScreen, selected, set2, namedEntry, callback, 2);
                    composer.i0(actionRunner);
                    object = actionRunner;
                }
                // The slot holds either the ActionRunner just stored or one stored on an earlier
                // pass, so this cast depends on nothing else being written into that slot.
                Function0 clickAction = (Function0) object;
                composer.q(false);
                N.d_2.b(itemText, clickAction, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
