package burden;

import app.fight.BurdenHelper;
import app.session.GameRequestHandler;

/**
 * The bag load (负重) the burden tasks follow while they store and recycle: current and max as the
 * server's "目前负重 a/b" text gives them, -1 while unknown.
 */
public final class BurdenState {
    public int current;
    public int max;

    /** Lifted once the load is at most 80% of a known max, the bound DrugStockup holds to. */
    public boolean isLifted() {
        return max > 0 && current * 100 <= max * 80;
    }

    /** Takes the load a reply names; false when it names none and the state stays as it was. */
    public boolean applyMessage(GameRequestHandler handler, String message) {
        o3.h_2 load = BurdenHelper.parseBurden(message);
        if (load == null) {
            return false;
        }
        current = ((Number) load.a).intValue();
        max = ((Number) load.b).intValue();
        return true;
    }
}
