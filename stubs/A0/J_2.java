// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name A0.J_2.
package A0;

public interface J_2 {
}
