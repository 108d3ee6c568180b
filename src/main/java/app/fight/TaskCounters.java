/*
 * Four mutable tallies that start at zero; the class has no synchronization of its own.
 */
package app.fight;

public final class TaskCounters {
    public int successCount;
    public int failCount;
    public int skipCount;
    public int retryCount;
}
