package app.diag;

/** What a sealed chunk's .meta.json records: its time span, line and plain byte counts, priority and SHA-256. */
public final class Meta {
    public final long firstTs;
    public final long lastTs;
    public final long lines;
    public final long plainBytes;
    public final int priority;
    public final String sha256;

    public Meta(long firstTs, long lastTs, long lines, long plainBytes, int priority, String sha256) {
        this.firstTs = firstTs;
        this.lastTs = lastTs;
        this.lines = lines;
        this.plainBytes = plainBytes;
        this.priority = priority;
        this.sha256 = sha256;
    }
}
