/*
 * Gathers helpers used across the assistant: weight-aware typeface lookup, classpath resource
 * loading, logging routed to a diagnostics logger and logcat, span-aware deletion around an input
 * cursor, proxy type probing, card-status JSON parsing and small string helpers. The instance
 * methods implement TypefaceFactory, LogSink and StringSupplier, with log and release doing
 * nothing. The two typeface methods on the instance lean on the static createTypeface(String,
 * ...), trying a weight-suffixed family before the plain one. logError funnels into logMessage,
 * which reads shared state held in CrashState, DiagLogger and SensitivePatterns.
 */
package app.assistant;

import app.bridge.MainThreadTask;

import cache.BoundedCache;

import app.task.AccountManager;
import app.task.TipTask;

import text.glyph.GlyphSpan;

import app.fairy.EnemyState;
import app.fairy.ResultEvent;

import app.font.NamedFontFamily;
import app.font.TypefaceFactory;
import app.font.FontWeight;
import app.font.FontFlags;

import sink.LogSink;

import app.transport.GameRequestSender;

import text.Pattern2;
import text.RegexMatch;
import text.TextCharsets;
import text.StringChecks;
import text.StringOps;
import text.MatchGroups;

import app.log.CrashState;
import app.log.AsyncLogQueue;
import app.log.LogDefaults;

import app.diag.DiagCategories;
import app.diag.DiagLogger;
import app.diag.SensitivePatterns;

import app.protocol.parse.StateSnapshot;

import app.json.JsonUtils;

import app.net.StringSupplier;

import app.keepalive.AppHelpers;

import format.StringBuilders;

import app.format.LogLineFormatter;

import app.fight.RandomHolder;

import naming.MatchedName;
import naming.NameKind;

import keys.TabKey;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import com.caltavik.xiyou.account.FunctionKind;
import com.caltavik.xiyou.account.UserData;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import model.DrugCounts;

import util.MapHelpers;
import util.EmptyGateLanes;

