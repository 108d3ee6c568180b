// Stand-in for the Box measure policy factory under a readable name (layout.BoxLayout.measurePolicy = z.m_2.e).
package layout;

public final class BoxLayout extends z.m_2 {
    private BoxLayout() {}

    public static z.BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }
}
