// Stand-in for the transition framework's API-29 alpha access under the readable name transition.AlphaCompat.
package transition;

import android.view.View;

public final class AlphaCompat {
    private AlphaCompat() {
    }

    public static float get(View view) {
        return view.getTransitionAlpha();
    }

    public static void set(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