public class AssistantUtils implements TypefaceFactory, LogSink, StringSupplier{
    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the signatures
     * array; a package that is not installed raises NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager , String str)throws PackageManager.NameNotFoundException{
        return packageManager.getPackageInfo(str,64).signatures;
    }

    /**
     * Discards every entry; the body is empty.
     */
    @Override
    public void log(int level, Serializable serializable){

    }

    /**
     * Looks the name up through this class's loader, or the system loader when the class loader is
     * null, and returns null when no resource has that name. Any failure while opening is rethrown
     * through sneakyThrow, so an IOException escapes without a throws clause.
     */
    public static InputStream openResourceStream(String str){
        try {
            ClassLoader classLoader = AssistantUtils.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(str);
            }
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            // Disabling caches makes each call open its stream from a fresh connection instead of
            // reusing one the URL handler cached.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The thread name is the prefix plus the operation after StringOps.replace(operation, ' ',
     * '-'), so an operation with spaces yields a hyphenated thread name. The runnable is wrapped
     * in MainThreadTask with argument 0 and runs on the new thread.
     */
    public static void runOnPageThread(UserData account, String operation, Runnable runnable)
    {
        String name = "assistant-page-".concat(StringOps.replace(operation, ' ', '-'));
        new Thread(new MainThreadTask(runnable, 0), name).start();
    }

    /**
     * Returns a fixed endpoint string; nothing is read from configuration.
     */
    @Override
    public String get() {
        return "https://server.example/xiyou_main/StartSF";
    }

    public void release() {

    }

    /**
     * A null family makes the static createTypeface return a default typeface styled only by
     * weight and flags.
     */
    @Override
    public Typeface createDefaultTypeface(FontWeight fontWeight, int i) {
        return createTypeface((String) null, fontWeight, i);
    }

    /**
     * The suffix comes from weight / 100: 0–1 gives "-thin", 2–3 "-light", 5 "-medium", 8–10
     * "-black", and 4, 6–7, negatives and 11 upward give none. For example weight 300 turns family
     * "Sans" into "Sans-light", while weight 400 keeps "Sans".
     */
    @Override
    public Typeface createTypeface(NamedFontFamily family, FontWeight fontWeight, int i) {
        String str;
        String familyName = family.familyName;
        int i2 = fontWeight.weight / 100;
        if (i2 >= 0 && i2 < 2) {
            str = "-thin";
        } else if (2 <= i2 && i2 < 4) {
            str = "-light";
        } else {
            str = (i2 != 4 && i2 == 5) ? "-medium" : (6 > i2 || i2 >= 8) ? (8 > i2 || i2 >= 11) ? null : "-black" : null;
        }
        if (str != null) {
            familyName = StringBuilders.concat(familyName, str);
        }
        Typeface typeface = null;
        // An empty name (empty family with no suffix) is treated as absent, so the lookup below is
        // skipped and the plain family is used.
        if (familyName.length() == 0) {
            familyName = null;
        }
        if (familyName != null) {
            Typeface createTypeface = createTypeface(familyName, fontWeight, i);
            // Only accept the suffixed family if it did not fall back to a default typeface
            if (!Objects.equals(createTypeface, Typeface.create(Typeface.DEFAULT, AppHelpers.getAlignmentCode(fontWeight, i)))) {
                // A second comparison against the null-family result catches the case where that
                // default is Typeface.DEFAULT rather than a style-derived default.
                if (!Objects.equals(createTypeface, createTypeface((String) null, fontWeight, i))) {
                    typeface = createTypeface;
                }
            }
        }
        // When the suffixed family was rejected or never tried, the plain family name is looked up
        // with the same weight and flags.
        return typeface == null ? createTypeface(family.familyName, fontWeight, i) : typeface;
    }

    /**
     * Returns a single straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Typeface.DEFAULT is returned only for Normal weight, no family name and FontFlags.hasFlag(i,
     * 0) holding. Otherwise the style comes from AppHelpers.getAlignmentCode, and a null or empty
     * name uses Typeface.defaultFromStyle while any other name goes to Typeface.create(name,
     * style).
     */
    public static Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        if (FontFlags.hasFlag(i, 0)) {
            if (Objects.equals(fontWeight, FontWeight.Normal) && (str == null || str.length() == 0)) {
                return Typeface.DEFAULT;
            }
        }
        int alignmentCode = AppHelpers.getAlignmentCode(fontWeight, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(alignmentCode) : Typeface.create(str, alignmentCode);
    }


    /**
     * Copies every field one by one; only the values array is cloned, so editing the copy's array
     * leaves the source untouched, while object fields are shared references. A null state or null
     * values array throws NullPointerException, which the catch rethrows unchanged.
     */
    public static StateSnapshot copyState(StateSnapshot state) {
        try {
            Pattern pattern = GameRequestSender.pathPattern;
            StateSnapshot copy = new StateSnapshot();
            copy.typeId = state.typeId;
            copy.subType = state.subType;
            copy.count = state.count;
            copy.flags = state.flags;
            copy.offset = state.offset;
            copy.size = state.size;
            copy.nameA = state.nameA;
            copy.nameB = state.nameB;
            copy.nameC = state.nameC;
            copy.nameD = state.nameD;
            copy.kind = state.kind;
            copy.label = state.label;
            copy.mode = state.mode;
            copy.values = (int[]) state.values.clone();
            copy.state = state.state;
            return copy;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Falls back to the simple class name when the message is null or empty, so new IOException()
     * yields "IOException".
     */
    public static String errorMessage(Exception e) {
        String message = e.getMessage();
        return message == null || message.length() == 0 ? e.getClass().getSimpleName() : message;
    }

    /**
     * Produces "thread=<name>" followed by at most 40 frames, each on its own line indented with "
     * at ". If reading the stack fails, for instance for a null thread, the result is
     * "thread=unknown stack=unavailable".
     */
    public static String describeThreadStack(Thread thread) {
        Object lock = CrashState.lock;
        String description;
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("thread=");
            builder.append(threadName(thread));
            StackTraceElement[] stackTrace = thread.getStackTrace();
            int min = Math.min(stackTrace.length, 40);
            for (int i = 0; i < min; i++) {
                builder.append("\n  at ");
                builder.append(stackTrace[i]);
            }
            description = builder.toString();
        } catch (Throwable e) {
            description = "thread=" + threadName(thread) + " stack=unavailable";
        }
        return description;
    }

    /**
     * Deletes the text around a collapsed selection, widened so that every GlyphSpan touching
     * the range is removed whole. With isSurrogatePair the lengths count code points and the
     * call fails on a broken surrogate pair.
     */
    public static boolean deleteSurroundingSpanText(
            InputConnection inputConnection,
            Editable editable,
            int beforeLength,
            int afterLength,
            boolean isSurrogatePair)
    {
        boolean deleted = false;
        // Missing objects or a negative length return false without touching the text.
        if (editable != null && inputConnection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a range selection or no selection returns false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;

                if (isSurrogatePair) {
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // Walks backward counting code points: a low surrogate must be preceded by a
                    // high surrogate, and a lone high surrogate is invalid, which sets
                    // selectionStart to -1. Reaching the text start with count left clamps to 0.
                    // Example: in "ab" plus one emoji (length 4) with the cursor at 4 and
                    // beforeLength 1, index 3 is low, index 2 high, so the start becomes 2.
                    findStart: {
                        if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                boolean awaitingHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (awaitingHigh) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (awaitingHigh) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    awaitingHigh = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    // Walks forward the same way: a high surrogate must be followed by a low one,
                    // and a lone low surrogate gives end -1. Running out of text leaves end at the
                    // text length. Example: in an emoji then "b" with the cursor at 0 and
                    // afterLength 1, the pair at 0–1 counts once, so end becomes 2.
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean awaitingLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (awaitingLow) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (awaitingLow) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    awaitingLow = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    // A broken pair on either side abandons the deletion and returns false.
                    if (selectionStart == -1 || end == -1) {
                        return deleted;
                    }
                } else {
                    // In UTF-16 mode the lengths count chars, clamped to the text bounds; e.g.
                    // cursor 2, beforeLength 5 gives start 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Text is deleted only when at least one GlyphSpan overlaps the range; with no
                // span nothing changes and false is returned.
                GlyphSpan[] spans = editable.getSpans(selectionStart, end, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Widening to each span's full extent keeps spans whole: a range 5–6
                        // touching a span 3–7 deletes 3–7.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int deleteStart = Math.max(selectionStart, 0);
                    int deleteEnd = Math.min(end, editable.length());
                    // The batch edit groups the deletion into a single update for the editor.
                    inputConnection.beginBatchEdit();
                    editable.delete(deleteStart, deleteEnd);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Returns without starting anything when there is no main looper. The last-report time is
     * stamped before the thread starts, so the watchdog measures from now. As a daemon thread it
     * does not keep the process alive.
     */
    public static void startWatchdog()
    {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            return;
        }
        Handler handler = new Handler(mainLooper);
        Thread mainThread = mainLooper.getThread();
        CrashState.lastReportTime = SystemClock.elapsedRealtime();
        Thread watchdog = new Thread(new TipTask(handler, 9, mainThread), "assistant-dev-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    /**
     * Adds the pending text as one entry, when there is any, and clears the builder for the next.
     */
    public static void flushText(List<String> list, StringBuilder sb) {
        if (sb.length() > 0) {
            list.add(sb.toString());
            sb.setLength(0);
        }
    }

    /**
     * Joins non-empty pieces with " - " and skips null or empty ones; appending "a" then "b" gives
     * "a - b".
     */
    public static void appendSegment(String str, StringBuilder sb) {
        if (str != null) {
            if (str.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(" - ");
                }
                sb.append(str);
            }
        }
    }

    /**
     * Returns the trimmed text unless it is null or blank by StringChecks, in which case the
     * fallback is returned as given.
     */
    public static String trimOrDefault(String str, String str2) {
        if (str != null) {
            if (!StringChecks.isBlank(str)) {
                return StringChecks.trim(str).toString();
            }
        }
        return str2;
    }

    /**
     * Level 6 with tag "E" always passes logMessage's level check, so errors reach logcat and the
     * debug queue as well as diagnostics.
     */
    public static void logError(
            String tag,
            String message,
            Throwable th)
    {
        logMessage(6, "E", tag, message, th);
    }

    /**
     * Gives "unknown" for a null thread or a null name.
     */
    public static String threadName(Thread thread) {
        String str;
        return (thread == null || thread.getName() == null || (str = thread.getName()) == null) ? "unknown" : str;
    }

    /**
     * Maps by constant name; a name with no FunctionKind counterpart makes valueOf throw
     * IllegalArgumentException, and a null state throws NullPointerException, both giving
     * FunctionKind.NONE.
     */
    public static FunctionKind toFunctionKind(EnemyState enemyState) {
        Pattern pattern = AccountManager.LOG_PREFIX_PATTERN;
        try {
            return FunctionKind.valueOf(enemyState.name());
        } catch (RuntimeException e) {
            return FunctionKind.NONE;
        }
    }

    /**
     * Draws 15 characters uniformly from the 62 digits and letters in the table, using the shared
     * RandomHolder.random.
     */
    public static String randomToken() {
        ThreadLocal localRandom = RandomHolder.localRandom;
        char[] charArray = "1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM".toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            sb.append(charArray[RandomHolder.random.nextInt(charArray.length)]);
        }
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Reports the message to the diagnostics logger when the tag belongs to a tracked category
     * and neither the message nor the error text matches the sensitive pattern. Messages from
     * level 6 (error) up are also written to logcat and the debug queue.
     */
    public static void logMessage(int i, String str, String str2, String str3, Throwable th) {
        Pattern2 pattern2 = SensitivePatterns.INTEGRITY_PATTERN;
        String str4 = "D";
        try {
            Set set = DiagCategories.PROCESS_CATEGORIES;
            // An empty tag or one matching a protected prefix skips diagnostics entirely; a null
            // tag throws here and is swallowed by the catch below.
            if (!(str2.length() == 0)) {
                if (!DiagCategories.matchesAny(str2, DiagCategories.PROTECTED_PREFIXES)) {
                    if (DiagCategories.matchesAny(str2, DiagCategories.PROCESS_CATEGORIES)) {
                        boolean z2 = false;
                        // The sensitive pattern is checked against the message first and then the
                        // throwable's message; a match in either suppresses the diagnostic report.
                        if (str3 != null && str3.length() != 0) {
                            if (pattern2.nativePattern.matcher(str3).find()) {
                                z2 = true;
                            }
                        }
                        if (!z2) {
                            boolean z3 = false;
                            if (th != null) {
                                String message = th.getMessage();
                                if (message != null) {
                                    if (message.length() != 0) {
                                        z3 = pattern2.nativePattern.matcher(message).find();
                                    }
                                }
                            }
                            if (!z3) {
                                DiagLogger diagLogger = DiagLogger.instance;
                                if (diagLogger != null) {
                                    String detail = str3 == null ? "" : str3;
                                    // The map always holds "detail", and gains "acct" when
                                    // ACCOUNT_REF_PATTERN finds a match, using its group 1.
                                    DrugCounts[] pairs = {new DrugCounts("detail", detail)};
                                    LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(1));
                                    MapHelpers.putAll(linkedHashMap, pairs);
                                    RegexMatch findAt = SensitivePatterns.ACCOUNT_REF_PATTERN.findFrom(0, detail);
                                    String str5 = findAt != null ? (String) ((MatchGroups) findAt.groups()).get(1) : null;
                                    if (str5 != null) {
                                        linkedHashMap.put("acct", str5);
                                    }
                                    // With a throwable the detail text goes to logError and the
                                    // map is not used. Otherwise the level letter is "W" for i of
                                    // 5 or more, "D" when str is "D" or "V", and "I" for anything
                                    // else; e.g. i=4 with "I" gives "I".
                                    if (th != null) {
                                        diagLogger.logError(str2, detail, th, EmptyGateLanes.instance);
                                    } else {
                                        if (i >= 5) {
                                            str4 = "W";
                                        } else if (!str.equals("D") && !str.equals("V")) {
                                            str4 = "I";
                                        }
                                        diagLogger.logProcess(str2, null, linkedHashMap, str4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        }
        // Any failure in the diagnostic branch has been swallowed, so the logcat step below still
        // runs.
        Object lock = CrashState.lock;
        // Only levels 6 and above continue to logcat and the debug queue.
        if (i < 6) {
            return;
        }
        BoundedCache cache = LogDefaults.defaultSink;
        String line = LogLineFormatter.format(str, str2, str3, th, CrashState.status);
        try {
            // A failure writing to logcat is ignored so the queue step still runs.
            Log.println(i, "HuanyingDev", line);
        } catch (Throwable unused2) {
        }
        AsyncLogQueue debugLog = CrashState.debugLog;
        // Lines are queued only while the queue runs; when offer refuses a line, pendingCount is
        // incremented instead.
        if (debugLog != null && line != null && debugLog.running && !debugLog.queue.offer(line)) {
            debugLog.pendingCount.incrementAndGet();
        }
    }

    /**
     * Picks the first NameKind whose packageName equals the key and whose prefix starts the name.
     * The rest must be one or more ASCII digits: with prefix "P", "P12" gives value 12, while "P"
     * or "P1a" gives null. The value builds in an int with no range check, so very long digit runs
     * wrap.
     */
    public static MatchedName parseNumberedName(String name, TabKey packageFqName) {
        NameKind[] values = NameKind.values();
        int length = values.length;
        int i = 0;
        NameKind kind;
        while (true) {
            if (i >= length) {
                kind = null;
                break;
            }
            kind = values[i];
            if (Objects.equals(kind.packageName, packageFqName) && StringOps.startsWith(name, kind.prefix, false)) {
                break;
            }
            i++;
        }
        if (kind == null) {
            return null;
        }
        String suffix = name.substring(kind.prefix.length());

        boolean onlyIntegerCharactersInString2 = true;
        int value = 0;

        if (suffix.length() == 0) {
            onlyIntegerCharactersInString2 = false;
        } else {
            for (int i4 = 0; i4 < suffix.length(); i4++) {
                int digit = suffix.charAt(i4) - '0';
                if (digit < 0 || digit >= 10) {
                    onlyIntegerCharactersInString2 = false;
                    break;
                }
                value = value * 10 + digit;
            }
        }
        if (onlyIntegerCharactersInString2) {
            int intValue = value;
            return new MatchedName(kind, intValue);
        }
        return null;
    }

    /**
     * Success means code equals 1. Without "data", the event carries success and msg only, with
     * its fifth argument false.
     */
    public static ResultEvent parseCardStatus(LinkedHashMap linkedHashMap)
    {
        String dataText;
        Object data = linkedHashMap.get("data");
        Integer code = JsonUtils.getInteger(linkedHashMap, "code");
        boolean success = code != null && code.intValue() == 1;
        String msg = JsonUtils.getString(linkedHashMap, "msg");
        if (data == null) {
            return new ResultEvent(success, false, null, msg, false, false, false, null, null);
        }
        LinkedHashMap dataMap;
        // A Map is copied into a LinkedHashMap; any other value is turned into text and parsed as
        // JSON, and a null result throws IllegalArgumentException.
        if (data instanceof Map) {
            dataMap = JsonUtils.toLinkedHashMap(data);
        } else {
            if (data instanceof String) {
                dataText = (String) data;
            } else {
                dataText = data.toString();
            }
            dataMap = JsonUtils.parseJsonMap(dataText);
        }
        if (dataMap == null) {
            throw new IllegalArgumentException("卡密状态数据无效");
        }
        // A flag counts only when it is Boolean.TRUE; missing or non-true values become false.
        boolean bound = Objects.equals(JsonUtils.getBoolean("bound", dataMap), Boolean.TRUE);
        boolean currentDevice = Objects.equals(JsonUtils.getBoolean("currentDevice", dataMap), Boolean.TRUE);
        String expiresAt = JsonUtils.getString(dataMap, "expiresAt");
        String durationDays = JsonUtils.getString(dataMap, "durationDays");
        return new ResultEvent(success, false, null, msg, true, bound, currentDevice, expiresAt, durationDays);
    }

    /**
     * Probes ip:port and returns "socks", "http" or "unknown".
     */
    public static String probeProxyType(int port, String ip)
    {
        String result = "unknown";
        // An empty ip or a port of 0 or less returns "unknown" without connecting; a null ip
        // throws NullPointerException here.
        if (ip.length() != 0 && port > 0) {
            Socket socket = new Socket();
            boolean socks;
            try {
                // Each probe uses its own socket with a 3-second connect and read timeout, and any
                // exception counts as a negative result.
                socket.connect(new InetSocketAddress(ip, port), 3000);
                socket.setSoTimeout(3000);
                OutputStream outputStream = socket.getOutputStream();
                // SOCKS5 greeting: version 5, two methods (no authentication, username/password)
                outputStream.write(5);
                outputStream.write(2);
                outputStream.write(0);
                outputStream.write(2);
                outputStream.flush();
                InputStream inputStream = socket.getInputStream();
                // Only the version byte is checked; the second byte merely has to arrive, whatever
                // method it names.
                int read = inputStream.read();
                int read2 = inputStream.read();
                socks = read == 5 && read2 >= 0;
            } catch (Exception unused) {
                socks = false;
            } finally {
                try {
                    socket.close();
                } catch (Exception unused2) {
                }
            }

            // The HTTP probe runs only when the SOCKS probe fails, so a port that answers both
            // reports "socks".
            if (socks) {
                result = "socks";
            } else {
                Socket httpSocket = new Socket();
                boolean http;
                try {
                    httpSocket.connect(new InetSocketAddress(ip, port), 3000);
                    httpSocket.setSoTimeout(3000);
                    OutputStream outputStream2 = httpSocket.getOutputStream();
                    byte[] bytes = "CONNECT www.baidu.com:443 HTTP/1.1\r\nHost: www.baidu.com:443\r\nUser-Agent: assistant-proxy-probe\r\n\r\n".getBytes(TextCharsets.defaultCharset);
                    outputStream2.write(bytes);
                    outputStream2.flush();
                    InputStream inputStream3 = httpSocket.getInputStream();
                    byte[] bArr = new byte[5];
                    int used = 0;
                    // Reads repeat because one read may return fewer bytes; end of stream stops
                    // early, leaving fewer than 5 bytes and a negative result.
                    while (used < 5) {
                        int read = inputStream3.read(bArr, used, 5 - used);
                        if (read < 0) {
                            break;
                        }
                        used += read;
                    }
                    // An HTTP proxy answers with a status line starting with "HTTP/"
                    http = used >= 5 && bArr[0] == 72 && bArr[1] == 84 && bArr[2] == 84 && bArr[3] == 80 && bArr[4] == 47;
                } catch (Exception unused3) {
                    http = false;
                } finally {
                    try {
                        httpSocket.close();
                    } catch (Exception unused4) {
                    }
                }
                if (http) {
                    result = "http";
                }
            }
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast never throws ClassCastException, and the RuntimeException
        // return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
