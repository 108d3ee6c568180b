/*
 * Immutable triple of decision, value and extra ints, with field-by-field equality.
 */
package app.fight;

public final class Raw {
    public final int decision;
    public final int value;
    public final int extra;

    public Raw(int decision, int value, int extra) {
        this.decision = decision;
        this.value = value;
        this.extra = extra;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Raw)) {
            return false;
        }
        Raw raw = (Raw) obj;
        if (this.decision != raw.decision) {
            return false;
        }
        if (this.value != raw.value) {
            return false;
        }
        return this.extra == raw.extra;
    }

    public int hashCode() {
        // Decision weighs most. For example, Raw(1,0,0) hashes to 961, while Raw(0,0,1) hashes to
        // 1.
        return (((this.decision * 31) + this.value) * 31) + this.extra;
    }

    public String toString() {
        return "Raw(decision=" + this.decision + ", value=" + this.value + ", extra=" + this.extra + ')';
    }
}
