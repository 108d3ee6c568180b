/*
 * Immutable snapshot of a session's condition: usability, busyness, a backoff count, whether
 * relogin is possible, whether the role is known, and the failure count. Equality compares all six
 * fields, and the hash folds all six with 31.
 */
package app.fight;

public final class TaskSessionObservation {

    public final boolean usable;

    public final boolean busy;

    public final int backoffSeconds;

    public final boolean reloginPossible;

    public final boolean roleKnown;

    public final int failures;

    public TaskSessionObservation(boolean usable, boolean busy, int backoffSeconds, boolean reloginPossible, boolean roleKnown, int failures) {
        this.usable = usable;
        this.busy = busy;
        this.backoffSeconds = backoffSeconds;
        this.reloginPossible = reloginPossible;
        this.roleKnown = roleKnown;
        this.failures = failures;
    }

    /**
     * Compares fields in declaration order and stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskSessionObservation)) {
            return false;
        }
        TaskSessionObservation taskSessionObservation = (TaskSessionObservation) obj;
        if (this.usable != taskSessionObservation.usable) {
            return false;
        }
        if (this.busy != taskSessionObservation.busy) {
            return false;
        }
        if (this.backoffSeconds != taskSessionObservation.backoffSeconds) {
            return false;
        }
        if (this.reloginPossible != taskSessionObservation.reloginPossible) {
            return false;
        }
        if (this.roleKnown != taskSessionObservation.roleKnown) {
            return false;
        }
        return this.failures == taskSessionObservation.failures;
    }

    /**
     * Booleans map to 1231 for true and 1237 for false, the values Boolean.hashCode uses, then
     * fold in with 31. Int overflow during the fold simply wraps. For example, usable alone
     * differing flips the first term from 1231 to 1237, which changes the result by 6 times 31 to
     * the fifth power, modulo int wrapping.
     */
    public int hashCode() {
        return ((((((((((this.usable ? 1231 : 1237) * 31) + (this.busy ? 1231 : 1237)) * 31) + this.backoffSeconds) * 31) + (this.reloginPossible ? 1231 : 1237)) * 31) + (this.roleKnown ? 1231 : 1237)) * 31) + this.failures;
    }

    public String toString() {
        return "TaskSessionObservation(usable=" + this.usable + ", busy=" + this.busy + ", backoffSeconds=" + this.backoffSeconds + ", reloginPossible=" + this.reloginPossible + ", roleKnown=" + this.roleKnown + ", failures=" + this.failures + ')';
    }
}
