/*
 * Value type holding a completed count and a total, with equality on both fields. The hash is
 * completed times 31 plus total, so (2, 5) hashes to 67, and toString renders that pair as
 * Parsed(completed=2, total=5).
 */
package app.fight;

public final class ParsedProgress {
    public final int completed;
    public final int total;

    public ParsedProgress(int i, int i2) {
        this.completed = i;
        this.total = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedProgress)) {
            return false;
        }
        ParsedProgress other = (ParsedProgress) obj;
        return this.completed == other.completed && this.total == other.total;
    }

    @Override
    public final int hashCode() {
        return (this.completed * 31) + this.total;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Parsed(completed=").append(this.completed).append(", total=");
        append.append(this.total);
        append.append(')');
        return append.toString();
    }
}
