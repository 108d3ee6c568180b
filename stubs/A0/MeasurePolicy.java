// Stand-in for androidx.compose.ui.layout.MeasurePolicy under a readable name (A0.MeasurePolicy).
package A0;

public interface MeasurePolicy extends J_2 {
}
