package app.security;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared maps of the security logger: record tags already worked out by
 * SecurityHelper.recordTag, and the one-key plans kept per account.
 */
public final class CacheHolder {
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Object, Object> plans = new ConcurrentHashMap<>();

    private CacheHolder() {
    }

    public static String recordTag(String altKeys) {
        return SecurityHelper.recordTag(altKeys);
    }

    public static void logError(String key, String message, Throwable throwable) {
        SecurityHelper.logError(key, message, throwable);
    }
}
