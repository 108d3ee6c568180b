/*
 * Runs one small task when run() is called, chosen by the case index and applied to a payload and
 * an extra object. The tasks include stopping runners, writing state values, persisting an account
 * removal, and finishing keep-alive jobs. Others run fight steps, post dialog actions and set a
 * typeface. Both objects are cast per case, so the case index must match the types passed to the
 * constructor. Most cases forward the extra to a single method on the payload.
 */
package app.bridge;

import accessibility.AccessibilityChangeTracker;
import accessibility.SparseArrayHelper;
import app.account.ui.ListUpdater;
import app.assistant.AssistantUtils;
import app.cache2.DelayedTask;
import app.cache2.HandlerFactory;
import app.character.ui.ActionCallback;
import app.fairy.Preview;
import app.fight.AccountFightSupport;
import app.fight.BattleCapture;
import app.fight.OneKeyScheduler;
import app.fight.TaskLane;
import app.fight.TaskRunner5;
import app.fight.TaskSummaryLog;
import app.fight.WeakRegistry;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import app.task.AccountKeyHolder;
import app.task.AccountManager;
import app.task.AccountManager2;
import app.task.AccountSkillStore;
import app.task.TipTask;
import cache.BoundedCache;
import effect.CallbackPair;
import wechat.GameReceiver;
import dialog.DialogAction;
import dialog.DialogDispatcher;
import dialog.DialogOwner;
import host.DialogHost;
import host.LockedRunner;
import login.LoginController;
import login.LoginType;
import typeface.TypefaceHolder;
import state.ValueState;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.caltavik.xiyou.MainActivity;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;
import com.caltavik.xiyou.service.KeepAlivePulseJobService;
import com.caltavik.xiyou.service.KeepAliveWatchdogJobService;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.keepalive.AppHelpers;

/**
 * Runnable that runs one of several small tasks, chosen by {@link #caseIndex}.
 */
public final class TaskDispatcher2 implements Runnable {


    /**
     * Cases 0 to 17 are explicit; any other value sets the typeface in the default branch.
     */
    public final int caseIndex;
    public final Object payload;
    public final Object extra;

