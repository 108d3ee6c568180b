// Stand-in for the Column MeasurePolicy under a readable name (layout.ColumnMeasurePolicy); z.r_2 implements it.
package layout;

public interface ColumnMeasurePolicy extends A0.J_2 {
}
