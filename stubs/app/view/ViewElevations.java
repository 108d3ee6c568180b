// Stand-in for ViewCompat's elevation helpers under the readable name app.view.ViewElevations.
package app.view;

import android.view.View;

public final class ViewElevations {
    private ViewElevations() {
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
