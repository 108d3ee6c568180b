package app.session;

import app.api.ApiClient;
import app.fight.AssistantTaskRunner;
import app.fight.DrugStockup;
import app.fight.GameBridge;
import app.fight.NpcMapEntry;
import app.fight.RunOutcome;
import app.fight.TaskContext;
import app.fight.TaskScope;

import com.caltavik.xiyou.game.model.UnpackBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Multi-role holder chosen by kind:
 * 20 the registry of running account tasks (laneKey to TaskContext);
 * 5 and 27 a result pair (primaryState the outcome, secondaryState the message);
 * 22, 24 and 25 a request helper for a runner (owner) and its client or account (secondaryState).
 */
public final class GameRequestHandler {
    public final int kind;
    public final Object owner;
    public Object primaryState;
    public Object secondaryState;
    public final ConcurrentHashMap<String, TaskContext> sessions;
    /** The NPC registry form (GlobalState.cache): npcId to NpcMapEntry. */
    public final ConcurrentHashMap<Integer, NpcMapEntry> entries = new ConcurrentHashMap<>();

    public GameRequestHandler(int kind) {
        this.kind = kind;
        this.owner = null;
        this.sessions = new ConcurrentHashMap<>();
        this.primaryState = sessions;
    }

    public GameRequestHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.owner = first;
        this.primaryState = first;
        this.secondaryState = second;
        this.sessions = null;
    }

    public Object getPrimaryState() {
        return primaryState;
    }

    public Object getSecondaryState() {
        return secondaryState;
    }

    public TaskContext getSessionByKey(String key) {
        return key == null ? null : sessions.get(key);
    }

    /** Registers the task under its lane key; false when a task already runs for that key. */
    public boolean addPendingSession(TaskContext context) {
        return sessions.putIfAbsent(context.laneKey, context) == null;
    }

    /** Removes the entry only while it still maps to this context. */
    public boolean removePendingSession(TaskContext context) {
        return context != null && sessions.remove(context.laneKey, context);
    }

    /** Request helper: act with three int parameters and the text input. */
    public UnpackBean queryList(int act, int p1, int p2, int p3, String input) {
        return ((ApiClient) secondaryState).request(act, p1, p2, p3, 0, 0, input, "", "");
    }

    /** Request helper: sends a status line to the account's chat page. */
    public void setName(String message) {
        runner().sendMessage(message);
    }

    /** Request helper: waits the given seconds, reporting progress. */
    public void setItemChecked(int seconds) {
        runner().waitWithProgress(seconds, true);
    }

    /** Request helper: false once the running task's scope is cancelled or its thread interrupted. */
    public boolean isReady() {
        TaskScope scope = RunOutcome.currentScope();
        return !Thread.currentThread().isInterrupted() && (scope == null || !scope.cancelled.get());
    }

    /** Kind 22: the owning DrugStockup's last known load (current, max); null while it is unknown. */
    public o3.h_2 getDisplayRange() {
        if (owner instanceof DrugStockup && ((DrugStockup) owner).maxLoad > 0) {
            DrugStockup stockup = (DrugStockup) owner;
            return new o3.h_2(stockup.currentLoad, stockup.maxLoad);
        }
        return null;
    }

    /** Kind 22 is owned by a DrugStockup, whose fight host carries the runner. */
    private AssistantTaskRunner runner() {
        if (owner instanceof DrugStockup) {
            return ((GameBridge) ((DrugStockup) owner).session).context;
        }
        return (AssistantTaskRunner) owner;
    }
}
