package app.diag;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A diagnostics value source; the kind says which. Kind 1 (over the Application) is the last exit
 * of the app's processes as ExitTracker records it (API 30 and up), null when there is none.
 */
public final class DiagProvider implements B3.a_2 {
    private static final String[] REASONS = {"UNKNOWN", "EXIT_SELF", "SIGNALED", "LOW_MEMORY", "CRASH", "CRASH_NATIVE", "ANR",
            "INITIALIZATION_FAILURE", "PERMISSION_CHANGE", "EXCESSIVE_RESOURCE_USAGE", "USER_REQUESTED", "USER_STOPPED",
            "DEPENDENCY_DIED", "OTHER", "FREEZER", "PACKAGE_STATE_CHANGE", "PACKAGE_UPDATED"};

    public final Object target;
    public final int kind;

    public DiagProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object e() {
        ActivityManager manager = (ActivityManager) ((Context) target).getSystemService(Context.ACTIVITY_SERVICE);
        List<ApplicationExitInfo> exits = manager.getHistoricalProcessExitReasons(null, 0, 1);
        if (exits.isEmpty()) {
            return null;
        }
        ApplicationExitInfo info = exits.get(0);
        String trace = null;
        try (InputStream in = info.getTraceInputStream()) {
            if (in != null) {
                trace = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // The exit is still reported, without its trace.
        }
        int reason = info.getReason();
        String reasonName = reason >= 0 && reason < REASONS.length ? REASONS[reason] : String.valueOf(reason);
        return new ExitInfo(reasonName, info.getTimestamp(), info.getImportance(), info.getPss(), info.getRss(), info.getDescription(), trace);
    }
}
