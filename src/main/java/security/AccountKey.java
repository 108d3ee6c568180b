package security;

/**
 * Severity of a reported threat. ThreatMonitor keeps the highest rank seen; 0 means none.
 */
public enum AccountKey {
    MEDIUM(1),
    HIGH(2),
    CRITICAL(3);

    public final int rank;

    AccountKey(int rank) {
        this.rank = rank;
    }
}
