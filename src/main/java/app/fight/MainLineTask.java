/*
 * Implements TaskHandle for main-line story tasks by delegating to an AssistantTaskRunner. halt
 * logs and announces a pause notice, then saves the session. tryRoute asks the server for the
 * current mark and routes to its NPC. runFight runs one battle through a fresh BattleCapture and
 * afterwards restocks drugs if the account is still active and the battle did not stop.
 */
package app.fight;

import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class MainLineTask implements TaskHandle {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public MainLineTask(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }

    public final void waitWithProgress(int i, boolean z) {
        this.context.waitWithProgress(i, z);
    }

    public final void halt(String str) {
        AssistantTaskRunner runner = this.context;
        TaskLog.appendLog(runner.findCurrentStatus(), AccountFightSupport.titled("剧情战", str.concat("，已暂停任务")));
        runner.sendHighlightedMessage(str.concat("，已暂停任务"));
        Logger logger = LoggerHolder.instance;
        RunOutcome.logEvent("task.mainline", "dialogue-fight-halted", str);
        runner.persistSession();
    }

    public final UnpackBean fetchBean(int i) {
        UnpackBean bean = this.context.getRequestApi().fetchBean(i);
        // A null bean from the API throws here, so callers can rely on a non-null result.
        Intrinsics.checkNotNull(bean);
        return bean;
    }

    public final void sendMessage(String str) {
        this.context.sendMessage(str);
    }

    public final void sendHighlightedMessage(String str) {
        this.context.sendHighlightedMessage(str);
    }

    public final void releaseSession() {
        this.context.releaseSession();
    }

    /** Routes to the marked NPC for the automatic main line; true only when routing finished. */
    public final boolean tryRoute(UnpackBean unpackBean) {
        AssistantTaskRunner runner = this.context;
        UserData userData = runner.userData;
        RouteOutcome outcome;
        try {
            // Only accounts set to AUTOMATIC_MAIN_LINE route; any other function, or missing user
            // data, gives NOT_MAIN_LINE and false.
            if (userData != null && userData.getFunction() == FunctionKind.AUTOMATIC_MAIN_LINE) {
                // A bean that already has tabInfo counts as LEGACY_USABLE, which also returns
                // false, and no routing request is sent.
                if (unpackBean.tabInfo != null) {
                    outcome = RouteOutcome.LEGACY_USABLE;
                } else {
                    UnpackBean.MarkInfo markInfo = runner.getRequestApi().requestUnpack(100, 0, 0, 0, 0, 0, "", "", "").markInfo;
                    if (markInfo == null) {
                        outcome = RouteOutcome.NO_MARK;
                    } else {
                        int npcId = markInfo.npcId;
                        if (npcId > 0) {
                            // Request 231 is sent with the NPC id, and the method then waits about
                            // three seconds, scaled by TimeScale, before reporting ROUTED.
                            runner.getRequestApi().requestUnpack(231, npcId, 0, 0, 0, 0, "", "", "");
                            long scaledDelay = TimeScale.scaledDelay(3000L);
                            outcome = RouteOutcome.ROUTED;
                            long waited = 0L;
                            // wait in short steps so a stopped account cancels the routing
                            while (waited < scaledDelay) {
                                try {
                                    if (!userData.isStatus()) {
                                        outcome = RouteOutcome.CANCELLED;
                                        break;
                                    }
                                    // Example: with a scaled delay of 3000 ms the loop sleeps
                                    // fifteen 200 ms steps; with 450 ms it sleeps 200, 200 and
                                    // then 50.
                                    long step = Math.min(200L, scaledDelay - waited);
                                    Thread.sleep(step);
                                    waited += step;
                                } catch (InterruptedException e) {
                                    // Restoring the interrupt flag lets the caller still see the
                                    // interruption after the cancelled result.
                                    Thread.currentThread().interrupt();
                                    outcome = RouteOutcome.CANCELLED;
                                    break;
                                }
                            }
                        } else {
                            outcome = RouteOutcome.INVALID_NPC_ID;
                        }
                    }
                }
            } else {
                outcome = RouteOutcome.NOT_MAIN_LINE;
            }
        } catch (Throwable th) {
            Logger logger = LoggerHolder.instance;
            RunOutcome.logError("task.mainline", "兼容寻路异常", th);
            // Any error, including one from the server requests, is logged and counted as
            // NOT_MAIN_LINE, so routing failures never propagate.
            outcome = RouteOutcome.NOT_MAIN_LINE;
        }
        return outcome == RouteOutcome.ROUTED;
    }

    public final void runFight(UnpackBean unpackBean) {
        BattleCapture battleCapture = new BattleCapture(new GameBridge(this.context), false);
        battleCapture.runFight(unpackBean);
        // Restocking is skipped if the account has been stopped or the battle set its stopped
        // flag.
        if (this.context.userData.isStatus() && !battleCapture.stopped) {
            battleCapture.restockDrugs();
        }
    }
}
