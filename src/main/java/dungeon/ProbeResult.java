/*
 * Immutable pair of outcome flags, failed and cleared, with value equality. Both flags are
 * independent, so a result may be failed and cleared at once. Hashing maps each flag to 1231 or
 * 1237 and combines them with multiplier 31.
 */
package dungeon;

import messages.FightMessages;

public final class ProbeResult {
    public final boolean cleared;
    public final boolean failed;

    public ProbeResult(boolean failed, boolean cleared) {
        this.failed = failed;
        this.cleared = cleared;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeResult)) return false;
        ProbeResult other2 = (ProbeResult) other;
        if (this.failed != other2.failed) return false;
        if (this.cleared != other2.cleared) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example failed=true, cleared=false gives 1231*31 + 1237 = 39398.
        return ((this.failed ? 1231 : 1237) * 31 + (this.cleared ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return FightMessages.appendFlag(new StringBuilder("ProbeResult(failed=").append(this.failed)
                .append(", cleared="), this.cleared, ')');
    }
}
