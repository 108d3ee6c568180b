/*
 * Static wrappers that set window status-bar and navigation-bar contrast enforcement and save a
 * CoordinatorLayout's styleable attribute data.
 */
package transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class WindowUtils {
    public static void disableStatusBarContrast(Window window) {
        // setStatusBarContrastEnforced exists only from API 29.
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] attrs,
                                                 AttributeSet attributeSet, TypedArray array) {
        // Passes a fixed attribute resource id as the default style attribute and 0 as the default
        // style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, array, 2130968906, 0);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
