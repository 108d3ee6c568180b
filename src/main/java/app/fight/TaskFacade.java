/*
 * Gives challenge tasks a narrow view of an AssistantTaskRunner: waiting with the progress flag
 * always true, sending messages, and starting fights. challengeFight builds a BattleCapture over a
 * new GameBridge. It does not run the fight itself; it hands the capture and the bean to the
 * runner's runGuarded as a deferred call under a fixed label.
 */
package app.fight;

import app.bridge.DeferredCall;
import com.caltavik.xiyou.game.model.UnpackBean;
import kotlin.text.Regex;

public final class TaskFacade {
    public final AssistantTaskRunner context;

    static {
        Regex pattern = AssistantTaskRunner.FONT_TAG_PATTERN;
    }

    public TaskFacade(AssistantTaskRunner assistantTaskRunner) {
        this.context = assistantTaskRunner;
    }

    public final void waitWithProgress(int i) {
        this.context.waitWithProgress(i, true);
    }

    public final void challengeFight(UnpackBean unpackBean) {
        AssistantTaskRunner runner = this.context;
        BattleCapture battleCapture = new BattleCapture(new GameBridge(runner), false);
        runner.runGuarded("战力挑战战斗", new DeferredCall(battleCapture, 12, unpackBean));
    }

    public final void sendMessage(String str) {
        this.context.sendMessage(str);
    }
}
