/*
 * Polls whether an account has become usable. It reposts itself on the app bridge's handler every
 * 250 ms until the account is usable or 3000 ms have passed since startTime. On either ending it
 * removes its pending post, lifts the tab gate for the account and task type, and removes the
 * bulletin. It then runs onProceed on success or shows an auth-failure toast on timeout. The
 * runnable reaches itself through slot 0 of pollTasks, so that slot must hold the runnable to
 * repost before polling begins.
 */
package app.account;

import app.bulletin.BulletinHandle;
import app.fairy.ModelSource;

import app.bridge.AppBridge;
import font.CacheHolder;
import app.bridge.DispatchTask;

import app.loading.AppLoadingManager;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.R;

public final class AuthPollRunnable implements Runnable {
    public final AppBridge owner;
    public final String accountKey;
    public final long startTime;
    public final Runnable[] pollTasks;
    public final ModelSource taskType;
    public final BulletinHandle holder;
    public final Runnable onProceed;
    public final Activity activity;

    public AuthPollRunnable(AppBridge owner, String accountKey,
                     long startTime, Runnable[] pollTasks,
                     ModelSource taskType, BulletinHandle holder,
                     DispatchTask onProceed, MainActivity activity) {
        this.owner = owner;
        this.accountKey = accountKey;
        this.startTime = startTime;
        this.pollTasks = pollTasks;
        this.taskType = taskType;
        this.holder = holder;
        this.onProceed = onProceed;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppBridge appBridge = owner;
        CacheHolder cache = (CacheHolder) appBridge.holder;
        boolean loaded = cache.accounts.isUsable(accountKey);
        long elapsed = System.currentTimeMillis() - startTime;
        EnemyState outcome;
        // Usability is checked before the clock, so an account that loads after 3000 ms still
        // proceeds. Example: not loaded at 2900 ms gives WAIT, and not loaded at 3150 ms gives
        // TIMEOUT.
        if (loaded) {
            outcome = EnemyState.PROCEED;
        } else {
            if (elapsed >= 3000L) {
                outcome = EnemyState.TIMEOUT;
            } else {
                outcome = EnemyState.WAIT;
            }
        }

        if (outcome != EnemyState.WAIT) {
            Handler handler = (Handler) appBridge.state;
            Runnable self = pollTasks[0];
            // Removing the pending post first keeps a queued poll from running again after the
            // outcome has been handled.
            handler.removeCallbacks(self);

            AppLoadingManager uiBridge = (AppLoadingManager) appBridge.extra;
            String accountKey = this.accountKey;
            ModelSource taskType = this.taskType;
            uiBridge.removeTabGate(accountKey, taskType);

            holder.remove();
            if (outcome == EnemyState.PROCEED) {
                onProceed.run();
            } else {
                int toastRes = R.string.error_auth_check_failed;
                Toast.makeText(activity, toastRes, Toast.LENGTH_SHORT).show();
            }
        } else {
            // not loaded yet: poll again shortly
            Handler handler = (Handler) appBridge.state;
            Runnable self = pollTasks[0];
            handler.postDelayed(self, 250L);
        }
    }
}
