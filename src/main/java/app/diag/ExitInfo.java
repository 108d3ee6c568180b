/*
 * Immutable record of one process exit: reason name, time, pid, uptime, a byte size, free-text
 * detail and a stack trace, all fixed at construction, with no behavior of its own.
 */
package app.diag;

/** 进程退出信息。 */
public final class ExitInfo {
    public final String reasonName;
    public final long timestampMillis;
    public final int pid;
    public final long uptimeMillis;
    public final long sizeBytes;
    public final String detail;
    public final String stackTrace;

    public ExitInfo(String reasonName, long timestampMillis, int pid, long uptimeMillis,
             long sizeBytes, String detail, String stackTrace) {
        this.reasonName = reasonName;
        this.timestampMillis = timestampMillis;
        this.pid = pid;
        this.uptimeMillis = uptimeMillis;
        this.sizeBytes = sizeBytes;
        this.detail = detail;
        this.stackTrace = stackTrace;
    }
}
