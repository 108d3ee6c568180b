/*
 * Immutable cache record that pairs a stored value with the clock reading at which it was stored
 * and with its lifetime. UserCache treats an entry as expired once the current reading minus
 * storedAtMs exceeds ttlMs. Equality and hashing cover all three fields, so two entries holding
 * equal values but stored at different times are distinct.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final long storedAtMs;
    public final long ttlMs;
    public final Object value;

    public CacheEntry(Object value, long storedAtMs, long ttlMs) {
        this.value = value;
        this.storedAtMs = storedAtMs;
        this.ttlMs = ttlMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        Object otherValue = cacheEntry.value;
        if (!Intrinsics.areEqual(this.value, otherValue)) {
            return false;
        }
        if (this.storedAtMs != cacheEntry.storedAtMs) {
            return false;
        }
        return this.ttlMs == cacheEntry.ttlMs;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the three fields with the usual multiply-by-31 scheme, folding each long into
        // an int by XOR of its high and low halves.
        int hashCode = this.value.hashCode() * 31;
        long storedAt = this.storedAtMs;
        long ttl = this.ttlMs;
        return (hashCode + ((int) (storedAt ^ (storedAt >>> 32)))) * 31 + ((int) (ttl ^ (ttl >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Entry(value=" + this.value + ", storedAtMs=" + this.storedAtMs + ", ttlMs=" + this.ttlMs + ")";
    }
}
