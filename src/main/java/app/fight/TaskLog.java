/*
 * Keeps a newest-first log of task decision lines for each session, each line stamped with the
 * local time. Every append also posts a renderer to the session's view and sends the line to the
 * diagnostic logger when one exists.
 */
package app.fight;

import app.diag.DiagLogger;
import app.task.AccountKeyHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class TaskLog {

    /**
     * Weak keys let a session's log disappear once the session is no longer referenced elsewhere.
     * appendLog synchronizes on the map because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap<AccountKeyHolder, ArrayList<String>> logs = new WeakHashMap<>();

    public static final void appendLog(AccountKeyHolder session, String line) {
        String trimmed = line != null ? S4.i_2.P0(line).toString() : null;
        if (trimmed == null) trimmed = "";
        // A null session, or a line that is empty after processing, adds nothing.
        if (session == null || trimmed.length() == 0) return;
        String time = new SimpleDateFormat("[ HH:mm:ss ] ", Locale.CHINA).format(new Date()) + trimmed;
        WeakHashMap<AccountKeyHolder, ArrayList<String>> weakHashMap = logs;
        synchronized (weakHashMap) {
            ArrayList<String> arrayList = weakHashMap.get(session);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                weakHashMap.put(session, arrayList);
            }
            // Newest line first, capped at 500 lines
            arrayList.add(0, time);
            // Adding at the front and removing index 500 keeps 500 lines and drops the oldest.
            if (arrayList.size() > 500) arrayList.remove(500);
        }
        TaskLogRenderer renderer = new TaskLogRenderer(session, 0);
        // Rendering is posted to the view's handler after the lock is released.
        session.view.handler.post(renderer);
        // Any error from diagnostic logging is swallowed, so it never makes the append fail.
        try {
            DiagLogger logger = DiagLogger.instance;
            if (logger != null) {
                logger.logProcess("task.decide", null, p3.A_2.X(new o3.h_2("decide", trimmed)), "I");
            }
        } catch (Throwable ignored) {
        }
    }
}
