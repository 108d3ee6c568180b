/*
 * Click handler that starts one of two background loads on the target draft loader and reports
 * back to the search state through a StateUpdater; kind picks the load, and the default branch
 * first sets the state's type to 2.
 */
package app.account.ui;

public final class ActionRunnable implements data.ClickAction {
    public final int kind;
    public final app.task.ModifierChain target;
    public final SearchState controller;

    public ActionRunnable(app.task.ModifierChain modifierChain, SearchState searchState, int i) {
        this.kind = i;
        this.target = modifierChain;
        this.controller = searchState;
    }

    @Override // data.ClickAction
    public final Object invoke() {
        // Only kind 0 takes the first load; every other value, negatives included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                StateUpdater stateUpdater = new StateUpdater(this.controller, 2);
                app.task.DraftLoader draftLoader = (app.task.DraftLoader) this.target;
                // Throws NullPointerException when target is null, before anything is queued on
                // the executor.
                draftLoader.getClass();
                draftLoader.executor.execute(new app.task.DataLoadTask(0, draftLoader, stateUpdater));
                return core.Unit.INSTANCE;
            default:
                SearchState searchState = this.controller;
                searchState.type.setIntValue(2);
                StateUpdater stateUpdater2 = new StateUpdater(searchState, 3);
                app.task.DraftLoader draftLoader2 = (app.task.DraftLoader) this.target;
                draftLoader2.getClass();
                draftLoader2.executor.execute(new app.task.DataLoadTask(1, draftLoader2, stateUpdater2));
                return core.Unit.INSTANCE;
        }
    }
}
