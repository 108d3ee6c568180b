package app.security;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fail-closed handling of native policy replies. An empty reply or an unparsable decision trips
 * the guard and throws PolicyException; the trip is cleared only by a started task
 * (TaskRunner5).
 */
public final class PolicyGuard {
    public static final AtomicBoolean tripped = new AtomicBoolean(false);
    public static final AtomicInteger repeatCount = new AtomicInteger(0);
    public static volatile String trippedDomain;

    private PolicyGuard() {
    }

    /** An absent or empty native reply fails closed. */
    public static void checkRaw(String domain, byte[] reply) {
        if (reply == null || reply.length == 0) {
            failClosed(domain);
        }
    }

    public static void check(String domain, byte[] reply) {
        checkRaw(domain, reply);
    }

    public static void checkResponse(String domain, byte[] reply) {
        checkRaw(domain, reply);
    }

    /** Trips the guard for the domain and throws; never returns normally. */
    public static void failClosed(String domain) {
        int repeat;
        if (tripped.compareAndSet(false, true)) {
            repeat = repeatCount.incrementAndGet();
        } else {
            repeat = domain.equals(trippedDomain) ? repeatCount.incrementAndGet() : repeatCount.get();
        }
        trippedDomain = domain;
        SecurityHelper.audit("policy.core", "fail-closed domain=" + domain + " repeat=" + repeat);
        throw new PolicyException(domain);
    }

    public static void fail(String domain) {
        failClosed(domain);
    }

    public static void rejectMissing(String domain) {
        failClosed(domain);
    }

    public static void eval(String domain) {
        failClosed(domain);
    }
}
