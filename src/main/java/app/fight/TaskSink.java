package app.fight;

/**
 * An account lane as its tasks talk to it: a report line for the account, and the end of a
 * background operation that held the lane.
 */
public interface TaskSink {
    void report(String message);

    void finishBackground();
}
