/*
 * Forwards an integer action code, received as the callback argument, to
 * MainActivity.dispatchAction along with the text captured at construction. Both kind values take
 * the same path and return o3.p_2.a.
 */
package app.bridge;

import app.assistant.AssistantUtils;
import com.caltavik.xiyou.MainActivity;

public final class DispatchAction implements B3.k_2 {
    public final int kind;
    public final MainActivity activity;
    public final String text;

    public DispatchAction(MainActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object A(Object p1) {
        o3.p_2 unit = o3.p_2.a;
        String text = this.text;
        MainActivity activity = this.activity;
        int kind = this.kind;
        // p1 must be a non-null Integer. Any other type fails the cast and null fails the
        // unboxing, so nothing is dispatched.
        int action = (Integer) p1;
        switch (kind) {
            case 0: {
                AssistantUtils sharedCallbacks = MainActivity.sharedCallbacks;
                activity.dispatchAction(action, text);
                return unit;
            }
            default: {
                AssistantUtils sharedCallbacks = MainActivity.sharedCallbacks;
                activity.dispatchAction(action, text);
                return unit;
            }
        }
    }
}
