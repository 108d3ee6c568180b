/*
 * Runs one of three jobs chosen by kind, with the five Object fields cast differently in each
 * branch, so a constructor's arguments must match what its kind's branch expects. Kind 0 runs the
 * job's helper against the user's ApiClient, answers a confirmation prompt if the reply carries
 * one, and posts a PetActionTask with the outcome to the loader's handler. Kind 1 does startup
 * diagnostics: sealing leftover chunks, recording exit state and reporting a saved panic file.
 * Every other kind registers a bulletin dialog and publishes its handle through an
 * AtomicReference.
 */
package app.task;

import android.app.Application;
import android.os.Build;

import app.api.ApiClient;
import app.bridge.StartupSupplier;
import app.bridge.WeChatQrFetcher;
import app.bulletin.BulletinHandle;
import app.bulletin.BulletinRegistry;
import app.character.ui.ActionCallback;
import app.diag.Chunk;
import app.diag.ChunkStore;
import app.diag.DiagLogger;
import app.diag.DiagProvider;
import app.diag.DiagUploader;
import app.dialog.ExitTracker;
import app.dialog2.DialogContent;
import app.protocol.parse.PacketParser;
import app.protocol.parse.PacketParser2;
import app.protocol.parse.StateSnapshot;
import app.compose.util.FileUtils;
import messages.FightMessages;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import text.StringUtils;
import tuple.DrugCounts;
import util.CollectionUtils;
import util.IterableUtils;

