/*
 * Handle returned by CacheState.acquireLease; closing it gives up the owner's active token only
 * while that token is still the one this lease was issued.
 */
package app.cache;

public final class CacheLease implements AutoCloseable {
    public volatile boolean closed;
    public final CacheState owner;
    public final long token;

    public CacheLease(CacheState state, long token) {
        this.owner = state;
        this.token = token;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Fast path on the volatile flag without locking; the flag is checked again under the
        // owner's lock, so two concurrent closes run the body once.
        if (this.closed) {
            return;
        }
        synchronized (this.owner.lock) {
            if (!this.closed) {
                this.closed = true;
                Long activeToken = this.owner.activeToken;
                long token = this.token;
                if (activeToken != null && activeToken.longValue() == token) {
                    this.owner.activeToken = null;
                }
            }
        }
    }
}
