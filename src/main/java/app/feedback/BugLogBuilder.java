/*
 * Packs one calendar day's log files into a JSON string for upload, or throws
 * IllegalArgumentException with a user-facing text. buildBugLog picks the day's files from the
 * logger and orders them with SortComparator kind 0, which calls parseSuffixIndex with the day's
 * log name. It then reads the files until a byte cap is reached.
 */
package app.feedback;

import app.dialog.HashMixer;

import app.json.JsonUtils;

import app.log.FileLogger;

import app.compose.util.h_2;

import kotlin.Intrinsics;

import text.Charsets;

import S4.i_2;
import S4.p_2;

import p3.o_2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class BugLogBuilder {
    /**
     * Gives 0 on an exact name match; otherwise it gives the result of p_2.j0 applied to i_2.B0,
     * or 0 when that result is null.
     */
    public static final int parseSuffixIndex(String str, String str2) {
        if (str.equals(str2)) {
            return 0;
        }
        Integer num = p_2.j0(i_2.B0(str2 + ".", str));
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static final String buildBugLog(FileLogger fileLogger, long j) throws IOException {
        String format;
        if (fileLogger != null) {
            // The day is formatted in the JVM default time zone, and the same string fills the day
            // field of the output.
            format = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(j));
            String logName = HashMixer.concat("assistant-", format, ".log");
            File[] files;
            // Both steps run under the logger's monitor, so code that locks the same logger cannot
            // run between them.
            synchronized (fileLogger) {
                fileLogger.flush();
                files = fileLogger.listLogFiles();
            }
            ArrayList<File> matched = new ArrayList<>();
            // A file is kept when its name passes either check, against logName or against logName
            // plus a dot; every other file is skipped.
            for (File file : files) {
                if (!Intrinsics.a(file.getName(), logName)) {
                    String name = file.getName();
                    Intrinsics.d(name, "getName(...)");
                    if (!p_2.i0(name, logName + ".", false)) {
                        continue;
                    }
                }
                matched.add(file);
            }
            List<File> list = o_2.H0(matched, new SortComparator(logName, 0));
            if (!list.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                long j2 = 0;
                boolean z = false;
                for (File file : list) {
                    long length = file.length();
                    // Zero-length files are dropped without marking the bundle truncated.
                    if (length > 0) {
                        long j3 = length + j2;
                        // files that would push the bundle past the size cap are skipped
                        if (j3 > 6422528) {
                            // For example, after 6,000,000 bytes are taken, a 500,000-byte file
                            // gives 6,500,000, which is over the cap, so truncated is set. A later
                            // 300,000-byte file still fits because j2 was not raised.
                            z = true;
                        } else {
                            String content = h_2.L(file, Charsets.a);
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            linkedHashMap.put("name", file.getName());
                            linkedHashMap.put("content", content);
                            arrayList.add(linkedHashMap);
                            j2 = j3;
                        }
                    }
                }
                // The list is empty when every matched file had length zero or each one alone
                // exceeded the cap, and that case ends in the size exception.
                if (!arrayList.isEmpty()) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    linkedHashMap2.put("format", "huanying-bug-log-v1");
                    linkedHashMap2.put("day", format);
                    linkedHashMap2.put("truncated", Boolean.valueOf(z));
                    linkedHashMap2.put("files", arrayList);
                    return JsonUtils.toJsonString(linkedHashMap2);
                }
                throw new IllegalArgumentException("诊断记录过大，无法上传".toString());
            }
            throw new IllegalArgumentException("所选日期没有可上传的错误诊断（正式包仅记录错误/崩溃）".toString());
        }
        throw new IllegalArgumentException("诊断日志未装配".toString());
    }
}
