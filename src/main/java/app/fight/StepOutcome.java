/*
 * Immutable pair of a StepResult and the challenge count to carry into the next step; equality
 * compares both.
 */
package app.fight;

/** 步骤结果束 */
public final class StepOutcome {
    public final StepResult result;
    public final int challengeCount;

    public StepOutcome(StepResult result, int challengeCount) {
        this.result = result;
        this.challengeCount = challengeCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepOutcome)) return false;
        StepOutcome that = (StepOutcome) other;
        // The result is compared by reference.
        if (this.result != that.result) return false;
        return this.challengeCount == that.challengeCount;
    }

    @Override
    public final int hashCode() {
        // Example: a result hash of 10 with count 3 gives 10*31+3 = 313.
        return (this.result.hashCode() * 31) + this.challengeCount;
    }

    @Override
    public final String toString() {
        return "StepOutcome(result=" + this.result + ", challengeCount=" + this.challengeCount + ")";
    }
}
