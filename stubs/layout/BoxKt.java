// Stand-in for androidx.compose.foundation.layout.BoxKt under a readable name (layout.BoxKt); see z.m_2.
package layout;

public final class BoxKt extends z.m_2 {
    private BoxKt() {}

    public static z.BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return e(alignment, propagateMinConstraints);
    }

    public static void Box(Object modifier, Object composer, int changed) { a(modifier, composer, changed); }
}
