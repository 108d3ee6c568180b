// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name z.r_2: holds its arrangement and alignment.
package z;

public class r_2 implements A0.J_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy {
    public final Object arrangement;
    public final Object alignment;

    public r_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
