package app.format;

import app.log.RedactPatterns;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One debug log line: time, level letter, tag, run status, message and the stack trace if any.
 * Secrets named in RedactPatterns are masked before the line leaves the process.
 */
public final class LogLineFormatter {
    private LogLineFormatter() {
    }

    public static String format(String level, String tag, String message, Throwable error, String status) {
        StringBuilder line = new StringBuilder();
        line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
        line.append(' ').append(level == null || level.length() == 0 ? "I" : level);
        line.append('/').append(tag).append(" [").append(status).append("] ").append(message);
        if (error != null) {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            line.append('\n').append(trace);
        }
        return mask(line);
    }

    /** The text with the secrets RedactPatterns names masked ("***"). */
    public static String mask(CharSequence text) {
        String masked = RedactPatterns.sensitiveKeyPattern.replace(text, "$1$2***");
        return RedactPatterns.urlCredentialPattern.replace(masked, "://***@");
    }
}
