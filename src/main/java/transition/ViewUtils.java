/*
 * Selects one view-helper implementation by SDK level when the class loads and forwards frame and
 * alpha calls to it. The branches pick MedicineDecision from 29, ViewUtilsApi23 for 23 to 28,
 * DrugUsage for 22 and the base class otherwise; for example SDK 26 yields ViewUtilsApi23.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import app.game.util.GameNetworkUtils;

public abstract class ViewUtils {
    public static final GameNetworkUtils IMPL;
    public static final LaneState translationAlpha;

    static {
        GameNetworkUtils impl;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            impl = new MedicineDecision(29);
        } else if (sdkInt >= 23) {
            impl = new ViewUtilsApi23(29);
        } else if (sdkInt >= 22) {
            impl = new DrugUsage(29);
        } else {
            impl = new GameNetworkUtils(29);
        }
        IMPL = impl;
        // translationAlpha is a shared Float-typed LaneState constructed with the given name and
        // 5.
        translationAlpha = new LaneState(Float.class, "translationAlpha", 5);
        new LaneState(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setFrameCompat(view, left, top, right, bottom);
    }

    /**
     * The int alpha is forwarded unchanged to the implementation's setViewFlagsCompat.
     */
    public static void setTransitionAlpha(View view, int alpha) {
        IMPL.setViewFlagsCompat(view, alpha);
    }
}
