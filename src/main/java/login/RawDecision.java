/*
 * Immutable value holding one integer decision code, compared and hashed by that code alone,
 * printed as Raw(decision=N).
 */
package login;

import strings.StringBuilderUtils;

public final class RawDecision {
    public final int decision;

    public RawDecision(int decision) {
        this.decision = decision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawDecision)) {
            return false;
        }
        return this.decision == ((RawDecision) obj).decision;
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, consistent with equals comparing only the code.
        return this.decision;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Raw(decision=");
        return StringBuilderUtils.appendIntAndChar(sb, this.decision, ')');
    }
}
