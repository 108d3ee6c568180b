// Stand-in for androidx.compose.ui.Alignment.Vertical under its minified name d0.h_2.
package d0;

public interface h_2 {
}