import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ItemLambda implements Runnable {
    public final int kind;
    public final Object context;
    public final String label;
    public final Object userData;
    public final Object helper;
    public final Object callback;

    /**
     * Builds a kind 0 job; the ApiClient itself is obtained inside run through loader.gateway for
     * the given user.
     */
    public ItemLambda(SettingsComponents loader, UserData user, WeChatQrFetcher api, String label, ActionCallback completion) {
        this.kind = 0;
        this.context = loader;
        this.userData = user;
        this.helper = api;
        this.label = label;
        this.callback = completion;
    }

    /**
     * kindIdx selects the branch in run; any value other than 0 or 1 runs the bulletin branch.
     */
    public ItemLambda(Object context, String label, Object userData, Serializable helper, Object callback, int kindIdx) {
        this.kind = kindIdx;
        this.context = context;
        this.label = label;
        this.userData = userData;
        this.helper = helper;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SettingsComponents loader = (SettingsComponents) this.context;
                UserData user = (UserData) this.userData;
                B3.k_2 action = (B3.k_2) this.helper;
                String label = this.label;
                UnpackBean bean = null;
                String failMessage = null;
                // Throwable is caught, so errors as well as exceptions become a failure message;
                // if sending the confirmation fails, bean still holds the first reply and both
                // reach the task.
                try {
                    ApiClient api = loader.gateway.clientFor(user);
                    bean = (UnpackBean) action.A(api);
                    Set seenKeys = PacketParser2.seenUnknownKeys;
                    // A non-null confirm action found in the reply is sent once, and its reply
                    // replaces bean.
                    StateSnapshot confirm = PacketParser.findConfirmAction(bean);
                    if (confirm != null) {
                        ConcurrentHashMap cache = CacheHolder.cache;
                        SecurityHelper.logDebug("character.pet", "petActionMsgBoxConfirm label=" + label + " act=" + confirm.typeId + " b=" + confirm.subType + " c=" + confirm.count);
                        bean = api.send(confirm);
                    }
                } catch (Throwable th) {
                    // The message combines the label, the failure text and the exception's simple
                    // class name.
                    StringBuilder message = FightMessages.buildPrefix(label, "失败（");
                    message.append(th.getClass().getSimpleName());
                    message.append("）。");
                    failMessage = message.toString();
                }
                ActionCallback cb = (ActionCallback) this.callback;
                PetActionTask task = new PetActionTask(failMessage, cb, bean, label, loader, user);
                // Posting with no delay hands the outcome to the sink handler's thread whether the
                // action succeeded or failed.
                loader.sink.handler.postDelayed(task, 0L);
                return;
            case 1:
                ChunkStore store = (ChunkStore) this.context;
                String sid = this.label;
                DiagLogger diagLogger = (DiagLogger) this.userData;
                File stateDir = (File) this.helper;
                Application application = (Application) this.callback;
                // Each diagnostics step has its own try, so a failure only logs a warning and the
                // later steps still run.
                try {
                    List<Chunk> before = store.listChunks();
                    // Chunk names are captured before sealing so that new chunks can be told apart
                    // afterwards.
                    ArrayList names = new ArrayList<>(IterableUtils.sizeOrDefault(before));
                    Iterator<Chunk> iterator = before.iterator();
                    while (iterator.hasNext()) {
                        names.add(iterator.next().name);
                    }
                    Set<String> beforeNames = CollectionUtils.toSet(names);
                    // The comparison runs only when compressFinishedChunks reports more than zero
                    // for this sid.
                    if (store.compressFinishedChunks(sid) > 0) {
                        List<Chunk> after = store.listChunks();
                        if (!after.isEmpty()) {
                            // Upload early once a newly sealed ".p1" chunk shows up
                            for (Chunk chunk : after) {
                                // The first new chunk whose name contains ".p1" triggers one early
                                // upload request; the break keeps it to one.
                                if (!beforeNames.contains(chunk.name) && StringUtils.contains(chunk.name, ".p1", false)) {
                                    DiagUploader.requestEarlyUpload("crash_recovery");
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    ConcurrentHashMap sealCache = CacheHolder.cache;
                    String sealMsg = t.getMessage();
                    SecurityHelper.logWarning("diag.runtime", "遗留块补封失败（已忽略） err=" + (sealMsg != null ? sealMsg : "unknown"));
                }
                try {
                    // The tracker is enabled only on API level 30 and above; below that it is
                    // still built and recoverState still runs with enabled false.
                    boolean ok = Build.VERSION.SDK_INT >= 30;
                    DiagProvider diagProvider = new DiagProvider(application, 1);
                    StartupSupplier lastProvider = new StartupSupplier(11);
                    ExitTracker tracker = new ExitTracker();
                    tracker.host = diagLogger;
                    tracker.stateDir = stateDir;
                    tracker.enabled = ok;
                    tracker.source = diagProvider;
                    tracker.last = lastProvider;
                    tracker.recoverState();
                } catch (Throwable t) {
                    ConcurrentHashMap exitCache = CacheHolder.cache;
                    String exitMsg = t.getMessage();
                    SecurityHelper.logWarning("diag.runtime", "退出原因记录失败（已忽略） err=" + (exitMsg != null ? exitMsg : "unknown"));
                }
                try {
                    File file = new File(stateDir, "last-panic.txt");
                    if (file.isFile()) {
                        String text = FileUtils.readText(file, S4.a_2.a);
                        String detail = StringUtils.take(8192, text);
                        // The panic detail is logged only after the file is deleted, so a file
                        // that can't be deleted is not reported and remains on disk.
                        boolean deleted = file.delete();
                        if (deleted) {
                            diagLogger.logError("crash", "上次进程 Rust panic", null, p3.A_2.X(new DrugCounts("detail", detail)));
                        }
                    }
                } catch (Throwable t) {
                    ConcurrentHashMap panicCache = CacheHolder.cache;
                    String panicMsg = t.getMessage();
                    SecurityHelper.logWarning("diag.runtime", "panic 记录读取失败（已忽略） err=" + (panicMsg != null ? panicMsg : "unknown"));
                    return;
                }
                return;
            default:
                BulletinRegistry registry = BulletinRegistry.instance;
                // Here helper is the message queue, callback the accepting flag, label the
                // bulletin sid, userData its text, and context the AtomicReference that receives
                // the handle.
                ArrayBlockingQueue queue = (ArrayBlockingQueue) this.helper;
                AtomicBoolean accepting = (AtomicBoolean) this.callback;
                String bulletinSid = this.label;
                String bulletinText = (String) this.userData;
                DialogContent host = new DialogContent(bulletinSid, bulletinText, queue, accepting, 7);
                Y.b_2 composable = new Y.b_2(872172694, host, true);
                BulletinHandle handle = BulletinRegistry.register(composable);
                AtomicReference atomicReference = (AtomicReference) this.context;
                // Storing the registered handle lets whoever holds the reference reach the
                // bulletin after this job returns.
                atomicReference.set(handle);
                return;
        }
    }
}
