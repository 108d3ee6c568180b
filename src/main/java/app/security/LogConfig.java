package app.security;

import android.util.Log;

/** Lowest android.util.Log priority the security logger writes. */
public final class LogConfig {
    public static volatile int level = Log.INFO;

    private LogConfig() {
    }
}
