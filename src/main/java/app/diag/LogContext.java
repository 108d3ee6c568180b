/*
 * Mutable account, task, trace and request ids that DiagLogger.emit reads.
 */
package app.diag;

/** 线程作用域上下文。 */
public final class LogContext {
    public String accountId;
    public String taskName;
    public String traceId;
    public String requestId;
}
