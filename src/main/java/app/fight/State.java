/*
 * Mutable per-user record of stop reasons, which StopReasonStore uses when no matching TaskScope
 * is active. In StopReasonStore, reason holds a terminal code such as "combat-defeat" and
 * userReason holds trimmed free text.
 */
package app.fight;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    public String completionNote;
    public String reason;
    public String userReason;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof State) && Intrinsics.areEqual(this.reason, ((State) obj).reason) && Intrinsics.areEqual(this.userReason, ((State) obj).userReason) && Intrinsics.areEqual(this.completionNote, ((State) obj).completionNote);
    }

    /**
     * The hash combines reason, userReason and completionNote in that order, with null counted as
     * 0. Because the fields are mutable, changing a State after it is used as a hash key changes
     * its hash.
     */
    public final int hashCode() {
        String reason = this.reason;
        int hashCode = (reason == null ? 0 : reason.hashCode()) * 31;
        String userReason = this.userReason;
        int combined = (hashCode + (userReason == null ? 0 : userReason.hashCode())) * 31;
        String completionNote = this.completionNote;
        return combined + (completionNote != null ? completionNote.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(reason=");
        sb.append(this.reason);
        sb.append(", userReason=");
        sb.append(this.userReason);
        sb.append(", completionNote=");
        sb.append(this.completionNote);
        sb.append(')');
        return sb.toString();
    }
}
