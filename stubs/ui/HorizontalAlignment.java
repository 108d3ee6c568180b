// Stand-in for androidx.compose.ui.Alignment.Horizontal under a readable name (ui.HorizontalAlignment).
package ui;

public interface HorizontalAlignment extends d0.g_2 {
}
