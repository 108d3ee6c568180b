package app.bridge;

import android.os.SystemClock;

import app.log.CrashState;

/**
 * Runnable whose job is chosen by {@link #kind}. Kind 2 is the heartbeat that the main-thread
 * watchdog (TipTask kind 9) posts: run on the main thread, it records when the thread answered.
 */
public final class StartupTask implements Runnable {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            CrashState.lastReportTime = SystemClock.elapsedRealtime();
        }
    }
}
