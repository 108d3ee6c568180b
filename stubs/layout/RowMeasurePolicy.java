// Stand-in for the Row MeasurePolicy under a readable name (layout.RowMeasurePolicy); z.V_2 implements it.
package layout;

public interface RowMeasurePolicy extends A0.J_2 {
}
