/*
 * Uploads sealed diagnostic chunks in batches and applies the server's verdict on each one. start
 * replaces any running worker thread and publishes the session that uploadPendingChunks reads. A
 * pass checks the log level, token, auth state and the shared nextAllowedUploadMillis gate. It
 * then gathers at most 20 chunks within a byte budget, attaches their metadata and encoded gzip
 * bytes, and sends one request. handleUploadResponse deletes files the server accepted, or
 * rejected permanently, once their digest verifies; it may store a server policy and moves the
 * gate through applyBackoff, scheduleHourlyRetry or a server retryAfterSec. LOCK guards the
 * thread, session and scheduling fields, and STATS_LOCK guards the daily counters.
 */
package app.diag;

import android.content.Context;
import app.auth.AuthClient;
import app.auth.CodeMessage;
import app.auth.OnlineAuthGuard;
import app.bridge.AppContext;
import app.json.JsonUtils;
import app.security.CacheHolder;
import app.security.SecurityHelper;
import cache.BoundedCache;
import messages.FightMessages;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

public abstract class DiagUploader {
    /**
     * Passed, with the attempt count, into the shift computation in applyBackoff.
     */
    public static final int MAX_BACKOFF_STEP = 20;
    /**
     * Thirty minutes, the ceiling on any failure backoff.
     */
    public static final long MAX_BACKOFF_MS = 1800000;
    /**
     * One hour. It is used after a rejected request, and when a response deletes nothing but lists
     * rejections.
     */
    public static final long HOURLY_CHUNK_RETRY_MS = 3600000L;
    /**
     * One MiB, compared against compressed file lengths rather than plain sizes. A single file
     * larger than this is skipped on every pass.
     */
    public static final long BATCH_MAX_PLAIN_BYTES = 1048576L;
    public static final Object LOCK;
    public static final Object STATS_LOCK;
    public static final SimpleDateFormat DAY_FORMAT;
    public static final BoundedCache ISO_FORMAT_CACHE;
    /**
     * Acts as the liveness token: waitForWake only sleeps while its caller is still the thread
     * stored here.
     */
    public static volatile Thread uploaderThread;
    public static volatile AppContext session;
    /**
     * Earliest clock time at which a pass may send. It starts at 0, so the first pass is not
     * gated.
     */
    public static long nextAllowedUploadMillis;
    public static int backoffAttempts;
    /**
     * A value of -1 means no early request yet, which exempts the first call from the 60-second
     * throttle.
     */
    public static long lastEarlyRequestMillis = -1L;
    /**
     * Set by requestEarlyUpload and cleared by waitForWake, so a request made before the worker
     * waits is not lost.
     */
    public static boolean wakeRequested;
    /**
     * The day is the yyyyMMdd text parsed as an int, and the two counters below are reset when it
     * changes; all three are touched only under STATS_LOCK.
     */
    public static int currentDay;
    public static long uploadsToday;
    public static long successesToday;

    /**
     * Clearing the handle and notifying under LOCK makes a waiting worker fail its uploaderThread
     * check. The interrupt is sent after the lock is released and also ends a wait in progress.
     */
    public static final void stopUploader() {
        Thread obj;
        Object obj2 = LOCK;
        synchronized (obj2) {
            obj = uploaderThread;
            uploaderThread = null;
            session = null;
            obj2.notifyAll();
        }
        if (obj != null) {
            obj.interrupt();
        }
    }

    /**
     * The previous thread is unregistered and interrupted before the new one is registered. Daemon
     * status keeps it from holding the process open.
     */
    public static final void start(AppContext bridge) {
        stopUploader();
        Object obj = LOCK;
        synchronized (obj) {
            session = bridge;
            DiagWorker worker = new DiagWorker(1);
            Thread thread = new Thread(worker, "assistant-diag-uploader");
            thread.setDaemon(true);
            uploaderThread = thread;
            thread.start();
        }
    }

