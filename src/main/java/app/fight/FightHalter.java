/*
 * Bundles a host, a threat tracker and supplier and callback functions taken from a battle, and
 * stops a fight with a logged reason. halt appends a pause notice to the given reason, then writes
 * it to the task log and as a highlighted message. It records an event, passes the notice to the
 * stop callback and finally saves the session. The cancel flag starts cleared.
 */
package app.fight;

import app.battle.drugplan.ThreatTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FightHalter {
    public final BattleHost host;
    public final ThreatTracker tracker;
    public final Function0 stateSupplier;
    public final Function0 flagSupplier;
    public final Function0 valueSupplier;
    public final Function1 checkFunction;
    public final Function0 extraSupplier;
    public final Function1 stopFunction;
    public CancelFlag cancelFlag;

    public FightHalter(GameBridge gameBridge, ThreatTracker tracker, FightFieldProvider provider, FightFieldProvider provider2, FightFieldProvider provider3, FightCallback callback, FightFieldProvider provider4, FightCallback callback2) {
        this.host = gameBridge;
        this.tracker = tracker;
        this.stateSupplier = provider;
        this.flagSupplier = provider2;
        this.valueSupplier = provider3;
        this.checkFunction = callback;
        this.extraSupplier = provider4;
        this.stopFunction = callback2;
        this.cancelFlag = CancelFlag.CLEAR;
    }

    /** Trims the text and cuts it to 40 characters, adding an ellipsis when cut. */
    public static String shorten(String str) {
        String trimmed = StringsKt.trim(str).toString();
        if (trimmed.length() > 40) {
            // Example: a 50-character trimmed text keeps its first 40 characters plus the
            // ellipsis, giving 41. A text of 40 or fewer characters is returned trimmed only.
            String head = trimmed.substring(0, 40);
            trimmed = head.concat("…");
        }
        return trimmed;
    }

    public final void halt(String str) {
        String str2 = str.concat("，已暂停任务");
        String line = AccountFightSupport.titled("刷怪", str2);
        // The cast requires the host to be a GameBridge; any other BattleHost makes this line
        // throw ClassCastException.
        GameBridge bridge = (GameBridge) this.host;
        bridge.appendLog(line);
        bridge.sendHighlightedMessage(str2);
        Logger logger = LoggerHolder.instance;
        RunOutcome.logEvent("fight.recovery", "next-fight-halted", str);
        this.stopFunction.invoke(str2);
        bridge.context.persistSession();
    }
}
