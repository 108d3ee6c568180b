// Stand-in for androidx.compose.foundation.layout.ColumnKt under a readable name (layout.Columns.measurePolicy = z.p_2.a).
package layout;

public final class Columns extends z.p_2 {
    private Columns() {}

    public static z.r_2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
