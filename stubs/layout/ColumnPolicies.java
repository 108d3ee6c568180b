// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (layout.ColumnPolicies.columnMeasurePolicy = z.p_2.a).
package layout;

public final class ColumnPolicies extends z.p_2 {
    private ColumnPolicies() {}

    public static z.r_2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
