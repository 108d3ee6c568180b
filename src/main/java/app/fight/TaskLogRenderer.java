package app.fight;

import app.task.AccountKeyHolder;

import java.util.ArrayList;

/**
 * Posted by TaskLog.appendLog to the main thread (kind 0): the session's newest task-log line goes
 * into its account's log queue and the account view is refreshed.
 */
public final class TaskLogRenderer implements Runnable {
    public final AccountKeyHolder session;
    public final int kind;

    public TaskLogRenderer(AccountKeyHolder session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String line;
        synchronized (TaskLog.logs) {
            ArrayList<String> lines = TaskLog.logs.get(session);
            line = lines == null || lines.isEmpty() ? null : lines.get(0);
        }
        if (line == null) return;
        session.owner.appendLog(session.accountKey, line);
        session.owner.scheduleRefresh(session.accountKey);
    }
}
