/*
 * Immutable verdict made of three ints: an action code, a wait in seconds and a stop reason,
 * compared and hashed field by field.
 */
package fight;

public final class GateDecision {
    public final int action;
    public final int waitSeconds;
    public final int stopReason;

    public GateDecision( int action, int waitSeconds, int stopReason) {
        this.action = action;
        this.waitSeconds = waitSeconds;
        this.stopReason = stopReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GateDecision)) {
            return false;
        } else {
            GateDecision that =(GateDecision) other;
            if (this.action != that.action) {
                return false;
            } else if (this.waitSeconds != that.waitSeconds) {
                return false;
            } else {
                // Equality requires all three fields to match, the same fields hashCode combines.
                return this.stopReason == that.stopReason;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TaskSessionVerdict(action=").append(this.action).append(", waitSeconds=").append(this.waitSeconds).append(", stopReason=");
        return sb.append(this.stopReason).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Example: action 1, waitSeconds 2, stopReason 3 gives (31 + 2) * 31 + 3 = 1026.
        return (this.action * 31 + this.waitSeconds) * 31 + this.stopReason;
    }
}
