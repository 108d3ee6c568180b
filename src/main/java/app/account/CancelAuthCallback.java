/*
 * Cancels an auth poll that is still running. onCancel removes the runnable in slot 0 of pollTasks
 * from the app bridge's handler, which is the slot the poll reposts itself through. It then lifts
 * the tab gate for the account and task type. Unlike the poll's own finish, it neither removes a
 * bulletin nor runs a proceed action.
 */
package app.account;

import app.fairy.ModelSource;

import app.bridge.AppBridge;

import app.loading.AppLoadingManager;

import runtime.EffectResult;

import android.os.Handler;

public final class CancelAuthCallback implements EffectResult {
    public final AppBridge owner;
    public final Runnable[] pollTasks;
    public final String accountKey;
    public final ModelSource taskType;

    public CancelAuthCallback(AppBridge owner, Runnable[] pollTasks,
                         String accountKey, ModelSource taskType) {
        this.owner = owner;
        this.pollTasks = pollTasks;
        this.accountKey = accountKey;
        this.taskType = taskType;
    }

    @Override
    public final void onCancel() {
        AppBridge appBridge = owner;
        Handler handler = (Handler) appBridge.state;
        Runnable self = pollTasks[0];
        handler.removeCallbacks(self);

        AppLoadingManager uiBridge = (AppLoadingManager) appBridge.extra;
        String accountKey = this.accountKey;
        ModelSource taskType = this.taskType;
        uiBridge.removeTabGate(accountKey, taskType);
    }
}
