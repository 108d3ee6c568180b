package app.diag;

import app.bridge.RunnableDispatcher;

import app.bridge.StartupSupplier;

import app.common.FightMessages;

import app.json.JsonUtils;

import app.task.LabelFormatter;

import app.task.NamedThreadFactory2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/** JSONL 诊断日志写入器 */
public final class DiagLogWriter {

    public static final Set<String> RESERVED_KEYS = p3.l_2.n0(new String[]{
            "t", "seq", "run", "lv", "k", "area", "acct", "task", "tr", "rid", "error", "stack"});

    public final int maxQueuedBytes;

    public final int maxChunkBytes;

    public final ChunkStore logDir;

    public final String runId;

    public final B3.a_2 globalFields;

    public final B3.a_2 levelSource;

    public final B3.a_2 clock;

    public final B3.a_2 summaryFields;

    public final B3.k_2 sanitizer;

    public final LinkedBlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>();

    public final AtomicLong queuedBytes = new AtomicLong();

    public final AtomicLong droppedCount = new AtomicLong();

    public final AtomicLong droppedTotal = new AtomicLong();

    public final Object queueLock = new Object();
    public final ArrayList<FlushMarker> pendingFlushes = new ArrayList();

    public final Object sealLock = new Object();

    public final ExecutorService writerExecutor;

    public volatile boolean accepting = true;

    public final SimpleDateFormat dateFormat;

    public static final AtomicLong seqCounter = new AtomicLong();

    public final B3.a_2 sessionSupplier;

    public OpenChunk currentChunk;

    public int chunkIndex;

    public int dayKey;

    public long dayChunksSealed;

    public long dayGzipBytesSealed;

    public long pendingSince;

    public int overflowCount;

    public long lastSealedAt;

