/*
 * Value pair of a RecoveryOutcome and an optional message, with equality and hashing over both.
 */
package app.fight;

import kotlin.jvm.internal.Intrinsics;

public final class Result {
    public final RecoveryOutcome outcome;
    public final String message;

    public Result(RecoveryOutcome outcome, String message) {
        this.outcome = outcome;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Result) && this.outcome == ((Result) obj).outcome && Intrinsics.areEqual(this.message, ((Result) obj).message));
    }

    @Override
    public final int hashCode() {
        // hashCode reads the outcome without a null check, so it needs a non-null outcome, while a
        // null message contributes 0.
        int hashCode = this.outcome.hashCode() * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        return "Result(outcome=" + this.outcome + ", message=" + this.message + ')';
    }
}
