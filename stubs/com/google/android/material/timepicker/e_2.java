// Stand-in for com.google.android.material.timepicker.RadialViewGroup (material, an AAR) under its minified name e_2 (m = updateLayoutParams).
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** Lays its children out evenly on a circle of radius, around the centre. */
public class e_2 extends FrameLayout {
    public int radius;
    private final Runnable updateLayoutParamsRunnable = this::m;

    public e_2(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        removeCallbacks(updateLayoutParamsRunnable);
        post(updateLayoutParamsRunnable);
    }

    /** updateLayoutParams: places child i at angle 360 * i / count from the top. */
    public void m() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * i / Math.max(1, count);
            child.setTranslationX((float) (radius * Math.sin(angle)));
            child.setTranslationY((float) (-radius * Math.cos(angle)));
        }
    }
}
