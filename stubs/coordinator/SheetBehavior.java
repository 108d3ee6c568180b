// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under the invented name coordinator.SheetBehavior: the base of the sheet behaviours.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public SheetBehavior() {
    }
}
