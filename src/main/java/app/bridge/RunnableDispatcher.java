/*
 * Runs one of many small deferred actions against a single target object, with the integer kind
 * given at construction choosing the action and each case casting the target to the type it
 * expects. The actions range from view, input-method and accessibility text work to task
 * cancellation, keepalive loops, a log-writer thread and activity recreation. Two longer actions
 * sit in private helpers: loadFonts for kind 4 and runLoop for kind 6. Several cases loop until a
 * flag or an interrupt ends them, so those runs hold their thread for a long time. A kind whose
 * case does not match the target's type fails with ClassCastException when run.
 */
package app.bridge;

import accessibility.AccessibilityChangeTracker;

import assertion.AssertionLogger;

import app.bulletin.BulletinHandle;

import app.cache.MetadataParser;
import app.cache.UserCache;

import app.card.ProxyHolder;

import collections.IndexedSet;

import app.diag.ChunkStore;
import app.diag.DailyStats;
import app.diag.DiagLogWriter;
import app.diag.FlushMarker;
import app.diag.KindFileFilter;
import app.diag.LogContext;
import app.diag.LogEntry;
import app.diag.LogLevel;
import app.diag.OpenChunk;
import app.diag.RequestContext;
import app.diag.Values;

import drag.DragHelper;

import dungeon.DungeonExecutionContext;

import endicon.AutoCompleteHelper;
import endicon.DropdownMenuHelper;

import fetch.FontFetchResult;

import app.fight.AssistantTaskRunner;
import app.fight.BattleCapture;
import fight.EventLog;
import app.fight.GameRequestSender;
import app.fight.GateWorker;
import app.fight.IdCounter;
import app.fight.Logger;
import app.fight.LoggerHolder;
import app.fight.SessionRecovery;
import app.fight.SkillRefresher;
import app.fight.TaskCallbackAdapter;
import app.fight.TaskLane;
import app.fight.WatchdogStatus;

import flags.ComposeFlags;

import text.glyph.EmojiFontRequest;

import ime.ImeRequest;
import ime.ImeRequestHandler;

import app.compose.util.FontFileReader;

import app.keepalive.AppHelpers;

import keyboard.KeyboardController;

import lazy.Lazy;

import list.ObjectList;

import lists.CollectionUtils;

import pending.PendingPostFlusher;
import pending.PendingRunnable;

import recreate.ActivityRecreateCache;
import recreate.RecreateCallbacks;

import runtime.Intrinsics;

import semantics.PropertyKey;
import semantics.PropertyMap;
import semantics.SemanticsKeys;
import semantics.SemanticsNode;

import app.character.ui.SheetCallback;

import state.StateTracker;

import task.AccountManager;
import app.task.TipTask;

import app.text.style.SemanticsValue;

import trace.TraceTags;

import typeface.TypefaceBuilder;

import ui.AndroidComposeView;
import ui.SemanticsSnapshot;
import ui.SemanticsWrapper;
import ui.ViewLayoutHandler;

import app.util.CharClassifier;
import app.util.CommonUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.CurrentSceneHolder;
import com.caltavik.xiyou.service.KeepAliveGuardService;

