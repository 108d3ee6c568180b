// Stand-in for androidx.compose.ui.window.DialogWindowProvider under the readable name dialogwindow.WindowOwner.
package dialogwindow;

public interface WindowOwner {
}
