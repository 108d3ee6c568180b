// Stand-in for androidx.compose.foundation.layout.RowKt under its minified name z.U_2 (b = rowMeasurePolicy).
package z;

public class U_2 {
    protected U_2() {}

    public static V_2 b(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new V_2(horizontalArrangement, verticalAlignment);
    }
}
