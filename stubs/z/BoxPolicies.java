// Stand-in for the Box measure policy factory under a readable name (z.BoxPolicies.forAlignment = z.m_2.e).
package z;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static BoxMeasurePolicy forAlignment(Object alignment, boolean propagateMinConstraints) {
        return m_2.e(alignment, propagateMinConstraints);
    }
}
