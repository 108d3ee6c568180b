/*
 * Front end for structured diagnostic lines: the level in policy decides which calls pass, and
 * emit merges thread context with the caller's fields, estimates the entry's memory cost and
 * queues a LogEntry on the DiagLogWriter. flush waits for the writer to reach a sentinel. The
 * static info, warn and failure helpers go through the shared instance and do nothing until it is
 * set.
 */
package app.diag;

import app.bridge.StartupSupplier;

import app.bridge.TaskCallback;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 结构化诊断日志门面
 */
public final class DiagLogger {

    public static volatile DiagLogger instance;
    public volatile Values policy;
    public final DiagLogWriter writer;
    public final B3.a_2 clock;
    public final B3.a_2 rateLimiter;

    public DiagLogger(DiagLogWriter writer, TaskCallback clock) {
        StartupSupplier rateLimiter = new StartupSupplier(4);
        this.writer = writer;
        this.clock = clock;
        this.rateLimiter = rateLimiter;
        this.policy = Values.DEFAULT;
    }

    public static void logAction(DiagLogger logger, String area, Map map) {
        LogLevel level = logger.policy.level;
        if (level == LogLevel.NORMAL || level == LogLevel.FULL) {
            logger.emit("act", area, "I", map, null);
        }
    }

    /**
     * Below FULL, the map that reaches emit lacks its "body" and "raw" keys; at FULL the payload
     * goes through as given, and other levels log nothing.
     */
    public static void logResponse(DiagLogger logger, String area, Map map) {
        Values policy = logger.policy;
        LogLevel level = policy.level;
        if (level == LogLevel.NORMAL || level == LogLevel.FULL) {
            LogLevel level2 = policy.level;
            if (level2 != LogLevel.FULL) {
                if (map.containsKey("body") || map.containsKey("raw")) {
                    Map empty = p3.x_2.a;
                    Map stripped = p3.A_2.e0(map);
                    stripped.remove("body");
                    int size = stripped.size();
                    if (size == 0) stripped = empty;
                    else if (size == 1) stripped = p3.A_2.f0(stripped);
                    stripped = p3.A_2.e0(stripped);
                    stripped.remove("raw");
                    int size2 = stripped.size();
                    if (size2 == 0) stripped = empty;
                    else if (size2 == 1) stripped = p3.A_2.f0(stripped);
                    map = stripped;
                }
            }
            logger.emit("resp", area, "I", map, null);
        }
    }

    /**
     * An explicit non-empty "acct" or "task" string in map wins over the thread's LogContext and
     * is taken out of the fields; trace and request ids always come from the context.
     */
    public final void emit(String kind, String area, String level, Map map, Throwable error) {
        LogContext ctx = (LogContext) RequestContext.contextPool.get();
        String ctxAcct = ctx.accountId;
        String ctxTask = ctx.taskName;
        String ctxTrace = ctx.traceId;
        String ctxRequest = ctx.requestId;

        Object acctVal = map.get("acct");
        String explicitAcct;
        if (acctVal instanceof String) explicitAcct = (String) acctVal;
        else explicitAcct = null;
        String finalAcct;
        // An empty or non-string value counts as absent: with {"acct": ""} the context account is
        // used and the empty entry stays in the fields.
        if (explicitAcct == null || explicitAcct.length() <= 0) finalAcct = null;
        else finalAcct = explicitAcct;

        Object taskVal = map.get("task");
        String explicitTask;
        if (taskVal instanceof String) explicitTask = (String) taskVal;
        else explicitTask = null;
        String finalTask;
        if (explicitTask == null || explicitTask.length() <= 0) finalTask = null;
        else finalTask = explicitTask;

        Map<String, Object> finalMap;
        if (finalAcct != null || finalTask != null) {
            Map copy = p3.A_2.e0(map);
            copy.remove("acct");
            copy.remove("task");
            finalMap = copy;
        } else {
            finalMap = map;
        }

        // ts becomes the entry time. seq is drawn before the accepting and size checks, so a
        // rejected or dropped entry leaves a gap in the sequence.
        long ts = ((Number) rateLimiter.e()).longValue();
        long seq = DiagLogWriter.seqCounter.incrementAndGet();

        String outAcct;
        if (finalAcct == null) outAcct = ctxAcct;
        else outAcct = finalAcct;

        String outTask;
        if (finalTask == null) outTask = ctxTask;
        else outTask = finalTask;

        // 粗略估算条目占用的内存字节数
        int estimated = 160 + area.length() * 2;
        // Example: area "ui" starts the total at 164; a field "msg" -> "hello" adds 6 + (16 + 10)
        // = 32, giving 196; a Throwable adds 4096 more.
        for (Map.Entry entry : finalMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            int valueSize;
            if (value == null) {
                valueSize = 8;
            } else if (value instanceof String) {
                valueSize = 16 + ((String) value).length() * 2;
            } else if (value instanceof Number || value instanceof Boolean) {
                valueSize = 24;
            } else {
                valueSize = 256;
            }
            estimated += key.length() * 2 + valueSize;
        }
        if (error != null) {
            estimated += 4096;
        }

        LogEntry entry = new LogEntry(ts, seq, level, kind, area, outAcct, outTask, ctxTrace, ctxRequest, finalMap, error, estimated);
        DiagLogWriter w = (DiagLogWriter) writer;
        if (!w.accepting) return;
        // The bytes are reserved first and handed back on overflow, so an entry is admitted only
        // if the total it saw stays within maxQueuedBytes. A drop bumps droppedTotal and
        // droppedCount; openChunk reports droppedCount as droppedSinceLastChunk and then zeroes
        // it.
        long after = w.queuedBytes.addAndGet((long) estimated);
        if (after > w.maxQueuedBytes) {
            w.queuedBytes.addAndGet((long) (-estimated));
            w.droppedCount.incrementAndGet();
            w.droppedTotal.incrementAndGet();
        } else {
            w.queue.offer(entry);
        }
    }

