// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name z.V_2: holds its arrangement and alignment.
package z;

public class V_2 implements A0.J_2, layout.RowMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public V_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
