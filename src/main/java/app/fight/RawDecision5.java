/*
 * An immutable pair of ints, decision and value, compared and hashed by both fields.
 */
package app.fight;

public final class RawDecision5 {
    public final int decision;
    public final int value;

    public RawDecision5(int decision, int value) {
        this.decision = decision;
        this.value = value;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RawDecision5)) {
            return false;
        }
        RawDecision5 rawDecision5 = (RawDecision5)object;
        if (this.decision != rawDecision5.decision) {
            return false;
        }
        int n = this.value;
        int n2 = rawDecision5.value;
        return n == n2;
    }

    public final int hashCode() {
        // For example, decision 2 and value 5 hash to 2·31 + 5 = 67, while (5, 2) gives 157, so
        // the order of the fields matters.
        return this.decision * 31 + this.value;
    }

    public final String toString() {
        int n = this.decision;
        int n2 = this.value;
        StringBuilder builder = new StringBuilder();
        // Output starts with the prefix "Raw" rather than the class name.
        builder.append("Raw(decision=");
        builder.append(n);
        builder.append(", value=");
        builder.append(n2);
        builder.append(')');
        return builder.toString();
    }
}
