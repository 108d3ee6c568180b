// Stand-in for androidx.core's KeyEventDispatcher.Component under its minified name w1.l_2 (d = superDispatchKeyEvent).
package w1;

import android.view.KeyEvent;

public interface l_2 {
    boolean d(KeyEvent event);
}
