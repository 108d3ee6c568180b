/*
 * Immutable value holding a key, a log text and a use flag, with field-by-field equality, a
 * matching hash and a readable toString.
 */
package app.fight;

import kotlin.Intrinsics;
import util.StringBuilders;

public final class ElixirDecision {
    public ElixirDecision(String key, String log, boolean use) {
        Intrinsics.e(log, "log");
        this.key = key;
        this.use = use;
        this.log = log;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ElixirDecision)) return false;
        ElixirDecision other = (ElixirDecision) obj;
        if (!Intrinsics.a(this.key, other.key)) return false;
        if (this.use != other.use) return false;
        if (!Intrinsics.a(this.log, other.log)) return false;
        return true;
    }

    /**
     * hashCode reads both key and log, so each must be non-null here; with a key hash of 1 and use
     * true the result is (1*31+1231)*31 = 39122 plus the log hash.
     */
    public final int hashCode() {
        int iHashCode = this.key.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int iUse = this.use ? 1231 : 1237;
        return this.log.hashCode() + ((iHashCode * 31 + iUse) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ElixirDecision(key=");
        sb.append(this.key).append(", use=").append(this.use).append(", log=");
        return StringBuilders.appendAndClose(sb, this.log, ')');
    }

    public final String key;

    public final String log;

    public final boolean use;

}