    public DiagLogWriter(
            ChunkStore logDir,
            String runId,
            DiagProvider globalFields,
            StateAccessor levelSource,
            StateAccessor sessionSupplier,
            StartupSupplier summaryFields) {
        StartupSupplier clockSupplier = new StartupSupplier(10);
        LabelFormatter sanitizer = new LabelFormatter(18);
        this.logDir = logDir;
        this.runId = runId;
        this.globalFields = globalFields;
        this.levelSource = levelSource;
        this.clock = clockSupplier;
        this.maxQueuedBytes = 8 * 1024 * 1024;
        this.maxChunkBytes = 1024 * 1024;
        this.sanitizer = sanitizer;
        this.sessionSupplier = sessionSupplier;
        this.summaryFields = summaryFields;

        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory2(2));
        this.writerExecutor = service;

        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        this.dayKey = dayKeyOf(((Number) clockSupplier.e()).longValue());
        Thread thread = new Thread(new RunnableDispatcher(this, 6), "assistant-diag-writer");
        thread.setDaemon(true);
        thread.start();
    }

    public static int dayKeyOf(long millis) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTimeInMillis(millis);
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return y * 10000 + m * 100 + d;
    }

    public final OpenChunk openChunk() throws IOException {
        OpenChunk current = currentChunk;
        if (current != null) return current;

        long now = ((Number) clock.e()).longValue();
        if (!((File) logDir.dir).exists()) {
            if (!((File) logDir.dir).mkdirs()) return null;
        }

        chunkIndex += 1;
        File file = new File((File) logDir.dir, runId + "-" + chunkIndex + ".jsonl");
        BufferedWriter writer;
        try {
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(file, false), S4.a_2.a));
        } catch (Throwable e) {
            return null;
        }

        OpenChunk chunk = new OpenChunk(file, writer, now);
        currentChunk = chunk;

        Map<String, Object> map = new LinkedHashMap(24);
        map.put("t", formatTimestamp(now));
        map.put("seq", seqCounter.incrementAndGet());
        map.put("run", runId);
        map.put("lv", "I");
        map.put("k", "env");
        map.put("area", "diag");
        try { map.putAll((Map) globalFields.e()); } catch (Throwable ignored) {}
        map.put("level", ((Values) levelSource.e()).level.code);
        map.put("droppedSinceLastChunk", droppedCount.getAndSet(0L));
        String sanitized = sanitize(JsonUtils.toJsonString(map));
        BufferedWriter w = chunk.writer;
        w.write(sanitized);
        w.newLine();
        chunk.gzipBytes += utf8Length(sanitized) + 1L;
        chunk.lineCount += 1L;
        return chunk;
    }

    public final void closeChunk() {
        OpenChunk chunk = currentChunk;
        if (chunk == null) return;
        BufferedWriter writer = chunk.writer;
        currentChunk = null;
        try {
            writer.flush();
            writer.close();
        } catch (Throwable ignored) {}
    }

    public final void writeEntry(LogEntry entry) throws IOException {
        OpenChunk chunk = openChunk();
        if (chunk == null) return;
        Map fields = entry.fields;
        long millis = entry.timestampMillis;
        Map<String, Object> map = new LinkedHashMap(16 + fields.size());
        map.put("t", formatTimestamp(millis));
        map.put("seq", entry.seq);
        map.put("run", runId);
        map.put("lv", entry.level);
        String kind = entry.kind;
        map.put("k", kind);
        map.put("area", entry.area);
        if (entry.account != null) map.put("acct", entry.account);
        if (entry.task != null) map.put("task", entry.task);
        if (entry.traceId != null) map.put("tr", entry.traceId);
        if (entry.requestId != null) map.put("rid", entry.requestId);
        Throwable error = entry.error;
        if (error != null) {
            map.put("error", error.getClass().getName());
            StringWriter sw = new StringWriter();
            error.printStackTrace(new PrintWriter(sw));
            String stack = sw.toString();
            map.put("stack", stack);
        }

        for (Map.Entry field : (Set<Map.Entry>) fields.entrySet()) {
            String key = (String) field.getKey();
            Object value = field.getValue();
            if (!RESERVED_KEYS.contains(key) || (map.get(key) == null && value != null)) {
                map.put(key, value);
            }
        }
        boolean taskFinish = C3.k_2.a(kind, "proc")
                && (C3.k_2.a(fields.get("evt"), "task.finish")
                        || C3.k_2.a(fields.get("event"), "task.finish"))
                && fields.get("outcome") != null
                && !C3.k_2.a(fields.get("outcome"), "stopped")
                && !C3.k_2.a(fields.get("outcome"), "completed");
        String sanitized = sanitize(JsonUtils.toJsonString((Map) map));
        BufferedWriter b = chunk.writer;
        b.write(sanitized);
        b.newLine();
        chunk.gzipBytes += utf8Length(sanitized) + 1L;
        chunk.lineCount += 1L;
        if (chunk.firstEventMillis < 0) chunk.firstEventMillis = millis;
        else chunk.firstEventMillis = Math.min(chunk.firstEventMillis, millis);
        chunk.lastEventMillis = Math.max(chunk.lastEventMillis, millis);

        if (C3.k_2.a(kind, "err") || taskFinish) {
            chunk.errored = 1;
        }
    }

    public final void sealChunk() {
        OpenChunk chunk = currentChunk;
        if (chunk == null) return;
        closeChunk();
        long first = chunk.firstEventMillis >= 0 ? chunk.firstEventMillis : chunk.startMillis;
        long last = chunk.lastEventMillis >= 0 ? Math.max(chunk.lastEventMillis, first)
                : Math.max(chunk.startMillis, first);
        final ChunkMetaWriter metaWriter = new ChunkMetaWriter(this, chunk, first, last);
        writerExecutor.execute(metaWriter);
    }

    public final void writeDailySummary(DailyStats stats) throws IOException {
        OpenChunk chunk = openChunk();
        if (chunk == null) return;
        Map<String, Object> map = new LinkedHashMap(16);
        long summaryTime = ((Number) clock.e()).longValue();
        map.put("t", formatTimestamp(summaryTime));
        map.put("seq", seqCounter.incrementAndGet());
        map.put("run", runId);
        map.put("lv", "I");
        map.put("k", "env");
        map.put("area", "diag");
        map.put("evt", "daily.summary");
        map.put("day", stats.dayKey);
        map.put("chunksSealed", stats.chunksSealed);
        map.put("gzipBytes", stats.gzipBytesSealed);
        map.put("droppedLines", stats.droppedLines);
        try {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) summaryFields.e()).entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (!RESERVED_KEYS.contains((String) key)) {
                    map.put((String) key, value);
                }
            }
        } catch (Throwable ignored) {}
        String sanitized = sanitize(JsonUtils.toJsonString((Map) map));
        BufferedWriter writer = chunk.writer;
        writer.write(sanitized);
        writer.newLine();
        chunk.gzipBytes += utf8Length(sanitized) + 1L;
        chunk.lineCount += 1L;
        long summaryMillis = ((Number) clock.e()).longValue();
        if (chunk.firstEventMillis < 0) chunk.firstEventMillis = summaryMillis;
        else chunk.firstEventMillis = Math.min(chunk.firstEventMillis, summaryMillis);
        chunk.lastEventMillis = Math.max(chunk.lastEventMillis, summaryMillis);
    }

    public final String formatTimestamp(long millis) {
        SimpleDateFormat df = dateFormat;
        String base = df.format(new Date(millis));
        int offsetMinutes = df.getTimeZone().getOffset(millis) / 60000;
        char sign = offsetMinutes >= 0 ? '+' : '-';
        offsetMinutes = Math.abs(offsetMinutes);
        int h = offsetMinutes / 60;
        int min = offsetMinutes % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(base).append(sign);
        sb.append(h < 10 ? FightMessages.withPrefix(h, "0") : String.valueOf(h)).append(':');
        sb.append(min < 10 ? FightMessages.withPrefix(min, "0") : String.valueOf(min));
        return sb.toString();
    }

    public static long utf8Length(String str) {
        int len = str.length();
        long bytes = 0;
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if (c <= '\u007F') {
                bytes++;
            } else if (c <= '\u07FF') {
                bytes += 2;
            } else if (Character.isHighSurrogate(str.charAt(i))) {
                bytes += 4;
                i++;
            } else {
                bytes += 3;
            }
        }
        return bytes;
    }

    public final void flushPending() {
        ArrayList<FlushMarker> snapshot;
        synchronized (queueLock) {
            if (pendingFlushes.isEmpty()) return;
            snapshot = new ArrayList<>(pendingFlushes);
            pendingFlushes.clear();
        }
        boolean flushed = false;
        for (FlushMarker marker : snapshot) {
            if (marker.isBarrier && !flushed) {
                sealChunk();
                flushed = true;
            }
        }
        writerExecutor.execute(new RunnableDispatcher(snapshot, 7));
    }

    public final String sanitize(String json) {
        String result = (String) sanitizer.A(json);
        if (S4.i_2.l0(result, "\\u0000", false) || S4.i_2.m0(result, (char) 0)) {
            result = S4.p_2.g0(result, "\\u0000", "·");
            result = S4.p_2.f0(result, (char) 0, '·');
        }
        return result;
    }

    public static final LogEntry SENTINEL_RECORD = new LogEntry(0L, 0L, "", "", "", null, null, null, null, p3.x_2.a, null, 0);
}
