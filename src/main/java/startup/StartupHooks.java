package startup;

import app.assistant.AssistantUtils;

/**
 * Runs once, right after the crash handler is installed: starts the main-thread watchdog.
 */
public final class StartupHooks {
    public static void run() {
        AssistantUtils.startWatchdog();
    }
}
