/*
 * Immutable wrapper of one int decision; equality compares the int, and hashCode is the int
 * itself, so Raw(decision=5) hashes to 5.
 */
package app.fight;

import util.StringBuilders;

public final class RawDecision {
    public RawDecision(int i) {
        this.decision = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof RawDecision) && this.decision == ((RawDecision) obj).decision;
    }

    public final int hashCode() {
        return this.decision;
    }

    public final String toString() {
        return StringBuilders.appendIntAndClose(new StringBuilder("Raw(decision="), this.decision, ')');
    }

    public final int decision;

}
