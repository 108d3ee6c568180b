package app.diag;

import java.util.Map;

/**
 * One queued diagnostics line as DiagLogger emits it and DiagLogWriter writes it: time, sequence,
 * level and kind, area, the account/task/trace/request it belongs to, its fields, an optional
 * error, and its estimated size in bytes (the writer's queue budget).
 */
public final class LogEntry {
    public final long timestampMillis;
    public final long seq;
    public final String level;
    public final String kind;
    public final String area;
    public final String account;
    public final String task;
    public final String traceId;
    public final String requestId;
    public final Map fields;
    public final Throwable error;
    public final int size;

    public LogEntry(long timestampMillis, long seq, String level, String kind, String area, String account,
            String task, String traceId, String requestId, Map fields, Throwable error, int size) {
        this.timestampMillis = timestampMillis;
        this.seq = seq;
        this.level = level;
        this.kind = kind;
        this.area = area;
        this.account = account;
        this.task = task;
        this.traceId = traceId;
        this.requestId = requestId;
        this.fields = fields;
        this.error = error;
        this.size = size;
    }
}
