// Stand-in for the Column MeasurePolicy under a readable name (layout.ColumnPolicy); z.r_2 implements it.
package layout;

public interface ColumnPolicy extends A0.J_2 {
}
