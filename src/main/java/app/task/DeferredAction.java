/*
 * Holds a deferred state change that e() applies, chosen by kind: 0 sets a ranks id on an
 * AddAccountRequest, 1 moves a ResultsViewModel to another group of its current Bundle2 and
 * rebuilds its lists, and any other kind hands id to a Q.e0_2 target.
 */
package app.task;

import app.account.ui.ResultsViewModel;
import app.account.ui.TextState;
import app.fairy.Bundle2;
import app.fairy.Group;

public final class DeferredAction implements B3.a_2 {
    public final int kind;
    public final int id;
    public final Object target;

    /**
     * Arguments arrive in the order (id, kind, target).
     */
    public DeferredAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.id = i;
    }

    @Override
    public final Object e() {
        switch (kind) {
            case 0:
                int i = id;
                // An id of zero or less is ignored.
                if (i > 0) {
                    ((AddAccountRequest) target).userData.setRanksId(i);
                }
                return o3.p_2.a;
            case 1:
                ResultsViewModel resultsViewModel = (ResultsViewModel) target;
                Q.e0_2 pageIndex = resultsViewModel.pageIndex;
                if (pageIndex.e() != id && !resultsViewModel.loading) {
                    Bundle2 bundle2 = resultsViewModel.currentItem;
                    if (bundle2 != null) {
                        pageIndex.h(id);
                        // Clearing first keeps rows of the old group from surviving, and the title
                        // state, when present, is then added ahead of the new section.
                        resultsViewModel.items.clear();
                        resultsViewModel.itemStates.clear();
                        resultsViewModel.alphaStates.clear();
                        String str = resultsViewModel.currentTitle;
                        if (str != null) {
                            resultsViewModel.items.add(new TextState(str));
                        }
                        // id indexes groups, which buildPageResult fills with one Group per tab in
                        // tab order, so id must be within that range.
                        resultsViewModel.buildSection((Group) bundle2.groups.get(id));
                    }
                }
                return o3.p_2.a;
            default:
                ((Q.e0_2) target).h(id);
                return o3.p_2.a;
        }
    }

    public DeferredAction(int id, AddAccountRequest target) {
        this.kind = 0;
        this.id = id;
        this.target = target;
    }

}
