/*
 * Immutable pair of label and value strings whose equals, hashCode and toString all depend on both
 * fields.
 */
package app.account.ui;

public final class DetailField {
    public final String label;
    public final String value;

    public DetailField(String label, String value) {
        // Both strings are passed to C3.k_2.e, each with its parameter name, before being stored.
        C3.k_2.e(label, "label");
        C3.k_2.e(value, "value");
        this.label = label;
        this.value = value;
    }

    /**
     * Two DetailFields are equal only when both label and value compare equal through C3.k_2.a; an
     * object of any other type is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailField)) {
            return false;
        }
        DetailField detailField = (DetailField) other;
        if (!C3.k_2.a(this.label, detailField.label)) {
            return false;
        }
        if (!C3.k_2.a(this.value, detailField.value)) {
            return false;
        }
        return true;
    }

    /**
     * For example, label "a" (hash 97) with value "b" (hash 98) gives 97*31+98 = 3105, while
     * swapping them gives 98*31+97 = 3135, so field order matters.
     */
    public final int hashCode() {
        int iHashCode = this.label.hashCode();
        return this.value.hashCode() + (iHashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailField(label=");
        sb.append(this.label).append(", value=");
        return Q.a0_2.r(sb, this.value, ')');
    }
}
