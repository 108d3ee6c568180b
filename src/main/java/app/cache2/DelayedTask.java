package app.cache2;

import android.content.Context;

import app.keepalive.AppHelpers;

/**
 * A task started later or on its own thread, chosen by kind. Kind 2 is the keepalive bootstrap
 * the Application starts: the keepalive services come up and their alarm and jobs are scheduled.
 * Kind 0 is the delayed profile write of the profile installer, which has no profile to write in
 * this build.
 */
public final class DelayedTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            AppHelpers.startKeepAliveServices(this.context);
            AppHelpers.scheduleKeepAliveAlarm(this.context);
            AppHelpers.schedulePulseJob(this.context);
            AppHelpers.scheduleWatchdogJob(this.context);
        }
    }
}
