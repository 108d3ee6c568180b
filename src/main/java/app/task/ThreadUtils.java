package app.task;

import runtime.TaskRunners;

public final class ThreadUtils {
    public static final void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException interruptedException) {
            // Restores the interrupt flag so callers can still see the interruption after an early
            // wake-up.
            Thread.currentThread().interrupt();
        }
    }

    public static final void post(String taskName, Runnable action) {
        // Every task is submitted under RoleManager's class name, with taskName telling
        // them apart.
        TaskRunners.shared().submit(new o3.h_2(RoleManager.class.getName(), taskName), action);
    }
}
