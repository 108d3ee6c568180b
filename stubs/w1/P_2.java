// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager under its minified name w1.P_2: per view, the
// views holding listeners (a), the key code to target view of pressed keys (b) and the last event seen (c);
// d lists the views with unhandled-key listeners.
package w1;

import android.util.SparseArray;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class P_2 {
    public static final ArrayList d = new ArrayList();

    public WeakHashMap a;
    public SparseArray b;
    public Reference c;
}
