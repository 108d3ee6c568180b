// Stand-in for ViewCompat's per-view registry under the readable name app.view.ViewRegistry.
package app.view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
