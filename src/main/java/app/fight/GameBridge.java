/*
 * Implements BattleHost by forwarding logging, messaging and waiting to an AssistantTaskRunner,
 * and adds three operations of its own. releaseFightLock frees the account lane's fight slot under
 * the lane lock and publishes the new state after unlocking. reconnectForSupply rate-limits
 * session recovery through the runner's lastTime. requestBean builds a type-508 request from a
 * shared template and executes it.
 */
package app.fight;

import app.api.ApiClient;
import app.protocol.parse.StateSnapshot;
import app.transport.GameGateway;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.text.Regex;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class GameBridge implements BattleHost {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public GameBridge(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }

    public final String colorize(String str, String str2) {
        Regex unused = AssistantTaskRunner.FONT_TAG_PATTERN;
        return RunOutcome.colorize(str, str2);
    }

    public final void waitWithProgress(int i, boolean z) {
        this.context.waitWithProgress(i, z);
    }

    public final void appendLog(String str) {
        TaskLog.appendLog(this.context.findCurrentStatus(), str);
    }

    public final void sendMessage(String str) {
        this.context.sendMessage(str);
    }

    public final void releaseFightLock() {
        Object lockCache = TaskLane.monitor;
        TaskLane lane = AccountFightSupport.getSessionState(this.context.userData);
        ReentrantLock reentrantLock = lane.stateLock;
        reentrantLock.lock();
        try {
            // With no fight owner, the method returns early, so a second release neither resets
            // lastReleaseTime nor wakes another waiter; the finally block still unlocks and
            // publishes.
            if (lane.fightThread == null) {
                return;
            }
            lane.fightThread = null;
            lane.lastReleaseTime = System.currentTimeMillis();
            Future future = lane.cooldownFuture;
            lane.cooldownFuture = null;
            if (future != null) {
                // cancel(false) lets a cooldown task that is already running finish instead of
                // interrupting it.
                future.cancel(false);
            }
            lane.wakeNextWaiter();
            lane.updateIdleState();
        } finally {
            reentrantLock.unlock();
            lane.publishState();
        }
    }

    public final void sendHighlightedMessage(String str) {
        this.context.sendHighlightedMessage(str);
    }

    /** Tries to recover the session for resupply, at most once every five minutes. */
    public final boolean reconnectForSupply() {
        AssistantTaskRunner runner = this.context;
        long jCurrentTimeMillis = System.currentTimeMillis();
        long elapsed = jCurrentTimeMillis - runner.lastTime;
        boolean zRecoverStaleSession = false;
        // Example: if lastTime was 100 s ago, elapsed is 100000 ms, which is under 300000, so no
        // attempt is made and false is returned. lastTime is set before the attempt, so a failed
        // attempt still starts a new five-minute window.
        if (elapsed < 300000L) {
            runner.sendMessage("补给重连冷却中，本次补给跳过，账号继续运行。");
        } else {
            runner.lastTime = jCurrentTimeMillis;
            try {
                AtomicInteger inFlight = LoginCounter.inProgress;
                zRecoverStaleSession = SessionRecovery.recoverStaleSession(runner.userData, new TaskCallbackAdapter(runner, 3));
            } catch (Exception e) {
                Logger logger = LoggerHolder.instance;
                // An exception leaves the result false, so the account keeps running and only this
                // resupply is skipped.
                RunOutcome.logError("task.supply", "补给重连异常", e);
            }
            runner.sendMessage(zRecoverStaleSession ? "补给重连成功，会话已恢复。" : "补给重连未恢复会话，本次补给跳过，账号继续运行。");
        }
        return zRecoverStaleSession;
    }

    public final UnpackBean requestBean(int[] ids, int option) {
        ApiClient requestApi = this.context.getRequestApi();
        StateSnapshot request;
        synchronized (requestApi.requestLock) {
            // The template is shared, so it is filled and copied under requestLock. Only the
            // snapshot returned by copy() is executed, outside the lock, so other callers are not
            // blocked during the request.
            StateSnapshot template = requestApi.requestTemplate;
            template.typeId = 508;
            template.ids = ids;
            template.option = option;
            request = template.copy();
        }
        UnpackBean bean = requestApi.execute(request);
        GameGateway gameGateway = requestApi.gameGateway;
        requestApi.ensureReady();
        gameGateway.log(508, bean);
        return bean;
    }
}
