/*
 * One object whose five untyped fields each method casts to its own types, so it acts as a
 * state-layer painter, pointer dispatcher, scroll-position holder, message poster or process-exit
 * reporter depending on what the constructor stored. As a painter, onEvent keeps a stack of active
 * hover, press and focus interactions and launches animations on the alpha that draw reads. As a
 * dispatcher, performSync hit-tests pointers and dispatches a batch, using enabled as a reentrancy
 * guard that cancel also respects. As an exit reporter, recoverState runs at start-up and uses
 * marker files in stateDir to decide what, if anything, to log.
 */
package app.dialog;

import app.anim.AlphaFactory;
import app.anim.AlphaSource;
import app.anim.Easings;
import app.anim.SpringSpec;
import app.bridge.AccountChannels;
import app.bridge.CanvasContext;
import app.bridge.TaskDispatcher2;
import app.bridge.UpdateFailureNotifier;
import app.collections.GrowableList;
import app.coroutine.TaskLauncher;
import app.coroutine.TaskScope;
import app.diag.DiagLogger;
import app.diag.DiagUploader;
import app.diag.ExitInfo;
import app.events.StateAnimation;
import app.geometry.SizeUtils;
import app.geometry.Vectors;
import app.graphics.ColorUtils;
import app.hit.HitResults;
import app.hit.RootNode;
import app.interaction.DragEnd;
import app.interaction.FocusEnd;
import app.interaction.FocusStart;
import app.interaction.HoverEnter;
import app.interaction.HoverExit;
import app.interaction.Interaction;
import app.interaction.PressEnd;
import app.interaction.PressStart;
import app.layout.Bounds;
import app.layout.NodeParent;
import app.measure.Constraints;
import app.measure.PointerChange;
import app.measure.PointerChanges;
import app.measure.PointerNode;
import app.motion.MotionDefaults;
import app.motion.PressAnimation;
import app.motion.ReleaseAnimation;
import app.motion.StateAlphas;
import app.paint.CanvasState;
import app.ranges.PageRange;
import app.resources.StringResources;
import app.source.ValueSource;
import app.sparse.IndexedMap;
import app.state.StateHolder;
import app.tracking.HitPathTracker;
import app.ui.DrawModifiers;
import app.ui.DrawScope;
import app.values.IntCell;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import com.caltavik.xiyou.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ExitTracker {
    /**
     * Meaning depends on use: clip-to-bounds flag in draw, reentrancy guard in performSync and
     * cancel, or a mode switch in recoverState and notifyUi.
     */
    public boolean enabled;
    public Object host;
    public Object last;
    public Object source;
    /**
     * Meaning depends on use: the alpha animatable, the hit path tracker, the last-index cell, the
     * account channels, or the directory holding exit-reported.txt, exit.suppress and
     * running.marker.
     */
    public Object stateDir;

    /**
     * Painter setup: clickAction supplies the StateAlphas theme each time an animation starts, the
     * alpha starts at 0.0 so nothing is drawn until an interaction arrives, and source becomes the
     * interaction stack.
     */
    public ExitTracker(Function0 clickAction, boolean scroll) {
        this.enabled = scroll;
        this.host = clickAction;
        this.stateDir = AlphaFactory.create(0.0f);
        this.source = new ArrayList();
    }

    /**
     * Draws a circle of radius f tinted with colour j at the current animated alpha, and draws
     * nothing while that alpha is 0.0 or below.
     */
    public final void draw(DrawScope drawScope, float f, long j) {
        float floatValue = ((Number) ((AlphaSource) this.stateDir).value()).floatValue();
        if (floatValue > 0.0f) {
            long color = ColorUtils.copyWithAlpha(floatValue, j);
            if (this.enabled) {
                float width = SizeUtils.width(drawScope.getSize());
                float height = SizeUtils.height(drawScope.getSize());
                CanvasContext canvasContext = drawScope.getDrawContext();
                long previousSize = canvasContext.getSize();
                // The save is paired with the restore in the finally block, so the clip cannot
                // leak into later drawing even if drawCircle throws.
                canvasContext.getCanvas().save();
                try {
                    // clip to the drawing bounds before drawing the circle
                    ((CanvasContext) ((StateHolder) canvasContext.transform).value).getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
                    DrawModifiers.drawCircle(drawScope, color, f, 0L, null, 124);
                } finally {
                    CanvasState.restore(canvasContext, previousSize);
                }
            } else {
                DrawModifiers.drawCircle(drawScope, color, f, 0L, null, 124);
            }
        }
    }

    /**
     * In the position role, host and stateDir hold the first and last index cells written by
     * setPosition.
     */
    public int getFirstIndex() {
        return ((IntCell) this.host).intValue();
    }

    public int getLastIndex() {
        return ((IntCell) this.stateDir).intValue();
    }

    /**
     * Only hover, press, focus and drag-end events change the stack; any other interaction returns
     * early without touching the animation.
     */
    public final void onEvent(Interaction interaction, TaskScope coroutineScope) {
        SpringSpec springSpec;
        if (interaction instanceof HoverEnter) {
            ((ArrayList) this.source).add(interaction);
        } else if (interaction instanceof HoverExit) {
            ((ArrayList) this.source).remove(((HoverExit) interaction).key);
        } else if (interaction instanceof PressStart) {
            ((ArrayList) this.source).add(interaction);
        } else if (interaction instanceof PressEnd) {
            ((ArrayList) this.source).remove(((PressEnd) interaction).key);
        } else if (interaction instanceof FocusStart) {
            ((ArrayList) this.source).add(interaction);
        } else if (interaction instanceof FocusEnd) {
            ((ArrayList) this.source).remove(((FocusEnd) interaction).key);
        } else if (interaction instanceof DragEnd) {
            ((ArrayList) this.source).remove(((DragEnd) interaction).key);
        } else {
            return;
        }
        // The newest interaction still active decides the visible state; an animation is launched
        // only when that decision differs from the one stored in last.
        Interaction interaction2 = (Interaction) CollectionsKt.lastOrNull((ArrayList) this.source);
        if (!Intrinsics.areEqual((Interaction) this.last, interaction2)) {
            if (interaction2 != null) {
                StateAlphas stateAlphas = (StateAlphas) ((Function0) this.host).invoke();
                // The target alpha follows the type of the incoming event, so an end event that
                // leaves an older interaction on top yields 0.0.
                float f = interaction instanceof HoverEnter ? stateAlphas.hoveredAlpha : interaction instanceof PressStart ? stateAlphas.pressedAlpha : interaction instanceof FocusStart ? stateAlphas.focusedAlpha : 0.0f;
                SpringSpec springSpec2 = MotionDefaults.defaultSpec;
                SpringSpec springSpec3 = MotionDefaults.defaultSpec;
                if (interaction2 instanceof HoverEnter) {
                    springSpec3 = MotionDefaults.defaultSpec;
                } else if (interaction2 instanceof PressStart) {
                    // Press and focus animate in with a 45 step linear spring, hover keeps the
                    // default spec.
                    springSpec3 = new SpringSpec(45, Easings.linear, 2);
                } else if (interaction2 instanceof FocusStart) {
                    springSpec3 = new SpringSpec(45, Easings.linear, 2);
                }
                springSpec = springSpec3;
                TaskLauncher.launch(coroutineScope, null, 0, new PressAnimation(this, f, springSpec, null), 3);
            } else {
                // The stack is empty, so the layer fades out with a spec chosen by the interaction
                // that was showing: 150 linear for focus, the default otherwise.
                Interaction interaction3 = (Interaction) this.last;
                SpringSpec springSpec4 = MotionDefaults.defaultSpec;
                if ((interaction3 instanceof HoverEnter) || (interaction3 instanceof PressStart)) {
                    springSpec = MotionDefaults.defaultSpec;
                } else {
                    springSpec = MotionDefaults.defaultSpec;
                    if (interaction3 instanceof FocusStart) {
                        springSpec = new SpringSpec(150, Easings.linear, 2);
                    }
                }
                TaskLauncher.launch(coroutineScope, null, 0, new ReleaseAnimation(this, springSpec, null), 3);
            }
            // Recorded only after launching so the next event compares against the state now being
            // animated to.
            this.last = interaction2;
        }
    }

    /**
     * Copies all fields into an UpdateFailureNotifier and runs it on the activity's UI thread, so
     * this may be called from any thread.
     */
    public final void notifyUi(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        AccountChannels accountChannels = (AccountChannels) this.stateDir;
        MainActivity mainActivity = (MainActivity) this.host;
        String str2 = (String) this.source;
        String str3 = (String) this.last;
        boolean z = this.enabled;
        mainActivity.runOnUiThread(new UpdateFailureNotifier(accountChannels, mainActivity, str, str2, str3, z));
    }

    /**
     * Wraps the message with the account channels in a TaskDispatcher2 and runs it on the UI
     * thread.
     */
    public final void postMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2((AccountChannels) this.stateDir, 1, str);
        ((MainActivity) this.host).runOnUiThread(taskDispatcher2);
    }

    // Returns bit 0 when the changes reached a node, bit 1 when a moved pointer was consumed.
    public final int performSync(StateAnimation stateAnimation, Constraints constraints, boolean z) {
        // hitResults is the same object handed to hitTest below; each hit path is copied out by
        // addHitPath and then cleared before the next pointer.
        HitResults hitResults = (HitResults) this.last;
        // A dispatch already in progress makes nested calls return 0 instead of reentering; the
        // finally block always resets the flag.
        if (this.enabled) {
            return 0;
        }
        try {
            this.enabled = true;
            // Turns the raw event into a batch of pointer changes keyed by pointer id.
            StateAnimation batch = ((StateHolder) this.source).produce(stateAnimation, constraints);
            IndexedMap changes = (IndexedMap) batch.changes;
            // a hover event has no pointer that is or was pressed
            boolean isHover = true;
            int count = changes.size();
            for (int i = 0; i < count; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            HitPathTracker tracker = (HitPathTracker) this.stateDir;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                // Hit-testing happens for every pointer in a hover batch, otherwise only for
                // pointers just pressed; moves of held pointers reuse their stored paths.
                if (isHover || PointerChanges.isNewDown(change)) {
                    // Pointer type 1 is passed to hitTest as the touch flag.
                    boolean isTouch = PointerChanges.typeEquals(change.type, 1);
                    ((RootNode) this.host).hitTest(change.position, (HitResults) this.last, isTouch, true);
                    if (!hitResults.isEmpty()) {
                        tracker.addHitPath(change.id, hitResults, PointerChanges.isNewDown(change));
                        hitResults.clear();
                    }
                }
            }
            ((NodeParent) tracker.root).removeDetached();
            int dispatched = tracker.dispatchChanges(batch, z) ? 1 : 0;
            int movementConsumed = 0;
            int total = changes.size();
            // Example: a batch with one moved, consumed pointer that reached a node returns 1 | 2
            // = 3.
            for (int i = 0; i < total; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (!Vectors.isEqual(PointerChanges.positionDelta(change, true), 0L) && change.isConsumed()) {
                    movementConsumed = 2;
                    break;
                }
            }
            return dispatched | movementConsumed;
        } finally {
            this.enabled = false;
        }
    }

    /**
     * Skipped while performSync runs; otherwise clears pending changes, sends a cancel to every
     * child of the tracker root, then forgets them all.
     */
    public final void cancel() {
        if (!this.enabled) {
            ((IndexedMap) ((StateHolder) this.source).value).clear();
            HitPathTracker tracker = (HitPathTracker) this.stateDir;
            GrowableList children = ((NodeParent) tracker.root).children;
            int size = children.size;
            if (size > 0) {
                Object[] items = children.items;
                int i = 0;
                do {
                    ((PointerNode) items[i]).dispatchCancel();
                } while (++i < size);
            }
            ((NodeParent) tracker.root).children.clear();
        }
    }

    /**
     * Any failure reading the exit info is treated as no exit info, so reporting never throws from
     * the supplier.
     */
    public final void reportLastExit() {
        ExitInfo exitInfo;
        try {
            exitInfo = (ExitInfo) ((Function0) this.source).invoke();
        } catch (Throwable th) {
            exitInfo = null;
        }
        if (exitInfo == null) {
            return;
        }
        long j = exitInfo.timestampMillis;
        if (j <= 0) {
            return;
        }
        // A missing, unreadable or non-numeric exit-reported.txt leaves -1, so any positive
        // timestamp counts as unreported.
        long reported = -1L;
        try {
            Long saved = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) FilesKt.readText(new File((File) this.stateDir, "exit-reported.txt"), Charsets.UTF_8)).toString());
            if (saved != null) {
                reported = saved;
            }
        } catch (Throwable th) {
        }
        // Example: saved 1000 and exit at 1000 returns silently; exit at 1500 is logged and then
        // saved.
        if (j <= reported) {
            return;
        }
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        String str = exitInfo.reasonName;
        linkedHashMap.put("reason", str);
        linkedHashMap.put("exitAt", DiagUploader.formatIsoWithOffset(j));
        linkedHashMap.put("importance", exitInfo.pid);
        linkedHashMap.put("pssKb", exitInfo.uptimeMillis);
        linkedHashMap.put("rssKb", exitInfo.sizeBytes);
        String str2 = exitInfo.detail;
        // Optional detail and trace are added only when non-empty, so the log map never carries
        // blank entries.
        if (str2 != null && str2.length() != 0) {
            linkedHashMap.put("description", str2);
        }
        String str3 = exitInfo.stackTrace;
        if (str3 != null && str3.length() != 0) {
            linkedHashMap.put("trace", str3);
        }
        String str4 = "上次进程退出 reason=" + str;
        // ordinary exit reasons are logged as info, all others as errors
        switch (str) {
            case "USER_REQUESTED":
            case "FREEZER":
            case "PACKAGE_UPDATED":
            case "EXIT_SELF":
            case "PACKAGE_STATE_CHANGE":
            case "USER_STOPPED":
                ((DiagLogger) this.host).logProcess("exit", "process.exit", MapsKt.plus(linkedHashMap, new Pair("detail", str4)), "I");
                break;
            default:
                ((DiagLogger) this.host).logError("exit", str4, null, linkedHashMap);
                break;
        }
        // Saving the timestamp after logging prevents the same exit from being reported on the
        // next start.
        saveExitTime(j);
    }

    public final void recoverState() {
        File file = (File) this.stateDir;
        try {
            Intrinsics.checkNotNullParameter(file, "stateDir");
        } catch (Throwable th) {
            return;
        }
        // Becomes true only when an exit.suppress file existed and was deleted, so the suppression
        // applies to one start only.
        boolean z = false;
        try {
            // an exit.suppress file marks an exit that should not be reported
            File file2 = new File(file, "exit.suppress");
            if (file2.isFile()) {
                file2.delete();
                z = true;
            }
        } catch (Throwable th) {
        }
        boolean z2 = this.enabled;
        // For a suppressed exit, its timestamp is stored as already reported so reportLastExit
        // will skip it later, and the running marker is rewritten when enabled is false.
        if (z) {
            ExitInfo exitInfo = null;
            try {
                exitInfo = (ExitInfo) ((Function0) this.source).invoke();
            } catch (Throwable th2) {
            }
            try {
                if (exitInfo != null) {
                    long j = exitInfo.timestampMillis;
                    if (j > 0) {
                        saveExitTime(j);
                    }
                }
                if (!z2) {
                    saveRunningMarker();
                }
            } catch (Throwable th3) {
            }
        } else {
            try {
                // With enabled true the previous exit is reported through the exit info; otherwise
                // a running.marker still present from the last run is logged as an error and then
                // rewritten.
                if (z2) {
                    reportLastExit();
                } else {
                    if (new File(file, "running.marker").isFile()) {
                        ((DiagLogger) this.host).logError("exit", "上次未正常退出（运行中标记残留）", null, MapsKt.emptyMap());
                    }
                    saveRunningMarker();
                }
            } catch (Throwable th4) {
            }
        }
    }

    /**
     * Write failures are swallowed, so the same exit may be reported again on a later start.
     */
    public final void saveExitTime(long j) {
        try {
            FilesKt.writeText(new File((File) this.stateDir, "exit-reported.txt"), String.valueOf(j), Charsets.UTF_8);
        } catch (Throwable th) {
        }
    }

    /**
     * mkdirs runs first so the marker can be written on a fresh install; the marker holds the
     * number returned by the supplier in last.
     */
    public final void saveRunningMarker() {
        File file = (File) this.stateDir;
        file.mkdirs();
        try {
            FilesKt.writeText(new File(file, "running.marker"), String.valueOf(((Number) ((Function0) this.last).invoke()).longValue()), Charsets.UTF_8);
        } catch (Throwable th) {
        }
    }

    /**
     * Stores the first visible index in host and the last in stateDir, and throws
     * IllegalArgumentException for a negative first index.
     */
    public final void setPosition(int i, int i2) {
        if (i >= 0.0f) {
            ((IntCell) this.host).setIntValue(i);
            Bounds bounds = (Bounds) this.last;
            if (i != bounds.index) {
                bounds.index = i;
                // The window snaps to multiples of 30, reaching 100 before and 130 after: index 75
                // gives 0 to 190, index 250 gives 140 to 370. It is rebuilt only when the index
                // changes.
                PageRange range = StringResources.createRange(Math.max(((i / 30) * 30) - 100, 0), ((i / 30) * 30) + 130);
                bounds.state.setValue(range);
            }
            ((IntCell) this.stateDir).setIntValue(i2);
            return;
        }
        throw new IllegalArgumentException(("Index should be non-negative (" + i + ")").toString());
    }

    /**
     * Stores five sources in the fields as named; which role they serve depends on the method the
     * caller then uses.
     */
    public ExitTracker(boolean enabled, ValueSource host, ValueSource stateDir, ValueSource source, ValueSource last) {
        this.enabled = enabled;
        this.host = host;
        this.stateDir = stateDir;
        this.source = source;
        this.last = last;
    }

    /**
     * Leaves every field null and enabled false, so each method needs its fields assigned before
     * use.
     */
    public ExitTracker() {
    }
}
