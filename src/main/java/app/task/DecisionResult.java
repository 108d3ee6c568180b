/*
 * Holds an immutable pair of ints, a decision code and a value, compared by value so equal pairs
 * are interchangeable as map keys.
 */
package app.task;

public final class DecisionResult {
    public final int decision;
    public final int value;

    public DecisionResult(int decision, int value) {
        this.decision = decision;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecisionResult)) {
            return false;
        }
        DecisionResult decisionResult = (DecisionResult) obj;
        return this.decision == decisionResult.decision && this.value == decisionResult.value;
    }

    public final int hashCode() {
        // For example, decision 2 and value 3 give 2 * 31 + 3 = 65.
        return (this.decision * 31) + this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Raw(decision=");
        sb.append(this.decision);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
