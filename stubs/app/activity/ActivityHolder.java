// Stand-in for a library holder under the readable name app.activity.ActivityHolder: the value
// ActivityLocator.current hands out (the activity in front, or null).
package app.activity;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