import java.io.BufferedWriter;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class RunnableDispatcher implements Runnable {
    /**
     * Cast by run to the type its case expects; each case reads or changes state on this object
     * rather than on the dispatcher.
     */
    public final Object target;
    /**
     * Fixed at construction; values 0 to 28 have their own case in run, and any other value
     * reaches the default case, which treats the target as a TextInputLayout.
     */
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads emoji font data for the request and reports the outcome to its listener: fetch, check
     * the result code, build the typeface, map the font file, parse glyph metadata, then call
     * onLoaded. Any throwable on that path lands in the outer catch and becomes onFailed,
     * including the ones thrown here for a bad code or a missing file. finish() is called after
     * either outcome, but not when the method returns early for a missing listener.
     */
    private final void loadFonts() {
        EmojiFontRequest request = (EmojiFontRequest) this.target;
        // Returns before any fetching when no listener is registered; the check is made under the
        // request lock because the listener is read under the same lock again at notify time.
        synchronized (request.lock) {
            if (request.listener == null) {
                return;
            }
        }

        try {
            FontFetchResult result = request.fetchResult();
            int resultCode = result.resultCode;
            if (resultCode == 2) {
                synchronized (request.lock) {
                }
            }

            // Any code other than 0 is turned into an exception so it reaches onFailed; a code of
            // 1, for example, yields the message ending in (1).
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            GlyphMetadata metadata;
            try {
                int traceTag = TraceTags.tag;
                // Two nested trace sections surround this work. On success the inner one ends
                // after parsing and the outer one right after the try. On failure each catch ends
                // its own section before rethrowing, so a throw from the parse ends both, and a
                // throw before the inner section starts ends only the outer one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = request.context;
                FontFetchResult[] results = new FontFetchResult[]{result};
                Typeface typeface = TypefaceBuilder.instance.build(context, results, 0);
                MappedByteBuffer buffer = FontFileReader.mapFile(request.context, result.uri);
                // A null buffer or typeface is treated as a failure and reported through onFailed
                // like any other throwable.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new GlyphMetadata(typeface, MetadataParser.parse(buffer));
                } catch (Throwable e) {
                    int innerTraceTag = TraceTags.tag;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            } catch (Throwable e) {
                int outerTraceTag = TraceTags.tag;
                Trace.endSection();
                throw e;
            }
            Trace.endSection();

            // The listener is read again under the lock instead of reusing the earlier check, so a
            // listener cleared while fetching and parsing ran is not called.
            synchronized (request.lock) {
                CharClassifier listener = request.listener;
                if (listener != null) {
                    listener.onLoaded(metadata);
                }
            }

            request.finish();
        } catch (Throwable e) {
            synchronized (request.lock) {
                CharClassifier listener = request.listener;
                if (listener != null) {
                    listener.onFailed(e);
                }
            }

            request.finish();
        }
    }

    /**
     * Body of the diagnostic log writer thread. Each pass handles a change of day, works out how
     * long to block, waits for one queued entry and writes it, runs the once-a-minute maintenance,
     * seals the open chunk when it is too big or too old, and flushes when the queue is idle. The
     * loop keeps draining after accepting turns false and ends only when the queue is also empty
     * or the thread is interrupted; the open chunk is then closed and pending output flushed.
     */
    private final void runLoop() {
        DiagLogWriter writer = (DiagLogWriter) this.target;
        while (writer.accepting || !writer.queue.isEmpty()) {
            long now = ((Number) writer.clock.get()).longValue();
            // overflowCount holds the day key last seen and pendingSince the next local midnight,
            // so a nonzero key with now inside the 24 hours before that midnight means the day has
            // not changed and the rollover work is skipped. For example, if a pass at 15:00 set
            // pendingSince to the coming midnight, a pass at 23:59 stays in the same day, while
            // one at 00:01 falls outside the window.
            boolean sameOvDay = writer.overflowCount != 0
                    && now < writer.pendingSince
                    && now >= writer.pendingSince - 24 * 60 * 60 * 1000L;
            int fileIndex = 0;
            if (!sameOvDay) {
                int newDay = DiagLogWriter.dayKeyOf(now);
                // Next local midnight after now.
                var cal = Calendar.getInstance(Locale.US);
                cal.setTimeInMillis(now);
                cal.set(11, 0);
                cal.set(12, 0);
                cal.set(13, 0);
                cal.set(14, 0);
                cal.add(5, 1);
                // Stored before the day keys are compared, so even the first pass, when the stored
                // key is still 0, arms the window for later passes.
                writer.pendingSince = cal.getTimeInMillis();
                int oldDay = writer.overflowCount;
                // The rollover work runs only when the day key changes; a pass that recomputes the
                // same key only refreshes pendingSince.
                if (oldDay != newDay) {
                    writer.overflowCount = newDay;
                    DailyStats summary = null;
                    synchronized (writer.sealLock) {
                        // No summary is made while the stored day key is still 0. The stats are
                        // read and reset under sealLock, but the summary is written after the
                        // lock is released.
                        if (oldDay != 0) summary = new DailyStats(oldDay, writer.dayChunksSealed, writer.dayGzipBytesSealed, writer.droppedTotal.get());
                        // A second key, dayKey, guards the reset of the sealed-chunk count, the
                        // sealed byte count and the dropped total, so these are zeroed only when
                        // it differs from today's key.
                        int today = DiagLogWriter.dayKeyOf(now);
                        if (writer.dayKey != today) {
                            writer.dayKey = today;
                            writer.dayChunksSealed = 0L;
                            writer.dayGzipBytesSealed = 0L;
                            writer.droppedTotal.set(0L);
                        }
                    }
                    // A failed summary write must not stop the writer thread.
                    if (summary != null) {
                        try {
                            writer.writeDailySummary(summary);
                        } catch (Throwable ignored) {}
                    }
                    // Old files are pruned on each day change with the current level settings; a
                    // failure is ignored for the same reason as the summary write.
                    try {
                        writer.logDir.prune((Values) writer.levelSource.get());
                    } catch (Throwable ignored) {}
                }
            }

            // Sleep until the next seal check or until the open chunk expires, whichever comes first.
            long current = ((Number) writer.clock.get()).longValue();
            // Starts from the time left until the next minute-based maintenance and shrinks it to
            // the open chunk's remaining lifetime when that is shorter. For example, with
            // maintenance 45 s ago the wait is 15000 ms, but a chunk with chunkSeconds 10 that
            // opened 8 s ago cuts it to 2000 ms.
            long manualWaitMillis = 60000L - (current - writer.lastSealedAt);
            OpenChunk currentChunk = writer.currentChunk;
            if (currentChunk != null) {
                long remaining = ((Values) writer.levelSource.get()).chunkSeconds * 1000L - (current - currentChunk.startMillis);
                if (remaining < manualWaitMillis) {
                    manualWaitMillis = remaining;
                }
            }
            // A wait of zero or less becomes 1 ms, so the poll below still blocks briefly instead
            // of returning at once.
            if (manualWaitMillis <= 0L) {
                manualWaitMillis = 1L;
            } else if (Math.abs(current - System.currentTimeMillis()) > 10000L) {
                // The writer's clock has drifted from the wall clock; poll more often.
                manualWaitMillis = Math.min(manualWaitMillis, 200L);
            }

            LogEntry entry;
            try {
                // Before blocking on an empty queue, buffered lines are pushed to the file so they
                // are not held back during the wait; a flush failure closes the chunk.
                if (writer.queue.isEmpty()) {
                    try {
                        OpenChunk chunk = writer.currentChunk;
                        if (chunk != null) {
                            BufferedWriter out = chunk.writer;
                            if (out != null) {
                                out.flush();
                            }
                        }
                    } catch (Throwable e) {
                        writer.closeChunk();
                    }
                }

                // Blocks for at most the computed wait. A null result means the poll timed out,
                // and the rest of the pass still runs the maintenance and seal checks.
                entry = (LogEntry) writer.queue.poll(manualWaitMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop is left, which still reaches the
                // close and flush after the loop.
                Thread.currentThread().interrupt();
                break;
            }

            // The sentinel record is neither counted against queuedBytes nor written. The byte
            // count is lowered before writing, so it drops even when writeEntry throws, and a
            // failing entry is lost rather than stopping the thread.
            if (entry != null && entry != DiagLogWriter.SENTINEL_RECORD) {
                writer.queuedBytes.addAndGet(-(long) entry.size);
                try {
                    writer.writeEntry(entry);
                } catch (Throwable ignored) {}
            }

            long sealNow = ((Number) writer.clock.get()).longValue();
            // Maintenance runs at most once per 60000 ms of writer clock. lastSealedAt is moved
            // first, so a failure below does not make the maintenance repeat on the next pass.
            if (sealNow - writer.lastSealedAt >= 60000L) {
                writer.lastSealedAt = sealNow;
                try {
                    // The supplier is called for its effect; the result is discarded and any
                    // throwable ignored.
                    writer.sessionSupplier.get();
                } catch (Throwable ignored) {}
                // With logging switched off, drop the stored files of kind 1.
                try {
                    if (((Values) writer.levelSource.get()).level == LogLevel.OFF) {
                        ChunkStore store = writer.logDir;
                        KindFileFilter filter = new KindFileFilter(1);
                        File[] files = ((File) store.dir).listFiles(filter);
                        if (files != null) {
                            int length = files.length;
                            for (; fileIndex < length; fileIndex++) {
                                files[fileIndex].delete();
                            }
                        }
                    }
                } catch (Throwable ignored) {}
            }

            OpenChunk openChunk = writer.currentChunk;
            if (openChunk != null) {
                long chunkNow = ((Number) writer.clock.get()).longValue();
                // A chunk is sealed on whichever limit it reaches first, its size in bytes or its
                // age in chunkSeconds; the age uses the same writer clock as the wait computed
                // above.
                if (openChunk.bytesWritten >= writer.maxChunkBytes
                        || chunkNow - openChunk.startMillis >= ((Values) writer.levelSource.get()).chunkSeconds * 1000L) {
                    writer.sealChunk();
                }
            }

            // Once the queue has drained, the chunk is flushed and flushPending runs, so output is
            // pushed out at each idle point and not only when a chunk is sealed.
            if (writer.queue.isEmpty()) {
                try {
                    OpenChunk chunk = writer.currentChunk;
                    if (chunk != null) {
                        BufferedWriter out = chunk.writer;
                        if (out != null) {
                            out.flush();
                        }
                    }
                } catch (Throwable e) {
                    writer.closeChunk();
                }

                writer.flushPending();
            }
        }

        // Reached after draining or on interrupt; closes the open chunk and flushes whatever is
        // still pending.
        writer.closeChunk();
        writer.flushPending();
    }

    /**
     * Dispatches on kind; each case casts target to the type that case expects and returns when
     * done.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Removes the bulletin held by the channels object; kind 21 does the same with a
                // handle passed directly.
                AccountChannels channels = (AccountChannels) this.target;
                ((BulletinHandle) channels.handle).remove();
                return;
            }
            case 1: {
                // Hover-exit follow-up: the pending flag is cleared first. The stored event must
                // then be non-null and have the masked action checked here before handleHoverExit
                // gets it; any other event fails the run with the exception naming
                // ACTION_HOVER_EXIT.
                AndroidComposeView var2 = (AndroidComposeView) this.target;
                var2.hoverExitPending = false;
                MotionEvent var6 = var2.pendingHoverEvent;
                Intrinsics.checkNotNull(var6);
                if (var6.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }

                var2.handleHoverExit(var6);
                return;
            }
            case 2: {
                ViewLayoutHandler remainder = (ViewLayoutHandler) this.target;
                // Measure and layout run before the semantics check, so the check sees the updated
                // layout. Each step has its own trace section closed in finally. If either step
                // throws, semanticsChangePending stays true because the reset comes last.
                Trace.beginSection("measureAndLayout");
                try {
                    AndroidComposeView view = remainder.view;
                    int flag = ComposeFlags.flag;
                    view.measureLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    remainder.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                remainder.semanticsChangePending = false;
                return;
            }
            case 3: {
                AccountManager manager = (AccountManager) this.target;
                // The scheduled flag is cleared under the manager's monitor and before publishAll,
                // so a request made while publishing sees it cleared; publishAll itself runs
                // outside the lock.
                synchronized (manager) {
                    manager.refreshScheduled = false;
                }
                manager.publishAll();
                return;
            }
            case 4: {
                loadFonts();
                return;
            }
            case 5: {
                StateTracker.tick((StateTracker) this.target);
                return;
            }
            case 6: {
                runLoop();
                return;
            }

            case 7: {
                // Releases each marker's latch once, in list order; an empty list does nothing.
                final List<FlushMarker> markers = (List<FlushMarker>) this.target;
                for (FlushMarker m : markers) {
                    m.doneLatch.countDown();
                }
                return;
            }

            case 8: {
                // Folds the queued IME requests, in order, into two results, keyboard and ime,
                // each null when no request set it. Requests with ordinal 0 or 1 set both to true
                // or to false. Ordinals 2 and 3 set only keyboard, to true for ShowKeyboard, and
                // are ignored while ime is false.
                final ImeRequestHandler handler = (ImeRequestHandler) this.target;
                Boolean keyboard = null;
                handler.lastState = null;
                final ObjectList pending = handler.requests;
                int count = pending.size;
                Boolean ime = null;
                if (count > 0) {
                    Object[] requests = pending.content;
                    int i = 0;
                    do {
                        ImeRequest it = (ImeRequest) requests[i];
                        switch (it.ordinal()) {
                            case 0: {
                                keyboard = Boolean.TRUE;
                                ime = keyboard;
                                break;
                            }
                            case 1: {
                                keyboard = Boolean.FALSE;
                                ime = keyboard;
                                break;
                            }
                            case 2:
                            case 3: {
                                // Once an ordinal-1 request has set ime false, later keyboard
                                // requests leave keyboard false. For example, ordinal 1 followed
                                // by ShowKeyboard ends with keyboard false and ime false, so the
                                // keyboard is hidden and input then restarted.
                                if (Intrinsics.areEqual(ime, Boolean.FALSE)) break;
                                keyboard = (it == ImeRequest.ShowKeyboard);
                                break;
                            }
                        }
                        i++;
                    } while (i < count);
                }
                // The list is emptied after folding, so each request is acted on once.
                pending.clear();
                // Input is restarted before the keyboard call when ime ended true and after it
                // when ime ended false; with no ordinal 0 or 1 request queued, there is no
                // restart. For example, ordinal 0 followed by a keyboard request other than
                // ShowKeyboard restarts input and then hides the keyboard.
                boolean wantsRestart = Intrinsics.areEqual(ime, Boolean.TRUE);
                AppBridge bridge = handler.bridge;
                if (wantsRestart) {
                    ((InputMethodManager) ((Lazy) bridge.holder).getValue()).restartInput((View) bridge.state);
                }
                if (keyboard != null) {
                    if (keyboard) {
                        ((KeyboardController) ((KeyboardController) bridge.extra).wrapped).showKeyboard();
                    } else {
                        ((KeyboardController) ((KeyboardController) bridge.extra).wrapped).hideKeyboard();
                    }
                }
                if (Intrinsics.areEqual(ime, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) bridge.holder).getValue()).restartInput((View) bridge.state);
                }
                return;
            }

            case 9: {
                // Loops every 15000 ms until the thread is interrupted, checking the service
                // through AppHelpers.ensureRunning and re-asserting the foreground notification
                // with id 2. A RuntimeException from startForeground and any other exception are
                // swallowed, so one failed round does not end the loop.
                KeepAliveGuardService keepAliveGuardService = (KeepAliveGuardService) this.target;
                int i = KeepAliveGuardService.INITIAL_ID;
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Thread.sleep(15000L);
                        AppHelpers.ensureRunning(keepAliveGuardService);
                        try {
                            keepAliveGuardService.startForeground(2, keepAliveGuardService.buildNotification());
                        } catch (RuntimeException e) {}
                    } catch (InterruptedException e2) {
                        // Setting the flag again is what ends the loop, because the while test
                        // reads it.
                        Thread.currentThread().interrupt();
                    } catch (Exception e3) {
                    }
                }
                return;
            }

            case 10: {
                // When the worker has a user name, the thread's pooled log context is tagged with
                // it and a task name before the loop and cleared in finally.
                GateWorker worker = (GateWorker) this.target;
                final String userName = worker.userName;
                if (userName != null) {
                    LogContext ctx = (LogContext) RequestContext.contextPool.get();
                    ctx.accountId = userName;
                    ctx.taskName = "keepalive";
                    ctx.traceId = null;
                }
                try {
                    int backoffIndex = 0;
                    while (true) {
                        // The loop ends when running is true, which is checked both before and
                        // after each 10000 ms sleep; an interrupt during the sleep also ends it.
                        if (worker.running) {
                            return;
                        }
                        try {
                            Thread.sleep(10000L);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                        if (worker.running) {
                            break;
                        }
                        // Each round needs a user whose session SessionRecovery reports as fresh,
                        // and then a scene anchor with positive map id, x and y; otherwise the
                        // round sends nothing and sleeps again.
                        GameRequestSender gameRequestSender = (GameRequestSender) worker.sender;
                        UserData userData = gameRequestSender.sender.findUser(gameRequestSender.userName);
                        boolean sessionReady;
                        if (userData == null) {
                            sessionReady = false;
                        } else {
                            AtomicInteger counter = IdCounter.counter;
                            sessionReady = SessionRecovery.isSessionFresh(userData);
                        }
                        if (!sessionReady) {
                            continue;
                        }
                        GameRequestSender gameRequestSender2 = (GameRequestSender) worker.sender;
                        UserData userData2 = gameRequestSender2.sender.findUser(gameRequestSender2.userName);
                        CurrentSceneHolder.SceneAnchor pos =
                                userData2 != null ? CurrentSceneHolder.anchor(UserCache.cacheKeyOf(userData2)) : null;
                        if (pos == null || pos.getMapId() <= 0 || pos.getX() <= 0 || pos.getY() <= 0) {
                            continue;
                        }
                        // Delays cycle through the first three entries of retryDelays, and
                        // backoffIndex advances only when a send is attempted, so the first four
                        // sends use indices 0, 1, 2, 0. Send failures are ignored.
                        int delay = GateWorker.retryDelays[backoffIndex % 3];
                        backoffIndex++;
                        try {
                            ((GameRequestSender) worker.sender).sendRequest(delay, pos.getX(), pos.getY(), pos.getMapId());
                        } catch (Exception e) {
                        }
                    }
                } finally {
                    // The condition re-reads worker.userName, matching the check that tagged the
                    // context at the start.
                    if (worker.userName != null) {
                        RequestContext.clearContext();
                    }
                }
                return;
            }

            case 11: {
                // Watchdog release of the lane's fight slot. Under stateLock, a lane with no
                // fightThread is left alone. Otherwise the slot is cleared, the release time is
                // stamped, the state is set to FAILED with a message, the event is logged and the
                // next waiter is woken.
                TaskLane lane = (TaskLane) this.target;
                ReentrantLock stateLock = lane.stateLock;
                stateLock.lock();
                try {
                    if (lane.fightThread == null) {
                        return;
                    }
                    lane.fightThread = null;
                    lane.lastReleaseTime = System.currentTimeMillis();
                    lane.stateMessage = "战斗状态异常，已自动释放账号执行权，请重试操作";
                    lane.setState(WatchdogStatus.FAILED, "战斗状态异常，已自动释放账号执行权，请重试操作");
                    Logger logger = LoggerHolder.instance;
                    EventLog.log("task.gate", "fight-watchdog", lane.stateMessage);
                    lane.wakeNextWaiter();
                } finally {
                    // publishState runs in finally after the unlock, so it runs outside the lock,
                    // and it also runs on the early return when no fight thread was held.
                    stateLock.unlock();
                    lane.publishState();
                }
                return;
            }

            case 12: {
                // Repeats while the user's status flag holds. Each round posts a refresh through
                // SkillRefresher with a TaskCallbackAdapter of kind 1, then calls
                // waitWithProgress(300, false) before checking again.
                AssistantTaskRunner assistantTaskRunner = (AssistantTaskRunner) this.target;
                while (assistantTaskRunner.userData.isStatus()) {
                    SkillRefresher.post(new TaskCallbackAdapter(assistantTaskRunner, 1), false);
                    assistantTaskRunner.waitWithProgress(300, false);
                }
                return;
            }

            case 13: {
                // The reference is read once. A null capture is ignored; otherwise its status text
                // is blanked and it is marked stopped.
                BattleCapture battleCapture = (BattleCapture) ((AtomicReference) this.target).get();
                if (battleCapture != null) {
                    battleCapture.statusText = "";
                    battleCapture.stopped = true;
                }
                return;
            }

            case 14: {
                // Only element 0 of the array is used, and a null context or null cancellation
                // token is skipped. compareAndSet from false to true sets the flag once and leaves
                // a flag that is already set unchanged.
                DungeonExecutionContext[] arr = (DungeonExecutionContext[]) this.target;
                DungeonExecutionContext dungeonExecutionContext = arr[0];
                if (dungeonExecutionContext != null) {
                    ProxyHolder proxyHolder = dungeonExecutionContext.cancellationToken;
                    if (proxyHolder != null) {
                        ((AtomicBoolean) proxyHolder.delegate).compareAndSet(false, true);
                    }
                }
                return;
            }

            case 15: {
                // Sets the same flag as kind 14, but neither the context nor its token is checked
                // for null here.
                DungeonExecutionContext dungeonExecutionContext = (DungeonExecutionContext) this.target;
                ((AtomicBoolean) dungeonExecutionContext.cancellationToken.delegate).compareAndSet(false, true);
                return;
            }

            case 16: {
                final androidx.lifecycle.G_2 this_ = (androidx.lifecycle.G_2) this.target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                final int i = this_.b;
                final androidx.lifecycle.v_2 registry = this_.f;
                // The first test can set c, which the second test reads, so a single run can send
                // ON_PAUSE and then ON_STOP in that order. When ON_PAUSE is not sent, ON_STOP
                // still follows if c was already set.
                if (i == 0) {
                    this_.c = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (this_.a == 0 && this_.c) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    this_.d = true;
                }
                return;
            }

            case 17: {
                final PendingRunnable this_ = (PendingRunnable) this.target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                {
                    // The runnable is cleared only after it returns; if it throws, pending keeps
                    // its value.
                    final Runnable runnable = this_.pending;
                    if (runnable != null) {
                        runnable.run();
                        this_.pending = null;
                    }
                    return;
                }
            }

            case 18: {
                PendingPostFlusher.flush((PendingPostFlusher) this.target);
                return;
            }

            case 19: {
                final com.google.android.material.timepicker.e_2 controller = (com.google.android.material.timepicker.e_2) this.target;
                controller.m();
                return;
            }

            case 20: {
                final Window window = (Window) this.target;
                window.clearFlags(131080);
                return;
            }

            case 21: {
                final BulletinHandle this_ = (BulletinHandle) this.target;
                this_.remove();
                return;
            }

            case 22: {
                // Does nothing unless tracking is on. Layout is brought up to date first, then
                // removed and added nodes are collected against lastSnapshot, which must happen
                // before lastSnapshot is replaced at the end.
                final AccessibilityChangeTracker tracker = (AccessibilityChangeTracker) this.target;
                if (tracker.isTracking()) {
                    int flag = ComposeFlags.flag;
                    final AndroidComposeView view = tracker.view;
                    view.measureLayout(true);
                    tracker.collectRemoved(view.getSemanticsOwner().getRoot(), tracker.lastSnapshot);
                    tracker.collectAdded(view.getSemanticsOwner().getRoot(), tracker.lastSnapshot);

                    final IndexedSet currentSemanticsNodes = tracker.snapshot();
                    int[] keys = currentSemanticsNodes.keys;
                    long[] metadata = currentSemanticsNodes.metadata;
                    // lastGroup is the index of the last control word scanned; a control array
                    // shorter than two words means no group is visited.
                    int lastGroup = metadata.length - 2;
                    IndexedSet previous = tracker.previous;
                    // Visit every occupied slot, eight control bytes per group.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped when none of its eight bytes marks an occupied
                            // slot. The constant it is compared with is the same high-bit pattern
                            // as the mask, written in signed form.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself, since the shifted sign bit is 0 only while
                                // group is below lastGroup. For example, with three control words
                                // lastGroup is 1, so group 0 scans 8 slots and group 1 scans 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte is the current slot's control byte. A value
                                    // below 128 marks the slot occupied, and its key sits at index
                                    // group * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        int id = keys[(group << 3) + slot];
                                        SemanticsSnapshot previousNode = (SemanticsSnapshot) previous.get(id);
                                        SemanticsWrapper wrapper = (SemanticsWrapper) currentSemanticsNodes.get(id);
                                        SemanticsNode node;
                                        if (wrapper != null) {
                                            node = wrapper.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every occupied id must have a node in the snapshot; a
                                        // missing one fails the assertion and throws.
                                        if (node == null) {
                                            AssertionLogger.fail("no value for specified key");
                                            throw null;
                                        }
                                        int nodeId = node.id;
                                        PropertyMap properties = node.config;
                                        // A node with no previous snapshot reports its first text
                                        // value. An existing node reports only when its first text
                                        // value differs from the stored one, so unchanged text
                                        // produces nothing.
                                        if (previousNode == null) {
                                            for (Map.Entry semanticsProperty : properties) {
                                                Object key = semanticsProperty.getKey();
                                                PropertyKey textKey = SemanticsKeys.TEXT;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List values = (List) properties.entries.get(textKey);
                                                    // String.valueOf turns a missing first value into
                                                    // the text null.
                                                    tracker.appendValue(nodeId, String.valueOf(values != null
                                                            ? (SemanticsValue) CollectionUtils.firstOrNull(values)
                                                            : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry semanticsProperty : properties) {
                                                PropertyKey key = (PropertyKey) semanticsProperty.getKey();
                                                PropertyKey textKey = SemanticsKeys.TEXT;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List previousValues = (List) CommonUtils.getOrNull(previousNode.properties, textKey);
                                                    SemanticsValue previousText;
                                                    if (previousValues != null) {
                                                        previousText = (SemanticsValue) CollectionUtils.firstOrNull(previousValues);
                                                    } else {
                                                        previousText = null;
                                                    }
                                                    List values = (List) properties.entries.get(textKey);
                                                    SemanticsValue text;
                                                    if (values != null) {
                                                        text = (SemanticsValue) CollectionUtils.firstOrNull(values);
                                                    } else {
                                                        text = null;
                                                    }
                                                    if (!Intrinsics.areEqual(previousText, text)) {
                                                        tracker.appendValue(nodeId, String.valueOf(text));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low position.
                                    slots >>= 8;
                                }
                                // Only lastGroup has fewer than eight slots, so scanning stops
                                // there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The previous map is rebuilt from scratch: cleared, then refilled with one
                    // snapshot per current node, so the next run compares against this run's
                    // state.
                    previous.clear();

                    final IndexedSet currentSemanticsNodesOwner = tracker.snapshot();
                    int[] ownerKeys = currentSemanticsNodesOwner.keys;
                    Object[] ownerValues = currentSemanticsNodesOwner.values;
                    long[] ownerMetadata = currentSemanticsNodesOwner.metadata;
                    int lastOwnerGroup = ownerMetadata.length - 2;
                    if (lastOwnerGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = ownerMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastOwnerGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int id = ownerKeys[index];
                                        SemanticsWrapper wrapper = (SemanticsWrapper) ownerValues[index];
                                        // Each entry pairs the current node with a fresh call to
                                        // tracker.snapshot(), made once per node.
                                        previous.put(id, new SemanticsSnapshot(wrapper.node, tracker.snapshot()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastOwnerGroup) {
                                break;
                            }
                            group++;
                        }
                    }

                    // The root snapshot replaces lastSnapshot only after both collect passes have
                    // used the old one; dirty is cleared last.
                    tracker.lastSnapshot = new SemanticsSnapshot(view.getSemanticsOwner().getRoot(), tracker.snapshot());
                    tracker.dirty = false;
                }
                return;
            }

            case 23: {
                final CarouselLayoutManager this_ = (CarouselLayoutManager) this.target;
                this_.i0();
                return;
            }

            case 24: {
                // Recreates the activity unless it is finishing. From SDK 28 on, a plain recreate
                // is used. Below that, a relaunch through reflection is tried when the cached
                // members exist, with lifecycle callbacks registered around it. Any missing
                // member, null field or throwable falls back to activity.recreate().
                final Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                final int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 28) {
                    Class activityThreadClass = ActivityRecreateCache.activityThreadClass;
                    activity.recreate();
                } else {
                    Class activityThreadClass = ActivityRecreateCache.activityThreadClass;
                    // SDK 26 and 27 go through requestRelaunch and need that cached method, while
                    // other older levels call recreate inside the same setup. Either way, at least
                    // one of the two cached stop methods must exist.
                    boolean needRequestRelaunch = (sdk == 26 || sdk == 27);
                    Method requestRelaunch = ActivityRecreateCache.requestRelaunchMethod;
                    if ((!needRequestRelaunch || requestRelaunch != null)
                            && (ActivityRecreateCache.legacyStopMethod != null || ActivityRecreateCache.stopMethod != null)) {
                        try {
                            Object token = ActivityRecreateCache.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreateCache.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application app = activity.getApplication();
                                    RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    app.registerActivityLifecycleCallbacks(callbacks);
                                    Handler mainHandler = ActivityRecreateCache.mainHandler;
                                    // A TipTask of kind 17 with the token is posted to the main
                                    // handler before the relaunch. One of kind 18 with the
                                    // application and callbacks is posted in finally, so it is
                                    // queued even when the relaunch throws.
                                    mainHandler.post(new TipTask(callbacks, 17, token));
                                    try {
                                        if (needRequestRelaunch) {
                                            // The arguments passed by reflection must match
                                            // requestRelaunch's parameters. A mismatch throws,
                                            // which is caught below and leads to the plain
                                            // recreate.
                                            requestRelaunch.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        mainHandler.post(new TipTask(app, 18, callbacks));
                                    }
                                    // Returning here skips the fallback; this line is reached only
                                    // when the relaunch call returned normally.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Reached when a precondition failed or any step above threw, including a
                    // relaunch that threw after the cleanup post was queued.
                    activity.recreate();
                }
                return;
            }

            case 25: {
                final SheetCallback this_ = (SheetCallback) this.target;
                // pending is cleared before postUpdate may be called again below. While the drag
                // helper is still settling, another update is posted with the same generation;
                // otherwise r is called with that generation when h equals 2.
                this_.pending = false;
                final SideSheetBehavior sb = (SideSheetBehavior) this_.behavior;
                DragHelper dh = sb.i;
                if (dh != null && dh.continueSettling()) {
                    this_.postUpdate(this_.generation);
                } else {
                    int state = sb.h;
                    if (state == 2) {
                        sb.r(this_.generation);
                    }
                }
                return;
            }

            case 26: {
                final android.view.View this_ = (android.view.View) this.target;
                // Asks the input method service, taken from the view's own context, to show the
                // soft keyboard for this view, with no flags.
                android.view.inputmethod.InputMethodManager imm =
                        (android.view.inputmethod.InputMethodManager) this_.getContext().getSystemService("input_method");
                imm.showSoftInput(this_, 0);
                return;
            }

            case 27: {
                final AutoCompleteHelper this_ = (AutoCompleteHelper) this.target;
                this_.animateIcon(true);
                return;
            }

            case 28: {
                final DropdownMenuHelper this_ = (DropdownMenuHelper) this.target;
                // The showing state is read once and used for both steps. lastShowing is set after
                // updatePopup, so during that call it still holds the value from the previous run.
                boolean isShowing = this_.popup.isPopupShowing();
                this_.updatePopup(isShowing);
                this_.lastShowing = isShowing;
                return;
            }

            default: {
                // Any kind without its own case, below 0 or above 28, lands here and must target a
                // TextInputLayout.
                final TextInputLayout this_ = (TextInputLayout) this.target;
                this_.d.requestLayout();
                return;
            }
        }
    }
}
