// Stand-in for androidx.compose.foundation.layout.BoxKt under its minified name z.m_2 (e = maybeCachedBoxMeasurePolicy, a = Box(modifier)).
package z;

public class m_2 {
    protected m_2() {}

    public static BoxMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: emits nothing here. */
    public static void a(Object modifier, Object composer, int changed) {}
}
