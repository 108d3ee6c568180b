/*
 * Volatile state plus start and end times, readable across threads without locking.
 */
package app.fight;

public final class LaneSnapshot {
    public volatile PhysicianAction state;

    public volatile long startedAt;

    public volatile long endedAt;
}
