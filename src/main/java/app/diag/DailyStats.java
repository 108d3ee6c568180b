/*
 * Immutable value record of one day's diagnostic counters, compared and hashed over all four
 * fields so that two objects with the same day and totals are equal.
 */
package app.diag;

/** 每日摘要统计。 */
public final class DailyStats {
    public final int dayKey;
    public final long chunksSealed;
    public final long gzipBytesSealed;
    public final long droppedLines;

    public DailyStats(int dayKey, long chunksSealed, long gzipBytesSealed, long droppedLines) {
        this.dayKey = dayKey;
        this.chunksSealed = chunksSealed;
        this.gzipBytesSealed = gzipBytesSealed;
        this.droppedLines = droppedLines;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test admits only DailyStats itself.
        if (!(other instanceof DailyStats)) return false;
        DailyStats rhs = (DailyStats) other;
        return this.dayKey == rhs.dayKey
                && this.chunksSealed == rhs.chunksSealed
                && this.gzipBytesSealed == rhs.gzipBytesSealed
                && this.droppedLines == rhs.droppedLines;
    }

    @Override public int hashCode() {
        int h = dayKey;
        // Each long is folded by XOR-ing its high and low 32 bits before the multiply-by-31 mix;
        // for example 2^32 + 5 folds to 1 XOR 5 = 4.
        h = 31 * h + (int) (chunksSealed ^ (chunksSealed >>> 32));
        h = 31 * h + (int) (gzipBytesSealed ^ (gzipBytesSealed >>> 32));
        h = 31 * h + (int) (droppedLines ^ (droppedLines >>> 32));
        return h;
    }

    @Override public String toString() {
        return "Stats(dayKey=" + dayKey + ", chunksSealed=" + chunksSealed
                + ", gzipBytesSealed=" + gzipBytesSealed + ", droppedLines=" + droppedLines + ")";
    }
}
