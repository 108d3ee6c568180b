/*
 * Keeps a process-wide highest threat severity and the latest threat name in atomics, so reports
 * from any thread update them without locks.
 */
package app.security;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import security.AccountKey;

public abstract class ThreatMonitor {
    public static final AtomicInteger maxSeverity = new AtomicInteger(0);
    public static final AtomicReference<String> lastThreat = new AtomicReference<>("");

    // Raises the recorded maximum severity atomically and remembers the latest threat.
    public static final void reportThreat(String threat, AccountKey severity) {
        while (true) {
            int curr = maxSeverity.get();
            int next = Math.max(curr, severity.rank);
            // Stops once no raise is needed or the swap wins; curr 3 with rank 2 leaves 3.
            if (curr == next || maxSeverity.compareAndSet(curr, next)) {
                break;
            }
        }
        lastThreat.set(threat);
    }
}
