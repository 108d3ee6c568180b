/*
 * Implements TaskControl for dungeon runs on top of an AssistantTaskRunner, an optional
 * DungeonExecutionContext and an optional cancel flag. It forwards logging, messages, status
 * updates and session handling to the runner, and runs fights and restocking through fresh
 * BattleCapture instances. canContinue combines three stop conditions, and sleepAndCheck applies
 * it after each pause.
 */
package app.fight;

import app.bridge.AccountChannels;
import app.fairy.Flags2;
import app.task.AccountManager;
import com.caltavik.xiyou.account.UserData;
import com.caltavik.xiyou.game.model.UnpackBean;
import dungeon.DungeonExecutionContext;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner2 implements TaskControl {
    public final AssistantTaskRunner context;
    public final DungeonExecutionContext listener;
    public final AtomicBoolean cancelled;

    public TaskRunner2(AssistantTaskRunner assistantTaskRunner, DungeonExecutionContext dungeonExecutionContext, AtomicBoolean atomicBoolean) {
        this.context = assistantTaskRunner;
        this.listener = dungeonExecutionContext;
        this.cancelled = atomicBoolean;
    }

    /** Returns the account key when a manager knows one, else the user data itself. */
    @Override
    public Object loadUserLabel() {
        AssistantTaskRunner assistantTaskRunner = this.context;
        AccountChannels accountChannels = assistantTaskRunner.channels;
        UserData userData = assistantTaskRunner.userData;
        Object fallback = userData;
        // Only the first manager slot is consulted. If that slot is empty or has no key for the
        // account, the UserData object itself is returned, so callers get either a String or a
        // UserData.
        AccountManager accountManager = ((AccountManager[]) accountChannels.managers)[0];
        String key;
        if (accountManager == null) {
            key = null;
        } else {
            key = accountManager.findKey(userData);
        }
        return key != null ? key : fallback;
    }

    @Override
    public boolean sleepAndCheck(long millis) {
        try {
            Thread.sleep(millis);
            return canContinue();
        } catch (InterruptedException unused) {
            // On interrupt, the flag is restored and false is returned, so the caller stops and
            // can still see the interruption.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    @Override
    public void broadcast(String str) {
        TaskLog.appendLog(this.context.findCurrentStatus(), str);
    }

    @Override
    public void runOnce() {
        new BattleCapture(new GameBridge(this.context), false).restockDrugs();
    }

    @Override
    public void notifyMessage(String str) {
        this.context.sendMessage(str);
    }

    @Override
    public void applyStatus(String str, String str2) {
        AssistantTaskRunner assistantTaskRunner = this.context;
        // Red status text is also stored as the last message and published with the flag true;
        // text in other colours is only published.
        if ("red".equals(str)) {
            assistantTaskRunner.storeLastMessage(str2);
        }
        String str3 = RunOutcome.colorize(str, str2);
        boolean z = "red".equals(str);
        assistantTaskRunner.channels.publish(assistantTaskRunner.userData, str3, z);
    }

    @Override
    public void finish() {
        this.context.releaseSession();
    }

    @Override
    public Flags2 routeBean(UnpackBean unpackBean) {
        BattleCapture battleCapture = new BattleCapture(new GameBridge(this.context), false);
        DungeonExecutionContext dungeonExecutionContext = this.listener;
        if (dungeonExecutionContext != null) {
            // When a dungeon context is present, it becomes the capture's battle record in place
            // of the default.
            battleCapture.battleRecord = dungeonExecutionContext;
        }
        int i = battleCapture.currentRound;
        battleCapture.runFight(unpackBean);
        // The result holds whether the round counter moved during runFight, whether supply was
        // stopped, and the final status text.
        boolean z = battleCapture.currentRound != i;
        return new Flags2(z, battleCapture.supplyStopped, battleCapture.statusText);
    }

    @Override
    public boolean canContinue() {
        // Continuing requires an active account, no cancelled dungeon token and no set external
        // flag; a null context or null flag counts as not cancelled.
        if (this.context.userData.isStatus()) {
            DungeonExecutionContext dungeonExecutionContext = this.listener;
            if (dungeonExecutionContext == null || !((AtomicBoolean) dungeonExecutionContext.cancellationToken.cancelled).get()) {
                AtomicBoolean atomicBoolean = this.cancelled;
                if (atomicBoolean == null || !atomicBoolean.get()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void stop() {
        this.context.persistSession();
    }
}
