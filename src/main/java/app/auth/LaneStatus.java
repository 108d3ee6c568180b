package app.auth;

/** What a lane publishes to the screen (TaskLane.publishState): running shows the "加载中" label. */
public final class LaneStatus {
    public boolean running;
}
