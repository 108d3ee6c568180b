package app.fight;

public final class RawDecision2 {
    public final int decision;

    public RawDecision2(int decision) {
        this.decision = decision;
    }

    /**
     * Equality is by decision, and the hash is the decision itself, consistent with equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawDecision2) || this.decision != ((RawDecision2) obj).decision) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.decision;
    }

    public final String toString() {
        return "Raw(decision=" + this.decision + ')';
    }
}