    public TaskDispatcher2(Object payload, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Used by case 13. It writes the payload text into the account's info and then schedules a
     * refresh; when hasText rejects the string, nothing is written or scheduled.
     */
    private final void applyPendingValue() {
        String str = (String) this.payload;
        AccountKeyHolder accountKeyHolder = (AccountKeyHolder) this.extra;
        WeakHashMap cache = WeakRegistry.cache;
        if (TaskSummaryLog.hasText(str)) {
            AccountManager accountManager = accountKeyHolder.owner;
            // Both writes happen under the manager's monitor, so code that synchronizes on the
            // same manager sees the new value and the cleared dirty flag together; the refresh is
            // scheduled after the lock is released.
            synchronized (accountManager) {
                accountManager.getInfo(accountKeyHolder.accountKey).value = str;
                accountManager.getInfo(accountKeyHolder.accountKey).dirty = false;
            }
            accountKeyHolder.owner.scheduleRefresh(accountKeyHolder.accountKey);
        }
        accountKeyHolder.getClass();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                TaskRunner5 taskRunner5 = (TaskRunner5) this.payload;
                AccountManager[] accountManagerArr = (AccountManager[]) this.extra;
                AssistantUtils assistantUtils = MainActivity.sharedCallbacks;
                // Stops every runner, then cancels the refresh of the first manager. Any Throwable
                // is logged under policy.core and swallowed, so this runnable never throws.
                try {
                    taskRunner5.stopAll();
                    // Only slot 0 of the array is consulted, and a null slot is skipped.
                    AccountManager accountManager = accountManagerArr[0];
                    if (accountManager != null) {
                        accountManager.cancelRefresh();
                    }
                    return;
                } catch (Throwable th) {
                    ConcurrentHashMap cache = CacheHolder.cache;
                    SecurityHelper.logError("policy.core", "主线程停机回调失败", th);
                    return;
                }
            case 1:
                EnemyState enemyState = (EnemyState) this.payload;
                enemyState.getClass();
                String str = (String) this.extra;
                Intrinsics.checkNotNullParameter(str, "message");
                ((ValueState) enemyState.stateHolder).setValue(str);
                return;
            case 2:
                AccountManager2 accountManager2 = (AccountManager2) this.payload;
                String str2 = (String) this.extra;
                AccountSkillStore accountSkillStore = accountManager2.homePorts;
                // Removal and save happen under the store's lock, so saves cannot interleave. A
                // save happens only when the key was actually present, and it writes a copy of the
                // map rather than the live map.
                synchronized (accountSkillStore) {
                    Intrinsics.checkNotNullParameter(str2, "accountKey");
                    if (accountSkillStore.accounts.remove(str2) != null) {
                        accountSkillStore.storage.save(new LinkedHashMap(accountSkillStore.accounts));
                    }
                }
                return;
            case 3:
                ((ActionCallback) this.payload).onLoaded((Preview) this.extra);
                return;
            case 4:
                ((AccountManager) this.payload).bridge.refresh((UserData) this.extra);
                return;
            case 5:
                ((ListUpdater) this.payload).updateSelection((List) this.extra);
                return;
            case 6:
                GameReceiver gameReceiver = (GameReceiver) this.payload;
                CallbackPair callbackPair = (CallbackPair) this.extra;
                // The state changes only if the receiver's pending pair is still this exact pair
                // and its generation equals the manager's current auth generation, so a callback
                // from an older attempt is ignored.
                if (gameReceiver.pending == callbackPair && callbackPair.generation == ((AccountManager2) callbackPair.manager).authGeneration) {
                    ((ValueState) ((DrugChoice) callbackPair.choice).state).setValue("scanned");
                    return;
                }
                return;
            case 7:
                ((ProfileInstallerInitializer) this.payload).getClass();
                // API 28 and later use HandlerFactory, and older releases construct a plain
                // main-looper Handler.
                Handler create = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the task runs 5000 to
                // 5999 ms later.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                create.postDelayed(new DelayedTask((Context) this.extra, 0), nextInt + 5000);
                return;
            case 8:
                int jobId = KeepAlivePulseJobService.JOB_ID;
                KeepAlivePulseJobService keepAlivePulseJobService = (KeepAlivePulseJobService) this.payload;
                Context applicationContext = keepAlivePulseJobService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The services are restarted and the next pulse job is scheduled before the
                // current job is finished.
                AppHelpers.startKeepAliveServices(applicationContext);
                Context applicationContext2 = keepAlivePulseJobService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppHelpers.schedulePulseJob(applicationContext2);
                // Passing false to jobFinished tells the JobScheduler not to reschedule this run;
                // the next run comes from the job scheduled just above.
                keepAlivePulseJobService.jobFinished((JobParameters) this.extra, false);
                return;
            case 9:
                int jobId2 = KeepAliveWatchdogJobService.JOB_ID;
                KeepAliveWatchdogJobService keepAliveWatchdogJobService = (KeepAliveWatchdogJobService) this.payload;
                Context applicationContext3 = keepAliveWatchdogJobService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                AppHelpers.startKeepAliveServices(applicationContext3);
                Context applicationContext4 = keepAliveWatchdogJobService.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                AppHelpers.scheduleWatchdogJob(applicationContext4);
                // Mirrors case 8 for the watchdog job, but schedules the next watchdog job instead
                // of a pulse job.
                keepAliveWatchdogJobService.jobFinished((JobParameters) this.extra, false);
                return;
            case 10:
                TaskRunner5 taskRunner52 = (TaskRunner5) this.extra;
                ((OneKeyScheduler) this.payload).onTaskFinished(taskRunner52);
                return;
            case 11:
                ((AtomicReference) this.payload).set(((BattleCapture) this.extra).runFightLoop());
                return;
            case 12:
                ((BattleCapture) this.payload).runFightSession((UnpackBean) this.extra);
                return;
            case 13:
                applyPendingValue();
                return;
            case 14:
                BoundedCache boundedCache = TaskLane.concurrencyLimit;
                // Wraps the login controller and type in a TipTask and runs it through
                // runWithDepth.
                AccountFightSupport.runWithDepth(new TipTask((LoginController) this.payload, 14, (LoginType) this.extra));
                return;
            case 15:
                DialogOwner dialogOwner = (DialogOwner) this.payload;
                Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
                DialogDispatcher dialogDispatcher = (DialogDispatcher) this.extra;
                Intrinsics.checkNotNullParameter(dialogDispatcher, "$dispatcher");
                // The new action is appended to the host's action list; nothing here runs it.
                DialogHost dialogHost = (DialogHost) dialogOwner;
                int ownerId = DialogOwner.ID;
                DialogAction dialogAction = new DialogAction(dialogDispatcher, dialogHost);
                dialogHost.actions.add(dialogAction);
                return;
            case 16:
                SparseArrayHelper.update((AccessibilityChangeTracker) this.payload, (LongSparseArray) this.extra);
                return;
            case 17:
                Runnable runnable = (Runnable) this.extra;
                LockedRunner lockedRunner = (LockedRunner) this.payload;
                lockedRunner.getClass();
                // The lock is released in finally even if the runnable throws, and that exception
                // still propagates out of run().
                try {
                    runnable.run();
                    return;
                } finally {
                    lockedRunner.release();
                }
            // Covers every case index other than 0 to 17.
            default:
                ((TypefaceHolder) this.payload).setTypeface((Typeface) this.extra);
                return;
        }
    }

}
