package app.fight;

import app.bridge.TaskCallback;

import java.util.ArrayList;

/** Scope helpers for the task lifecycle. */
public final class TaskScopes {

    /**
     * Closes the scope once. Its stop callbacks run outside the lock; callbacks added later run at
     * once (TaskScope.addStopCallback).
     */
    public static void close(TaskScope scope) {
        ArrayList<TaskCallback> callbacks;
        synchronized (scope.lock) {
            if (scope.closed) return;
            scope.closed = true;
            callbacks = new ArrayList<>(scope.stopCallbacks);
            scope.stopCallbacks.clear();
        }
        for (TaskCallback callback : callbacks) {
            callback.compute();
        }
    }
}
