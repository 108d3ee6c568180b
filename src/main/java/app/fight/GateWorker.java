/*
 * Holds one lane's worker state: a volatile stop flag, its thread and the sink it sends to. It
 * also has class-wide action ids, a concurrent watcher map and a shared HomeActions reference.
 */
package app.fight;

import app.bridge.HomeActions;

import java.util.concurrent.ConcurrentHashMap;

public final class GateWorker {
    public static volatile HomeActions homeActions;
    public static final int[] actionIds = {208, 66, 200};
    public static final ConcurrentHashMap watchers = new ConcurrentHashMap<>();
    public volatile boolean stopped;
    public Thread thread;
    public final PositionSink sink;
    public final String lane;

    public GateWorker(GameRequestSender sender, String str) {
        this.sink = sender;
        this.lane = str;
    }
}
