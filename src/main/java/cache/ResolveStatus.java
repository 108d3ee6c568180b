package cache;

/**
 * How a claim reply reads, as UserCache.resolveStatus classifies its messages.
 */
public enum ResolveStatus {
    EMPTY,
    ALREADY_DONE,
    SUCCESS,
    FAILED
}
