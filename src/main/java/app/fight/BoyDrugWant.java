/*
 * Immutable value holding a preferred id, a target heal amount and a resource cap, compared field
 * by field.
 */
package app.fight;

public final class BoyDrugWant {
    public final int preferredId;

    public final int targetHeal;

    public final int maxResource;

    public BoyDrugWant(int preferredId, int targetHeal, int maxResource) {
        this.preferredId = preferredId;
        this.targetHeal = targetHeal;
        this.maxResource = maxResource;
    }

    /**
     * Equal only when all three ints match, which keeps equality consistent with hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoyDrugWant)) {
            return false;
        }
        BoyDrugWant boyDrugWant = (BoyDrugWant) obj;
        if (this.preferredId != boyDrugWant.preferredId) {
            return false;
        }
        if (this.targetHeal != boyDrugWant.targetHeal) {
            return false;
        }
        return this.maxResource == boyDrugWant.maxResource;
    }

    public int hashCode() {
        // Uses the usual 31-based fold. For example, (1, 2, 3) gives ((1*31)+2)*31+3 = 1026.
        return (((this.preferredId * 31) + this.targetHeal) * 31) + this.maxResource;
    }

    public String toString() {
        return "BoyDrugWant(preferredId=" + this.preferredId + ", targetHeal=" + this.targetHeal + ", maxResource=" + this.maxResource + ')';
    }
}
