package O2;

/** A reward line's claim state, read from its text (可领取 / 已领取). */
public enum ClaimState {
    CLAIMABLE,
    CLAIMED,
    UNKNOWN
}
