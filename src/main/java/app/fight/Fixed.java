/*
 * Value wrapping a single int decision, equal and hashed by that int alone.
 */
package app.fight;

public final class Fixed {
    public final int decision;

    public Fixed(int decision) {
        this.decision = decision;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fixed)) {
            return false;
        }
        return this.decision == ((Fixed) obj).decision;
    }

    public int hashCode() {
        // The decision itself is the hash, so Fixed(7).hashCode() is 7.
        return this.decision;
    }

    public String toString() {
        return "Fixed(decision=" + this.decision + ')';
    }
}
