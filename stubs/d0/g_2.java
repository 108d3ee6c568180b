// Stand-in for androidx.compose.ui.Alignment.Horizontal under its minified name d0.g_2.
package d0;

public interface g_2 {
}
