// Stand-in for androidx.compose.ui.Alignment.Vertical under a readable name (ui.VerticalAlignment).
package ui;

public interface VerticalAlignment extends d0.h_2 {
}
