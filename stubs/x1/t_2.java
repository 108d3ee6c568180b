// Stand-in for the minified name x1.t_2: an action run on a view (b), true when it was applied.
package x1;

import android.view.View;

public interface t_2 {
    boolean b(View view);
}
