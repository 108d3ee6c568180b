/*
 * Runs one of three state updates when invoked, with each constructor fixing the variant and what
 * the Object slots hold. Variant 0 sets a flag to false and launches an ActorInfo coroutine.
 * Variant 1 resets an AuthState and retries one listed attempt's exchange. Variant 2 stores a
 * selection for a Group2 and sets a flag to false.
 */
package app.bulletin;

import B3.ClickAction;
import app.fairy.Attempt;
import app.fairy.Exchange;
import app.fairy.Group2;
import app.fairy.Lists;
import app.fairy.NamedEntry;
import Q.MutableState;
import app.cache2.CacheManagerScreen;
import T4.BuildersKt;
import T4.CoroutineScope;
import Y4.Scope;
import b0.Cache;
import app.account.ui.ResultsViewModel;
import o3.Unit;

public final class StateUpdateTask implements ClickAction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public StateUpdateTask(int i7, Group2 group2, CacheManagerScreen cacheManagerScreen, MutableState state) {
        this.variant = 2;
        this.index = i7;
        this.first = group2;
        this.second = cacheManagerScreen;
        this.third = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ActorInfo actorInfo = new ActorInfo(this.index, (MutableState) this.second, null);
                BuildersKt.launch((CoroutineScope) this.first, null, 0, actorInfo, 3);
                return Unit.INSTANCE;
            case 1:
                ((AuthState) this.first).reset();
                Exchange exchange = ((Attempt) ((Lists) this.second).items.get(this.index)).exchange;
                ((ResultsViewModel) this.third).retryRequest(exchange);
                return Unit.INSTANCE;
            default:
                int i7 = this.index;
                Group2 group2 = (Group2) this.first;
                // Index 0 stores 0, index 1 stores -1, and any index n from 2 upward stores the
                // index of members entry n - 2. For example, index 3 reads members.get(1).index.
                int i10 = i7 != 0 ? i7 != 1 ? ((NamedEntry) group2.members.get((i7 - 2) + 0)).index : -1 : 0;
                CacheManagerScreen cacheManagerScreen = (CacheManagerScreen) this.second;
                // The screen is marked initialized and the selection is put under group2.id before
                // the flag in third is set to false.
                cacheManagerScreen.initialized = true;
                ((b0.t_2) cacheManagerScreen.selections).put(group2.id, Integer.valueOf(i10));
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The two states land crosswise: the first state goes to third and the second state to second,
     * which is the layout that variant 0 reads.
     */
    public StateUpdateTask(Scope scope, MutableState state, int i7, MutableState state2) {
        this.variant = 0;
        this.first = scope;
        this.third = state;
        this.index = i7;
        this.second = state2;
    }

    public StateUpdateTask(AuthState authState, ResultsViewModel resultsViewModel, Lists lists, int i7) {
        this.variant = 1;
        this.first = authState;
        this.third = resultsViewModel;
        this.second = lists;
        this.index = i7;
    }
}
