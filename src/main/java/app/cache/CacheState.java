/*
 * Per-session state whose version counter and active token are guarded by lock; each lease takes a
 * fresh token, so a stale lease cannot clear a newer one.
 */
package app.cache;

public final class CacheState {
    public volatile String roleName;
    public volatile String mapKey;
    public volatile String sessionKey;
    public volatile int slotIndex;
    public volatile int priority;
    public volatile int retryCount;
    public volatile int loadingFlags;
    public volatile int errorCode;
    public volatile int generation;
    public long version;
    public Long activeToken;
    public final Object lock = new Object();

    public final CacheLease acquireLease() {
        CacheLease cacheLease;
        synchronized (this.lock) {
            // The token is the incremented version: with version 4 the new lease gets token 5 and
            // becomes the active one.
            long token = this.version + 1;
            this.version = token;
            this.activeToken = Long.valueOf(token);
            cacheLease = new CacheLease(this, token);
        }
        return cacheLease;
    }

    public final void release() {
        synchronized (this.lock) {
            this.activeToken = null;
            // Bumping the version means the next lease gets a token that no earlier lease held.
            this.version++;
        }
    }
}
