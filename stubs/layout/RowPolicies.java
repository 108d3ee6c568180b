// Stand-in for androidx.compose.foundation.layout.RowKt under a readable name (layout.RowPolicies.rowMeasurePolicy = z.U_2.b).
package layout;

public final class RowPolicies extends z.U_2 {
    private RowPolicies() {}

    public static z.V_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