    /**
     * Logs at every level except OFF, as kind "err" at level E with the message added under
     * "message"; DiagLogWriter marks the chunk as errored for this kind.
     */
    public final void logError(String area, String message, Throwable error, Map map) {
        LogLevel level = policy.level;
        if (level != LogLevel.OFF) {
            emit("err", area, "E", p3.A_2.a0(map, new o3.h_2("message", message)), error);
        }
    }

    /**
     * Returns at once only when the writer has stopped accepting and has nothing queued.
     */
    public final void flush() {
        DiagLogWriter w = (DiagLogWriter) writer;
        if (!w.accepting && w.queue.isEmpty()) return;
        CountDownLatch barrier = new CountDownLatch(1);
        // The marker goes into pendingFlushes before the sentinel enters the queue; flushPending
        // takes all listed markers together and seals the open chunk once for them.
        synchronized (w.queueLock) {
            w.pendingFlushes.add(new FlushMarker(barrier));
        }
        w.queue.offer(DiagLogWriter.SENTINEL_RECORD);
        try {
            // Waits at most two seconds, and a timeout returns silently; an interrupt restores the
            // thread's interrupt flag.
            barrier.await(2000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void logProcess(String area, String event, Map map, String level) {
        LogLevel policyLevel = policy.level;
        if (policyLevel == LogLevel.NORMAL || policyLevel == LogLevel.FULL) {
            String emitLevel = level;
            Map emitMap;
            // A non-null event is added as "evt", which DiagLogWriter checks for "task.finish"
            // when deciding whether a chunk is errored.
            if (event != null) emitMap = p3.A_2.a0(map, new o3.h_2("evt", event));
            else emitMap = map;
            emit("proc", area, emitLevel, emitMap, null);
        }
    }

    /** A line through the installed logger (the message as "msg"); none before one is installed. */
    public static void info(String area, String message) {
        DiagLogger logger = instance;
        if (logger != null) {
            logger.logProcess(area, null, p3.A_2.Y(new o3.h_2("msg", message)), "I");
        }
    }

    public static void warn(String area, String message) {
        DiagLogger logger = instance;
        if (logger != null) {
            logger.logProcess(area, null, p3.A_2.Y(new o3.h_2("msg", message)), "W");
        }
    }

    /**
     * Goes through logError, so it still logs when the policy is below NORMAL, though not at OFF.
     */
    public static void failure(String area, String message, Throwable error) {
        DiagLogger logger = instance;
        if (logger != null) {
            logger.logError(area, message, error, p3.A_2.Y());
        }
    }
}
