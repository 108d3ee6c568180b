// Stand-in for androidx.compose.foundation.layout.RowKt under a readable name (layout.RowKt.rowMeasurePolicy = z.U_2.b).
package layout;

public final class RowKt extends z.U_2 {
    private RowKt() {}

    public static z.V_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
