/*
 * Pushes two int values into observable state, with id deciding the target. Id 0 sets an
 * AppContext's current and total values. Any other id sets a SearchSession state's background to
 * the theme background colour and its sort text to a string resource formatted from the two
 * numbers.
 */
package app.task;

import android.content.Context;
import app.account.ui.SearchState;
import app.bridge.AppContext;
import app.bridge.SearchSession;
import graphics.ColorValue;
import state.MutableValue;
import theme.ThemeColors;

public final class ValueUpdateTask implements Runnable {
    public final int id;
    /**
     * Cast to AppContext or SearchSession according to id, so an object of the other type throws
     * ClassCastException in run.
     */
    public final Object target;
    public final int current;
    public final int total;

    public ValueUpdateTask(Object obj, int i, int i2, int i3) {
        this.id = i3;
        this.target = obj;
        this.current = i;
        this.total = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                int i = this.current;
                AppContext appContext = (AppContext) this.target;
                int i2 = this.total;
                ((MutableValue) appContext.current).setValue(Integer.valueOf(i));
                ((MutableValue) appContext.total).setValue(Integer.valueOf(i2));
                break;
            default:
                SearchSession searchSession = (SearchSession) this.target;
                int i3 = this.current;
                int i4 = this.total;
                SearchState searchState = (SearchState) searchSession.state;
                searchState.background.setValue(new ColorValue(((ThemeColors) searchSession.theme).background));
                // The resource string gets current and then total as its two format arguments.
                searchState.sort.setValue(((Context) searchSession.context).getString(2131755844, Integer.valueOf(i3), Integer.valueOf(i4)));
                break;
        }
    }
}
