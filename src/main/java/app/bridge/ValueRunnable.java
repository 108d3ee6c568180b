/*
 * Runs one of four actions using the int value and target fixed at construction: a long toast on
 * MainActivity, an IntConsumer call, n1.b_2.i, or a SideSheetBehavior update. Every kind above 2
 * takes the last path.
 */
package app.bridge;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.caltavik.xiyou.MainActivity;
import app.assistant.AssistantUtils;

import java.util.function.IntConsumer;

public final class ValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ValueRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                AssistantUtils sharedCallbacks = MainActivity.sharedCallbacks;
                MainActivity mainActivity = (MainActivity) target;
                // value goes to the resource-id overload of Toast.makeText, so it must name a
                // string resource.
                Toast.makeText(mainActivity.getApplicationContext(), value, Toast.LENGTH_LONG).show();
                return;
            case 1:
                ((IntConsumer) target).accept(value);
                return;
            case 2:
                ((n1.b_2) target).i(value);
                return;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View node = (View) behavior.p.get();
                // Nothing happens when behavior.p.get() returns null.
                if (node != null) {
                    behavior.t(node, value, false);
                }
                return;
        }
    }
}
