// Stand-in for androidx.core's ViewCompat under its minified name w1.Q_2: a is its view-to-state map, b hands a key
// event to the view's unhandled-key listeners first (ComposeUtils.dispatchUnhandledKeyEvent holds that code).
package w1;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private Q_2() {
    }

    public static boolean b(View view, KeyEvent event) {
        return app.compose.util.ComposeUtils.dispatchUnhandledKeyEvent(view, event);
    }
}
