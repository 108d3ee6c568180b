// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (layout.ColumnKt.columnMeasurePolicy = z.p_2.a).
package layout;

public final class ColumnKt extends z.p_2 {
    private ColumnKt() {}

    public static z.r_2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
