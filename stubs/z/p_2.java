// Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name z.p_2 (a = columnMeasurePolicy).
package z;

public class p_2 {
    protected p_2() {}

    public static r_2 a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new r_2(verticalArrangement, horizontalAlignment);
    }
}
