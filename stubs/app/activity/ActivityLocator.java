// Stand-in for a library facade under the readable name app.activity.ActivityLocator: current holds
// the ActivityHolder of the activity in front, null when none was set.
package app.activity;

public final class ActivityLocator {
    public static volatile ActivityHolder current;

    private ActivityLocator() {}
}
