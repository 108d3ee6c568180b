/*
 * Runs one of three parameterless click actions chosen by kind. Kind 0 starts an update download
 * and refuses while ApkUpdater.downloading is set. Otherwise it registers a progress bulletin,
 * bundles its state into an ExitTracker, and launches a background thread once the URL passes
 * UrlChecks and the shared flag is claimed. Kind 1 builds a battle capture and a runnable around
 * shared atomic references. The last kind forwards a dismissal to a DismissState.
 */
package app.bridge;

import android.content.Context;
import android.widget.Toast;

import app.bulletin.BulletinHandle;
import app.bulletin.BulletinRegistry;
import app.bulletin.ChainedRunnable;
import app.bulletin.DismissState;
import app.compose.ComposableLambda;
import app.dialog.ExitTracker;
import app.dialog2.AuthDialogContent;
import app.fight.AssistantTaskRunner;
import app.fight.BattleCapture;
import app.fight.GameBridge;
import app.security.UrlChecks;
import app.task.TaskRunnable3;
import app.update.ApiConfig;
import app.update.ApkUpdater;

import data.ClickAction;

import runtime.Callback;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.MutableLongState;
import runtime.MutableState;
import runtime.ThemeValues;

import com.caltavik.xiyou.MainActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 按 kind 分派的无参动作；kind 0 显示下载进度并在后台线程下载更新。
 */
public final class UpdateDownloadAction implements ClickAction {

    /**
     * Selects the branch in invoke: the four-argument constructor sets 0, the generic one takes
     * any value, and anything but 0 and 1 goes to the last branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;

    /**
     * Built by UpdateConfirmDialog's kind 0 branch from its value, payload and flag, in that
     * order.
     */
    public UpdateDownloadAction(MainActivity mainActivity, String downloadUrl, String version, boolean force) {
        this.kind = 0;
        this.target = mainActivity;
        this.arg1 = downloadUrl;
        this.arg2 = version;
        this.flag = force;
    }

    /**
     * Generic constructor; the argument types must match the casts of the chosen branch.
     */
    public UpdateDownloadAction(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                AtomicBoolean downloading = ApkUpdater.downloading;
                // This early read means a click during a running download shows only a toast and
                // creates no bulletin.
                boolean busy = downloading.get();
                Context context = (MainActivity) this.target;
                if (busy) {
                    Toast.makeText(context, 2131755979, 0).show();
                } else {
                    int i = ThemeValues.value;
                    // Progress state is shared by the bulletin content and the channels:
                    // downloaded starts at 0 and total at -1, alongside a close callback and an
                    // empty message state.
                    MutableLongState downloaded = new MutableLongState(0L);
                    MutableLongState total = new MutableLongState(-1L);
                    Callback close = ComposerKt.createCallback(-1);
                    MutableState message = ComposerKt.createState("", EmptyMarker.value);
                    BulletinRegistry bulletinRegistry = BulletinRegistry.instance;
                    // The progress bulletin is registered before the URL check, so a rejected URL
                    // is reported through the tracker while it is shown; its handle goes into
                    // AccountChannels, whose bulletin UpdateFailureNotifier removes.
                    BulletinHandle handle = BulletinRegistry.register(new ComposableLambda(2110720217, new AuthDialogContent(downloaded, total, close, message, 1), true));
                    AccountChannels accountChannels = new AccountChannels(handle, downloaded, total, close, message, 5);
                    String version = (String) this.arg2;
                    String url = (String) this.arg1;
                    // The tracker carries the context, channels, version, URL and force flag,
                    // which is everything needed to report progress or failure and to offer the
                    // update again.
                    ExitTracker tracker = new ExitTracker();
                    tracker.context = context;
                    tracker.channels = accountChannels;
                    tracker.version = version;
                    tracker.downloadUrl = url;
                    tracker.force = this.flag;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(url, "downloadUrl");
                    String baseUrl = ApiConfig.baseUrl;
                    // The URL check comes before claiming the flag, so a rejected URL never sets
                    // downloading.
                    if (!UrlChecks.isTrusted(url)) {
                        tracker.onError("\u4e0b\u8f7d\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb\uff0c\u5df2\u53d6\u6d88\u66f4\u65b0");
                    } else if (!downloading.compareAndSet(false, true)) {
                        // 已有下载在进行
                        tracker.onInfo("\u6b63\u5728\u4e0b\u8f7d\u66f4\u65b0\uff0c\u8bf7\u7a0d\u5019\u2026");
                    } else {
                        // Reached only after compareAndSet changed downloading from false to true;
                        // of two clicks that both passed the earlier get(), only one gets here and
                        // starts a thread.
                        Context applicationContext = context.getApplicationContext();
                        // The task gets the application context rather than the activity, along
                        // with the URL and the tracker, and runs on a new named thread.
                        BackgroundTask task = new BackgroundTask(applicationContext, url, tracker, 14);
                        new Thread(task, "assistant-apk-update").start();
                    }
                }
                return unit;
            case 1:
                AssistantTaskRunner assistantTaskRunner = (AssistantTaskRunner) this.target;
                boolean z2 = this.flag;
                AtomicReference atomicInputReading = (AtomicReference) this.arg1;
                AtomicReference atomicInputPulse = (AtomicReference) this.arg2;
                BattleCapture battleCapture = new BattleCapture(new GameBridge(assistantTaskRunner), z2);
                // The capture is stored in the reading reference before the runnable is created,
                // so the runnable receives both references with the capture already set.
                atomicInputReading.set(battleCapture);
                // This branch returns the runnable rather than Unit.
                return new TaskRunnable3(atomicInputPulse, battleCapture, atomicInputReading, 15);
            default:
                Unit unit2 = Unit.INSTANCE;
                DismissState dismissState = (DismissState) this.target;
                boolean z3 = this.flag;
                ClickAction onDismiss = (ClickAction) this.arg1;
                ClickAction onLater = (ClickAction) this.arg2;
                // onLater is wrapped in a ChainedRunnable and passed to dismiss along with
                // onDismiss and the flag.
                dismissState.dismiss(new ChainedRunnable(onLater, 2), onDismiss, z3);
                return unit2;
        }
    }
}