    /**
     * Runs one upload pass. Every early return before the request leaves the gate and the counters
     * untouched, so the next pass simply tries again.
     */
    public static void uploadPendingChunks() throws NoSuchAlgorithmException {
        boolean z;
        AppContext bridge = session;
        if (bridge == null) {
            return;
        }
        LogLevel level = ((DiagLogger) bridge.diagLogger).values.level;
        if (level == LogLevel.OFF) {
            return;
        }
        String bearer = (String) ((B3.a_2) bridge.tokenSource).e();
        String token = bearer != null ? S4.i_2.P0(bearer).toString() : null;
        String bearer2 = token == null ? "" : token;
        // A missing token becomes the empty string, so it fails this 32-character minimum along
        // with short tokens.
        if (bearer2.length() < 32) {
            return;
        }
        int authStatus = OnlineAuthGuard.authState.outcome;
        if (authStatus != 0) {
            return;
        }
        Context context = (Context) bridge.context;
        if (context == null) {
            return;
        }
        long nowMillis = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
        Object obj = LOCK;
        synchronized (obj) {
            // The gate is only read here. It is set by applyBackoff, scheduleHourlyRetry or a
            // server retryAfterSec.
            long nextAllowed = nextAllowedUploadMillis;
            if (nowMillis < nextAllowed) {
                return;
            }
        }
        ArrayList chunks = new ArrayList();
        ChunkStore store = (ChunkStore) bridge.chunkStore;
        long budget = BATCH_MAX_PLAIN_BYTES;
        long bytesUsed = 0L;
        // Chunks are taken in the store's listing order. An empty file, or one alone over the
        // budget, is skipped, but the first file that would push the running total past the budget
        // ends selection. For example, with 900 KiB used, a 200 KiB file stops the loop even if
        // smaller files follow.
        for (Chunk chunk : (List<Chunk>) store.listChunks()) {
            if (chunks.size() >= 20) {
                break;
            }
            long fileLength = chunk.file.length();
            if (fileLength <= 0 || fileLength > budget) {
                continue;
            }
            if (fileLength + bytesUsed > budget) {
                break;
            }
            String chunkName = chunk.name;
            CodeMessage parts;
            // The text before dashIndex becomes the run id and the text after it the sequence. A
            // name without the .jsonl.gz ending, a dash at index 0 or at the last position, or a
            // null or negative sequence leaves parts null and the chunk is skipped.
            if (!chunkName.endsWith(".jsonl.gz")) {
                parts = null;
            } else {
                String base = S4.i_2.C0(chunkName, ".jsonl.gz");
                String base3 = base.endsWith(".p1")
                        ? S4.i_2.O0(Math.max(base.length() - 3, 0), base)
                        : base;

                int dashIndex = S4.i_2.w0(base3, '-', 0, 6);
                if (dashIndex <= 0 || dashIndex >= base3.length() - 1) {
                    parts = null;
                } else {
                    String sequenceStr = base3.substring(dashIndex + 1);
                    Integer seqValue = S4.p_2.j0(sequenceStr);
                    if (seqValue == null || seqValue < 0) {
                        parts = null;
                    } else {
                        String runId = base3.substring(0, dashIndex);
                        parts = new CodeMessage(runId, seqValue);
                    }
                }
            }
            CodeMessage parsed = parts;
            if (parsed == null) {
                continue;
            }
            // A file that cannot be read is skipped and uses none of the budget.
            byte[] gzipBytes;
            try {
                gzipBytes = a4.h_2.J(chunk.file);
            } catch (Throwable ignored) {
                continue;
            }
            long firstTs;
            long lastTs;
            long lines;
            long plainBytes;
            String sha256;
            Meta meta = chunk.meta;
            // Chunks sealed by ChunkMetaWriter carry Meta. Without it, the stats are rebuilt by
            // decompressing the bytes in memory.
            if (meta != null) {
                firstTs = meta.firstTs;
                lastTs = meta.lastTs;
                lines = meta.lines;
                plainBytes = meta.plainBytes;
                sha256 = meta.sha256;
            } else {
                // Any failure while decompressing or reading leaves the chunk without stats.
                ChunkStats iterateResult;
                try {
                    GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(gzipBytes));
                    long minTs = -1L;
                    long maxTs = -1L;
                    long lineCount = 0L;
                    long byteCount = 0L;
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, S4.a_2.a), 8192);
                        try {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Blank lines are neither counted nor sized. Every other line adds
                                // its encoded length plus one for the stripped newline, so a
                                // 40-byte line counts 41.
                                if (line.length() == 0) {
                                    continue;
                                }
                                lineCount++;
                                byteCount += line.getBytes(S4.a_2.a).length + 1L;
                                String candidate = null;
                                boolean fastPath = false;
                                // The fast path reads the value from offset 6 up to the found
                                // quote index, but only when that index is past 6 (a non-empty
                                // value). Otherwise the whole line is parsed as JSON and its t
                                // field is read.
                                if (S4.p_2.i0(line, "{\"t\":\"", false)) {
                                    int firstQuoteEnd = S4.i_2.r0(line, '\"', 6, false, 4);
                                    if (firstQuoteEnd > 6) {
                                        candidate = line.substring(6, firstQuoteEnd);
                                        fastPath = true;
                                    }
                                }
                                if (!fastPath) {
                                    Map map = JsonUtils.parseJsonMap(line);
                                    candidate = map == null ? null : JsonUtils.getString(map, "t");
                                }
                                // Lines without a parsable t still count toward lines and bytes,
                                // but not toward the time range.
                                Long ts = parseTimestampMillis(candidate);
                                if (ts == null) {
                                    continue;
                                }
                                // minTs is the first parsed timestamp and maxTs the last one in
                                // file order, not a true minimum and maximum.
                                if (minTs < 0L) {
                                    minTs = ts;
                                }
                                maxTs = ts;
                            }
                        } catch (Throwable readError) {
                            a1.f.p(reader, readError);
                            throw readError;
                        }
                        a1.f.p(reader, null);
                    } catch (Throwable outerError) {
                        a1.f.p(stream, outerError);
                        throw outerError;
                    }
                    a1.f.p(stream, null);
                    // A chunk with no counted lines, or with no parsable timestamp, yields no
                    // stats and is skipped.
                    iterateResult = lineCount == 0L || minTs < 0L
                            ? null
                            : new ChunkStats(minTs, maxTs, lineCount, byteCount);
                } catch (Throwable decompressError) {
                    iterateResult = null;
                }
                ChunkStats stats = iterateResult;
                if (stats == null) {
                    continue;
                }
                // The digest covers the compressed bytes exactly as uploaded. It is hex-encoded in
                // lowercase with two characters per byte, so a byte 0x3A becomes 3a.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digestBytes = digest.digest(gzipBytes);
                StringBuilder sha256b = new StringBuilder(digestBytes.length * 2);
                for (byte b2 : digestBytes) {
                    sha256b.append("0123456789abcdef".charAt((b2 >> 4) & 0xF));
                    sha256b.append("0123456789abcdef".charAt(b2 & 0xF));
                }
                String string = sha256b.toString();
                sha256 = string;
                firstTs = stats.firstTs;
                lastTs = stats.lastTs;
                lines = stats.lines;
                plainBytes = stats.plainBytes;
            }
            LinkedHashMap extras = new LinkedHashMap();
            extras.put("runId", parsed.message);
            Integer seq = Integer.valueOf(parsed.code);
            extras.put("seq", seq);
            Long firstTsObj = Long.valueOf(firstTs);
            // Timestamps are sent as text with the local zone offset, not as epoch millis.
            extras.put("firstTs", formatIsoWithOffset(firstTsObj));
            Long lastTsObj = Long.valueOf(lastTs);
            extras.put("lastTs", formatIsoWithOffset(lastTsObj));
            Long linesObj = Long.valueOf(lines);
            extras.put("lines", linesObj);
            Long plainBytesObj = Long.valueOf(plainBytes);
            extras.put("plainBytes", plainBytesObj);
            Integer priority = Integer.valueOf(chunk.priority);
            extras.put("priority", priority);
            extras.put("sha256", sha256);
            byte[] encodingTable = k3.a_2.a;
            extras.put("gz", app.compose.util.E_2.h(gzipBytes));
            chunks.add(new DiagReport(chunk.name, parsed.message, seq, extras));
            // Only the compressed size counts toward the budget, so a batch's plain bytes can far
            // exceed BATCH_MAX_PLAIN_BYTES.
            bytesUsed += gzipBytes.length;
        }
        if (chunks.isEmpty()) {
            return;
        }
        Map rootMap = new LinkedHashMap();
        rootMap.put("appVersion", "2.1.20");
        int capacity = p3.q_2.Y(chunks);
        ArrayList chunkMapList = new ArrayList(capacity);

        for (DiagReport chunk : (ArrayList<DiagReport>) chunks) {
            chunkMapList.add(chunk.payload);
        }
        rootMap.put("chunks", chunkMapList);
        String responseJson;
        try {
            Context authContext = (Context) bridge.context;
            // Any exception from the request counts as a failed upload and moves the gate by
            // applyBackoff. Every chunk stays on disk for a later pass.
            responseJson = AuthClient.requestAuthorization(authContext, "/api/v1/assistant/diag/upload", 7, bearer2, null, rootMap, "/api/v1/assistant/diag/challenge");
        } catch (Throwable err) {
            recordUploadResult(bridge, false);
            applyBackoff(bridge);
            ConcurrentHashMap cache = CacheHolder.cache;
            SecurityHelper.logWarning("diag.upload", "\u8bca\u65ad\u4e0a\u4f20\u5931\u8d25\uff08\u5df2\u5ffd\u7565\uff09 chunks=" + chunks.size() + " err=" + (err.getMessage() != null ? err.getMessage() : "unknown"));
            return;
        }
        // Only UPLOADED counts as a success. An unparsable or rejected response is recorded as an
        // unsuccessful upload, even though a request was made.
        UploadResult handleResult = handleUploadResponse(bridge, bearer2, chunks, responseJson);
        z = handleResult == UploadResult.UPLOADED;
        recordUploadResult(bridge, z);
    }

    /**
     * Throttled to one wake per 60 seconds of the session clock, and a throttled call logs
     * nothing. Setting wakeRequested before notifyAll lets a worker that is not yet waiting skip
     * its next wait.
     */
    public static final void requestEarlyUpload(String str) {
        AppContext bridge = session;
        if (bridge == null) {
            return;
        }
        long now = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
        Object obj = LOCK;
        synchronized (obj) {
            long j = lastEarlyRequestMillis;
            if (j >= 0 && now - j < 60000) {
                return;
            }
            lastEarlyRequestMillis = now;
            wakeRequested = true;
            obj.notifyAll();
        }
        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logInfo("diag.upload", "请求提前上传 reason=".concat(str));
    }

    /**
     * Each call increments backoffAttempts and sets the gate from the current clock. The delay is
     * one minute shifted left by a value derived from the count before the increment, and it never
     * exceeds 30 minutes. Only a response with code 1 resets the count.
     */
    public static void applyBackoff(AppContext bridge) {
        Object obj = LOCK;
        synchronized (obj) {
            int step = backoffAttempts;
            backoffAttempts = step + 1;
            long backoffMillis = Math.min(60000L << E3.a_2.E(step, 0, MAX_BACKOFF_STEP), MAX_BACKOFF_MS);

            long nowMillis = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
            nextAllowedUploadMillis = nowMillis + backoffMillis;
        }
    }

    /**
     * Moves the gate an hour ahead without touching backoffAttempts, and overwrites any longer
     * backoff already in place.
     */
    public static void scheduleHourlyRetry(AppContext bridge) {
        Object obj = LOCK;
        synchronized (obj) {
            long nowMillis = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
            nextAllowedUploadMillis = nowMillis + HOURLY_CHUNK_RETRY_MS;
        }
    }

    /**
     * Only called under STATS_LOCK, which also keeps use of the shared DAY_FORMAT to one thread.
     * The day follows the formatter's default time zone.
     */
    public static void rollDailyCounters(long tsMillis) {
        SimpleDateFormat format = DAY_FORMAT;
        String format2 = format.format(new Date(tsMillis));
        int day = Integer.parseInt(format2);
        if (currentDay != day) {
            currentDay = day;
            uploadsToday = 0L;
            successesToday = 0L;
        }
    }

    /**
     * uploadsToday counts each pass that actually sent a request; successesToday counts only those
     * that ended UPLOADED.
     */
    public static void recordUploadResult(AppContext bridge, boolean ok) {
        Object lock = STATS_LOCK;
        synchronized (lock) {
            long now = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
            rollDailyCounters(now);
            uploadsToday += 1;
            if (ok) successesToday += 1;
        }
    }

    /**
     * The newline keeps the two parts apart, so runId abc and seq 7 give "abc\n7". Uploaded chunks
     * and server verdicts are matched on this key.
     */
    public static String chunkKey(int seq, String runId) {
        return runId + "\n" + seq;
    }

    /**
     * An unparsable body applies backoff and returns FAILED. A missing code, or any code other
     * than 1, schedules the hourly retry and returns REJECTED. Every other path returns UPLOADED.
     */
    public static UploadResult handleUploadResponse(AppContext bridge, String sessionToken, ArrayList<DiagReport> uploadedChunks, String responseBody) throws NoSuchAlgorithmException {
        Map responseMap = JsonUtils.parseJsonMap(responseBody);
        if (responseMap == null) {
            applyBackoff(bridge);
            ConcurrentHashMap cache = CacheHolder.cache;
            SecurityHelper.logWarning("diag.upload", "诊断上传响应无法解析（按失败退避）");
            return UploadResult.FAILED;
        }
        Integer resultCode = JsonUtils.getInteger(responseMap, "code");
        if (resultCode == null || resultCode != 1) {
            scheduleHourlyRetry(bridge);
            ConcurrentHashMap cache = CacheHolder.cache;
            String msg = JsonUtils.getString(responseMap, "msg");
            SecurityHelper.logWarning("diag.upload", "诊断上传被拒绝 msg=".concat(msg != null ? msg : "unknown"));
            return UploadResult.REJECTED;
        }

        // Code 1 resets the backoff count even if no chunk is later accepted.
        synchronized (LOCK) {
            backoffAttempts = 0;
        }

        Object dataNode = responseMap.get("data");
        Map dataMap = null;
        // The data field may arrive as an embedded JSON string or as an inline object. Anything
        // else is treated like a missing receipt.
        if (dataNode instanceof String) {
            dataMap = JsonUtils.parseJsonMap((String) dataNode);
        } else if (dataNode instanceof Map) {
            dataMap = JsonUtils.toLinkedHashMap(dataNode);
        }
        if (dataMap == null) {
            ConcurrentHashMap cache = CacheHolder.cache;
            SecurityHelper.logInfo("diag.upload", "诊断上传成功但无回执体 chunks=" + uploadedChunks.size());
            return UploadResult.UPLOADED;
        }

        // A positive value sets the gate from now, so 120 gives now plus 120000 ms. It also
        // suppresses the hourly retry at the end of this method.
        long retryAfterSec = JsonUtils.getLongOrZero("retryAfterSec", dataMap);
        if (retryAfterSec > 0) {
            synchronized (LOCK) {
                long retryDelayMillis = retryAfterSec * 1000L;
                long nowMillis = ((Number) ((B3.a_2) bridge.clock).e()).longValue();
                nextAllowedUploadMillis = retryDelayMillis + nowMillis;
            }
        }

        // An object policy is re-serialised, and a plain value is taken as its string form. It is
        // stored only if the trimmed token is non-empty and the text parses as a map.
        String policyJsonString = null;
        LinkedHashMap policyMap = JsonUtils.toLinkedHashMap(dataMap.get("policy"));
        if (policyMap != null) {
            policyJsonString = JsonUtils.toJsonString(policyMap);
        } else {
            policyJsonString = JsonUtils.toStringValue(dataMap.get("policy"), false);
        }
        if (policyJsonString != null) {
            ChunkStore store = (ChunkStore) bridge.policyCache;
            String token = S4.i_2.P0(sessionToken).toString();
            if (token.length() != 0) {
                Map policyValues = JsonUtils.parseJsonMap(policyJsonString);
                if (policyValues != null) {
                    Map policyMapRoot = new LinkedHashMap();
                    // The stored policy records the SHA-256 of the trimmed token rather than the
                    // token itself. It expires 24 hours after the policy cache's clock reading.
                    policyMapRoot.put("cardSha256", DiagBootstrap.sha256Hex(token));
                    long now = ((Number) ((B3.a_2) store.clock).e()).longValue();
                    policyMapRoot.put("expiresAtMillis", now + 86400000L);
                    policyMapRoot.put("values", policyValues);
                    String json = JsonUtils.toJsonString(policyMapRoot);
                    ((PolicyStore) store.policyStore).setCardOverride(json);
                }
            }
            // The logger's values are reloaded whenever a policy field was present, even if it
            // could not be parsed or stored.
            DiagLogger logger = (DiagLogger) bridge.diagLogger;
            Values values = (Values) logger.valuesSource.e();
            logger.values = values;
        }

        // If two uploaded chunks share a key, the later one replaces the earlier one here.
        HashMap chunkMap = new HashMap();
        for (DiagReport chunk : uploadedChunks) {
            String runId = chunk.runId;
            int seq = chunk.seq;
            chunkMap.put(chunkKey(seq, runId), chunk);
        }

        List<LinkedHashMap> accepted = JsonUtils.toList(dataMap.get("accepted"));
        List<?> acceptedItems = accepted == null ? p3.w_2.a : accepted;
        int acceptedCount = 0;
        // An accepted entry deletes its file only when the store verifies the server's sha256.
        // Entries missing runId, seq or sha256, or not matching an uploaded chunk, are ignored.
        for (Object entry : acceptedItems) {
            LinkedHashMap map = JsonUtils.toLinkedHashMap(entry);
            if (map == null) continue;
            String runId = JsonUtils.toStringValue(map.get("runId"), false);
            if (runId == null) continue;
            Integer seqObj = JsonUtils.getInteger(map, "seq");
            if (seqObj == null) continue;
            int seq = seqObj;
            String sha256 = JsonUtils.toStringValue(map.get("sha256"), false);
            if (sha256 == null) continue;
            DiagReport chunk = (DiagReport) chunkMap.get(chunkKey(seq, runId));
            if (chunk != null && ((ChunkStore) bridge.chunkStore).deleteIfVerified(chunk.fileName, sha256)) {
                acceptedCount++;
            }
        }

        List<LinkedHashMap> rejected = JsonUtils.toList(dataMap.get("rejected"));
        List rejectedItems = rejected == null ? p3.w_2.a : rejected;
        int dropCount = 0;
        for (Object entry : rejectedItems) {
            LinkedHashMap map = JsonUtils.toLinkedHashMap(entry);
            if (map == null) continue;
            String runId = JsonUtils.toStringValue(map.get("runId"), false);
            if (runId == null) continue;
            Integer seqObj = JsonUtils.getInteger(map, "seq");
            if (seqObj == null) continue;
            int seq = seqObj;
            String sha256 = JsonUtils.toStringValue(map.get("sha256"), false);
            if (sha256 == null) continue;
            // A missing or non-boolean permanent flag counts as false, so that chunk stays for a
            // later pass.
            Boolean permBool = JsonUtils.getBoolean("permanent", map);
            boolean permanent = permBool != null ? permBool : false;

            DiagReport chunk = (DiagReport) chunkMap.get(chunkKey(seq, runId));
            // Drop the chunk only if the server rejected it permanently and the SHA matches
            if (chunk == null || !permanent) continue;
            if (((ChunkStore) bridge.chunkStore).deleteIfVerified(chunk.fileName, sha256)) {
                dropCount++;
            }
        }

        // When nothing was deleted, the server listed rejections and no retryAfterSec was given,
        // the same chunks are not resent for an hour. With both lists empty and no retry hint, the
        // gate is left as it was.
        if (acceptedCount == 0 && dropCount == 0 && !rejectedItems.isEmpty() && retryAfterSec <= 0) {
            scheduleHourlyRetry(bridge);
        }

        ConcurrentHashMap cache = CacheHolder.cache;
        SecurityHelper.logInfo("diag.upload", FightMessages.joinInts(acceptedCount, dropCount, "诊断上传完成 accepted=", " rejected=", " batch=")
                .append(uploadedChunks.size()).toString());
        return UploadResult.UPLOADED;
    }

    /**
     * Accepts only yyyy-MM-ddTHH:mm:ss, optionally with .SSS milliseconds, followed by a +HH:MM or
     * -HH:MM offset, so the total length is 25 or 29. Any other shape returns null.
     */
    public static Long parseTimestampMillis(String ts) {
        if (ts == null) {
            return null;
        }
        int length = ts.length();
        int suffixIndex = length - 6;
        // 19 and 23 are the positions where the offset sign must sit for the two accepted shapes.
        if (suffixIndex != 19 && suffixIndex != 23) {
            return null;
        }
        char sign = ts.charAt(suffixIndex);
        if (sign != '+' && sign != '-') {
            return null;
        }
        String offsetStr = ts.substring(length - 5);
        if (offsetStr.length() != 5 || offsetStr.charAt(2) != ':') {
            return null;
        }

        String hoursStr = offsetStr.substring(0, 2);
        Integer hours = S4.p_2.j0(hoursStr);
        if (hours == null) {
            return null;
        }
        int hrs = hours;

        String minutesStr = offsetStr.substring(3, 5);
        Integer minutes = S4.p_2.j0(minutesStr);
        if (minutes == null) {
            return null;
        }
        int mins = minutes;

        if (hrs > 23 || mins > 59) {
            return null;
        }

        String pattern = suffixIndex == 19 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd'T'HH:mm:ss.SSS";
        SimpleDateFormat fmt = new SimpleDateFormat(pattern, Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient parsing rejects out-of-range fields such as a thirteenth month instead of
        // rolling them over.
        fmt.setLenient(false);
        Date parsedDate = null;
        try {
            String datePart = ts.substring(0, suffixIndex);
            parsedDate = fmt.parse(datePart);
        } catch (Throwable ignored) {
        }
        if (parsedDate == null) {
            return null;
        }

        // The date part is read as UTC and the offset is then removed. A local 10:30 with +02:00
        // subtracts 120 minutes, giving 08:30 UTC.
        long offsetMillis = ((hrs * 60L + mins) * 60000L);
        long timestampMillis = parsedDate.getTime();
        if (sign == '+') {
            timestampMillis -= offsetMillis;
        } else {
            timestampMillis += offsetMillis;
        }
        return timestampMillis;
    }

    /**
     * The offset is that of the formatter's zone at the given instant, so daylight-saving shifts
     * are reflected. For example, -90 minutes yields sign '-', hours 1 and minutes 30.
     */
    public static String formatIsoWithOffset(long timestamp) {
        SimpleDateFormat fmt = (SimpleDateFormat) ISO_FORMAT_CACHE.get();
        if (fmt == null) {
            fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        }
        String base = fmt.format(new Date(timestamp));
        TimeZone tz = fmt.getTimeZone();
        int totalOffsetMinutes = tz.getOffset(timestamp) / 60000;
        int sign = totalOffsetMinutes < 0 ? 45 : 43; // '-' or '+'
        int absOffset = Math.abs(totalOffsetMinutes);
        int hours = absOffset / 60;
        int minutes = absOffset % 60;

        String hoursStr = hours < 10 ? FightMessages.joinInt(hours, "0") : String.valueOf(hours);
        String minutesStr = minutes < 10 ? FightMessages.joinInt(minutes, "0") : String.valueOf(minutes);
        return base + (char) sign + hoursStr + ':' + minutesStr;
    }

    /**
     * Waits only if the caller is still the registered thread and no wake is pending. A notify,
     * the timeout or a pending wake clears the flag, but an interruption returns without clearing
     * it.
     */
    public static void waitForWake(Thread thread, long timeoutMs) {
        Object obj = LOCK;
        synchronized (obj) {
            if (uploaderThread == thread && !wakeRequested) {
                try {
                    obj.wait(timeoutMs);
                } catch (InterruptedException ignored) {
                    return;
                }
            }
            wakeRequested = false;
        }
    }

    static {
        // The separate STATS_LOCK keeps daily stats updates from contending with the scheduling
        // state guarded by LOCK.
        Object obj = new Object();
        LOCK = obj;
        STATS_LOCK = new Object();
        DAY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);
        ISO_FORMAT_CACHE = new BoundedCache(4);
    }
}
