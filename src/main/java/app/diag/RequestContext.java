/*
 * Reads and resets the LogContext returned by contextPool and mints request ids from a shared
 * counter, storing each new id in that context.
 */
package app.diag;

import cache.BoundedCache;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** 线程上下文与请求 ID 生成。 */
public abstract class RequestContext {
    public static final BoundedCache contextPool = new BoundedCache(3);
    public static final AtomicLong requestCounter = new AtomicLong();
    public static final AtomicReference<String> runPrefix = new AtomicReference<>("");

    public static final void clearContext() {
        LogContext ctx = (LogContext) contextPool.get();
        ctx.accountId = null;
        ctx.taskName = null;
        ctx.traceId = null;
        ctx.requestId = null;
    }

    public static final String nextRequestId() {
        long seq = requestCounter.incrementAndGet();
        k5.l_2.k(36);
        String encodedSeq = Long.toString(seq, 36);
        String prefix = (String) runPrefix.get();
        // The count is written in base 36: with an empty prefix the 36th id is "q10", and with
        // prefix "ab" the 35th is "qab-z".
        String rid = prefix.length() == 0 ? "q" + encodedSeq : "q" + prefix + "-" + encodedSeq;
        ((LogContext) contextPool.get()).requestId = rid;
        return rid;
    }
}
